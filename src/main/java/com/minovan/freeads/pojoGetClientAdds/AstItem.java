/*
 * Gson-mapped listing record read from and written to JSON. It nests a list of attribute objects
 * and a list of image records, each image holding its own file entries. Text fields hold currency,
 * description, link, price and title. Integer fields hold flags, ids, price, dates, status, type,
 * counters and coordinates. Each field has a plain getter and setter, and none of them validates
 * or converts anything.
 */
package com.minovan.freeads.pojoGetClientAdds;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemGet.AstAttributesV2;

import java.util.List;

public class AstItem {

    /**
     * The Java name differs from the JSON key: Gson reads and writes this list under
     * astAttributesV2, so the annotation, not the field name, fixes the wire format.
     */
    @SerializedName("astAttributesV2")
    private List<AstAttributesV2> astAttributes = null;

    public List<AstAttributesV2> getAstAttributes() {
        return this.astAttributes;
    }

    /**
     * Null until Gson finds astImages in the JSON, so callers must null-check before looping.
     */
    @SerializedName("astImages")
    private List<AstImage> astImages = null;

    public List<AstImage> getAstImages() {
        return this.astImages;
    }

    @SerializedName("azCurrency")
    private String azCurrency;

    public String getAzCurrency() {
        return this.azCurrency;
    }

    @SerializedName("azDescription")
    private String azDescription;

    public String getAzDescription() {
        return this.azDescription;
    }

    @SerializedName("azLink")
    private String azLink;

    public String getAzLink() {
        return this.azLink;
    }

    /**
     * Price exists twice, as text here and as iPrice further down; setting one leaves the other
     * unchanged.
     */
    @SerializedName("azPrice")
    private String azPrice;

    public String getAzPrice() {
        return azPrice;
    }

    @SerializedName("azTitle")
    private String azTitle;

    public String getAzTitle() {
        return azTitle;
    }

    /**
     * Integer, not boolean; no range is enforced, so callers compare the number themselves and
     * must handle null when the key is missing.
     */
    @SerializedName("bIsFavorites")
    private Integer bIsFavorites;

    public Integer getBIsFavorites() {
        return this.bIsFavorites;
    }

    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;

    public Integer getBIsNegotiable() {
        return this.bIsNegotiable;
    }

    @SerializedName("iCategoryId")
    private Integer iCategoryId;

    public Integer getICategoryId() {
        return iCategoryId;
    }

    /**
     * This getter comes before its field, which is declared at the end of the class; Java allows
     * that, and Gson still maps it under iClientId.
     */
    public Integer getIClientId() {
        return this.iClientId;
    }

    @SerializedName("iItemCode")
    private Integer iItemCode;

    public Integer getIItemCode() {
        return iItemCode;
    }

    @SerializedName("iItemId")
    private Integer iItemId;

    public Integer getIItemId() {
        return iItemId;
    }

    @SerializedName("iPrice")
    private Integer iPrice;

    public Integer getIPrice() {
        return iPrice;
    }

    /**
     * Dates are held as Integer, so a JSON number beyond the int range makes Gson fail with a
     * JsonSyntaxException instead of storing a value.
     */
    @SerializedName("iStartDate")
    private Integer iStartDate;

    public Integer getIStartDate() {
        return this.iStartDate;
    }

    @SerializedName("iModifyDate")
    private Integer iModifyDate;

    public Integer getIModifyDate() {
        return iModifyDate;
    }

    @SerializedName("iStatus")
    private Integer iStatus;

    public Integer getIStatus() {
        return iStatus;
    }

    @SerializedName("iType")
    private Integer iType;

    public Integer getIType() {
        return this.iType;
    }

    @SerializedName("iClientType")
    private Integer iClientType;

    /**
     * From here the accessors use a lower-case i after get or set (getiClientType), unlike the
     * capitalized ones above; callers must match each spelling exactly.
     */
    public Integer getiClientType() {
        return this.iClientType;
    }

    @SerializedName("iFavorites")
    private Integer iFavorites;

    public Integer getiFavorites() {
        return this.iFavorites;
    }

    /**
     * Coordinates are whole numbers here, so a JSON value with a non-zero fractional part makes
     * Gson fail to read it into Integer.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;

    public Integer getiLatitude() {
        return this.iLatitude;
    }

    @SerializedName("iLongitude")
    private Integer iLongitude;

    public Integer getiLongitude() {
        return this.iLongitude;
    }

    /**
     * Stores the given list reference as is; later changes to that list show through
     * getAstAttributes.
     */
    public void setAstAttributes(List<AstAttributesV2> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAzCurrency(String azCurrency) {
        this.azCurrency = azCurrency;
    }

    public void setAzDescription(String azDescription) {
        this.azDescription = azDescription;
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

    public void setIItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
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

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setiClientType(Integer iClientType) {
        this.iClientType = iClientType;
    }

    public void setiFavorites(Integer iFavorites) {
        this.iFavorites = iFavorites;
    }

    public void setiLatitude(Integer iLatitude) {
        this.iLatitude = iLatitude;
    }

    public void setiLongitude(Integer iLongitude) {
        this.iLongitude = iLongitude;
    }

    /**
     * Declared last but mapped like every other field; getIClientId and setIClientId above read
     * and write it.
     */
    @SerializedName("iClientId")
    private Integer iClientId;
}
