package com.minovan.freeads.pojoItemsSearch;

import c9.b_2;

import java.util.List;

/**
 * A search-result item that adds azClientName and iFavorites over pojoItems.AstItem. Here
 * iClientType, iLatitude and iLongitude are private and reached only through accessors.
 */
public class AstItem {
    @b_2("iItemId")
    private Integer iItemId;

    @b_2("iCategoryId")
    private Integer iCategoryId;

    @b_2("iClientId")
    private Integer iClientId;

    @b_2("iClientType")
    private Integer iClientType;

    @b_2("iStartDate")
    private Integer iStartDate;

    @b_2("iEncoding")
    private Integer iEncoding;

    @b_2("iLatitude")
    private Integer iLatitude;

    @b_2("iLongitude")
    private Integer iLongitude;

    @b_2("azClientName")
    private String azClientName;

    @b_2("azUrl")
    private String azUrl;

    @b_2("iType")
    private Integer iType;

    @b_2("iPrice")
    private Integer iPrice;

    @b_2("iModifyDate")
    private Integer iModifyDate;

    @b_2("iItemCode")
    private Integer iItemCode;

    /**
     * Integer rather than Boolean, so null is distinct from 0. Compare only after a null check.
     */
    @b_2("bIsFavorites")
    private Integer bIsFavorites;

    @b_2("bIsNegotiable")
    private Integer bIsNegotiable;

    @b_2("azTitle")
    private String azTitle;

    @b_2("azLink")
    private String azLink;

    @b_2("azDescription")
    private String azDescription;

    @b_2("azCurrency")
    private String azCurrency;

    @b_2("azPrice")
    private String azPrice;

    @b_2("azFile")
    private String azFile;

    /**
     * Uses AstAttributesV2 from this same package, so the element type differs from the one in
     * pojoItems.AstItem. The setters keep the caller's list reference.
     */
    @b_2(value = "astAttributesV2")
    private List<AstAttributesV2> astAttributes = null;

    @b_2(value = "astImages")
    private List<AstImage> astImages = null;

    @b_2(value = "iFavorites")
    private Integer iFavorites;

    public List<AstAttributesV2> getAstAttributes() {
        return astAttributes;
    }

    public List<AstImage> getAstImages() {
        return astImages;
    }

    public String getAzClientName() {
        return azClientName;
    }

    public String getAzCurrency() {
        return azCurrency;
    }

    public String getAzDescription() {
        return azDescription;
    }

    public String getAzFile() {
        return azFile;
    }

    public String getAzLink() {
        return azLink;
    }

    public String getAzPrice() {
        return azPrice;
    }

    public String getAzTitle() {
        return azTitle;
    }

    public String getAzUrl() {
        return azUrl;
    }

    public Integer getBIsFavorites() {
        return bIsFavorites;
    }

    public Integer getBIsNegotiable() {
        return bIsNegotiable;
    }

    public Integer getICategoryId() {
        return iCategoryId;
    }

    public Integer getIClientId() {
        return iClientId;
    }

    public Integer getIClientType() {
        return iClientType;
    }

    public Integer getIEncoding() {
        return iEncoding;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    /**
     * Coordinates are plain Integer with no range check, and null means not set.
     */
    public Integer getILatitude() {
        return iLatitude;
    }

    public Integer getILongitude() {
        return iLongitude;
    }

    public Integer getIModifyDate() {
        return iModifyDate;
    }

    /**
     * iPrice and azPrice are independent, and neither setter updates the other.
     */
    public Integer getIPrice() {
        return iPrice;
    }

    public Integer getIStartDate() {
        return iStartDate;
    }

    public Integer getIType() {
        return iType;
    }

    /**
     * getbIsFavorites and getBIsFavorites return the same field, so the value is shared whichever
     * spelling a caller uses.
     */
    public Integer getbIsFavorites() {
        return bIsFavorites;
    }

    public void setAstAttributes(List<AstAttributesV2> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAzClientName(String azClientName) {
        this.azClientName = azClientName;
    }

    public void setAzCurrency(String azCurrency) {
        this.azCurrency = azCurrency;
    }

    public void setAzDescription(String azDescription) {
        this.azDescription = azDescription;
    }

    public void setAzFile(String azFile) {
        this.azFile = azFile;
    }

    public void setAzLink(String azLink) {
        this.azLink = azLink;
    }

    public void setAzPrice(String azPrice) {
        this.azPrice = azPrice;
    }

    public void setAzTitle(String azTitle) {
        this.azTitle = azTitle;
    }

    public void setAzUrl(String azUrl) {
        this.azUrl = azUrl;
    }

    public void setBIsFavorites(Integer bIsFavorites) {
        this.bIsFavorites = bIsFavorites;
    }

    public void setBIsNegotiable(Integer bIsNegotiable) {
        this.bIsNegotiable = bIsNegotiable;
    }

    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setIClientType(Integer iClientType) {
        this.iClientType = iClientType;
    }

    public void setIEncoding(Integer iEncoding) {
        this.iEncoding = iEncoding;
    }

    public void setIItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setILatitude(Integer iLatitude) {
        this.iLatitude = iLatitude;
    }

    public void setILongitude(Integer iLongitude) {
        this.iLongitude = iLongitude;
    }

    public void setIModifyDate(Integer iModifyDate) {
        this.iModifyDate = iModifyDate;
    }

    public void setIPrice(Integer iPrice) {
        this.iPrice = iPrice;
    }

    public void setIStartDate(Integer iStartDate) {
        this.iStartDate = iStartDate;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    /**
     * Writes the same field as setBIsFavorites, so both spellings must keep targeting
     * bIsFavorites.
     */
    public void setbIsFavorites(Integer bIsFavorites) {
        this.bIsFavorites = bIsFavorites;
    }
}
