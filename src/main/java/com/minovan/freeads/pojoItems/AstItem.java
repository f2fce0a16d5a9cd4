/*
 * Represents one listing item as Gson reads it from JSON: scalar fields, a list of attributes and
 * a list of images, each bound to the key in its @SerializedName. The nested AstImage objects come
 * from this package, but the attribute list uses the AstAttributesV2 class from the pojoItemGet
 * package. One long field carries no key annotation and holds a local value. Accessors only read
 * or replace fields. Three fields are also public, so code can change them without going through
 * the setters.
 */
package com.minovan.freeads.pojoItems;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemGet.AstAttributesV2;

import java.util.List;

public class AstItem {
    @SerializedName("iItemId")
    private Integer iItemId;

    @SerializedName("iCategoryId")
    private Integer iCategoryId;

    @SerializedName("iClientId")
    private Integer iClientId;

    /**
     * iStartDate and iModifyDate are boxed Integers. A JSON value outside the int range makes Gson
     * throw while parsing the item, and an absent key leaves null, which throws if unboxed into an
     * int.
     */
    @SerializedName("iStartDate")
    private Integer iStartDate;

    @SerializedName("iEncoding")
    private Integer iEncoding;

    @SerializedName("iStatus")
    private Integer iStatus;

    @SerializedName("iModifyDate")
    private Integer iModifyDate;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("iPrice")
    private Integer iPrice;

    @SerializedName("iItemCode")
    private Integer iItemCode;

    /**
     * Declared Integer, not Boolean, like bIsFavorites, so the JSON must carry a number here; a
     * JSON true or false makes Gson fail to parse the item.
     */
    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;

    @SerializedName("bIsFavorites")
    private Integer bIsFavorites;

    @SerializedName("azTitle")
    private String azTitle;

    @SerializedName("azUrl")
    private String azUrl;

    @SerializedName("azLink")
    private String azLink;

    @SerializedName("azDescription")
    private String azDescription;

    @SerializedName("azCurrency")
    private String azCurrency;

    @SerializedName("azPrice")
    private String azPrice;

    @SerializedName("azFile")
    private String azFile;

    /**
     * The Java name differs from the key: Gson reads and writes astAttributesV2 while code calls
     * getAstAttributes. Changing the annotation value would stop the list from being filled. It
     * stays null when the key is absent.
     */
    @SerializedName(value = "astAttributesV2")
    private List<AstAttributesV2> astAttributes = null;

    /**
     * Holds AstImage from this package, and is null rather than an empty list when astImages is
     * missing from the JSON.
     */
    @SerializedName(value = "astImages")
    private List<AstImage> astImages = null;

    // Local timestamp, not part of the server payload
    private long writeTimeToDB;

    /**
     * These three fields are public as well as having getters and setters, so any code holding the
     * item can change them directly.
     */
    @SerializedName("iClientType")
    public Integer  iClientType;
    @SerializedName("iLatitude")
    public Integer  iLatitude;
    @SerializedName("iLongitude")
    public Integer  iLongitude;

    public List<AstAttributesV2> getAstAttributes() {
        return astAttributes;
    }

    public List<AstImage> getAstImages() {
        return astImages;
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

    public Integer getIEncoding() {
        return iEncoding;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public Integer getIModifyDate() {
        return iModifyDate;
    }

    public Integer getIPrice() {
        return iPrice;
    }

    public Integer getIStartDate() {
        return iStartDate;
    }

    public Integer getIStatus() {
        return iStatus;
    }

    public Integer getIType() {
        return iType;
    }

    /**
     * Returns the primitive local timestamp. It reads 0 until setWriteTimeToDB stores a value,
     * because a long field starts at 0 and nothing else in this class assigns it.
     */
    public long getWriteTimeToDB() {
        return writeTimeToDB;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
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

    public void setIEncoding(Integer iEncoding) {
        this.iEncoding = iEncoding;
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

    public void setWriteTimeToDB(long writeTimeToDB) {
        this.writeTimeToDB = writeTimeToDB;
    }

    public Integer getiClientType() {
        return iClientType;
    }

    public Integer getiLatitude() {
        return iLatitude;
    }

    public Integer getiLongitude() {
        return iLongitude;
    }

    public void setiClientType(Integer iClientType) {
        this.iClientType = iClientType;
    }

    public void setiLatitude(Integer iLatitude) {
        this.iLatitude = iLatitude;
    }

    public void setiLongitude(Integer iLongitude) {
        this.iLongitude = iLongitude;
    }
}
