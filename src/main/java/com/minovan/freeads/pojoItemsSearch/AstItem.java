/*
 * Represents one item in search results as Gson reads it from JSON, with client, location and
 * listing fields alongside a price, an attribute list and an image list. The nested types all come
 * from this package. Every field is private and bound to the key in its annotation, and the
 * accessors only read or replace one field. The bIsFavorites field has two getters and two setters
 * with different capitalisation that share that one field.
 */
package com.minovan.freeads.pojoItemsSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstItem {
    @SerializedName("iItemId")
    private Integer iItemId;

    @SerializedName("iCategoryId")
    private Integer iCategoryId;

    @SerializedName("iClientId")
    private Integer iClientId;

    @SerializedName("iClientType")
    private Integer iClientType;

    /**
     * iStartDate and iModifyDate are boxed Integers. A JSON value outside the int range, or a
     * fractional one, makes Gson throw, and a null unboxed to int throws NullPointerException.
     */
    @SerializedName("iStartDate")
    private Integer iStartDate;

    @SerializedName("iEncoding")
    private Integer iEncoding;

    /**
     * iLatitude and iLongitude are boxed Integers, so Gson fails on a fractional JSON number such
     * as 2.5 here, and null means the key was absent.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;

    @SerializedName("iLongitude")
    private Integer iLongitude;

    @SerializedName("azClientName")
    private String azClientName;

    @SerializedName("azUrl")
    private String azUrl;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("iPrice")
    private Integer iPrice;

    @SerializedName("iModifyDate")
    private Integer iModifyDate;

    @SerializedName("iItemCode")
    private Integer iItemCode;

    /**
     * Declared Integer, not Boolean, as is bIsNegotiable, so a JSON true or false here makes Gson
     * fail to parse the item.
     */
    @SerializedName("bIsFavorites")
    private Integer bIsFavorites;

    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;

    @SerializedName("azTitle")
    private String azTitle;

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
     * Gson fills this from the astAttributesV2 key, while the Java name and accessors drop the V2.
     * The list is null when the key is missing, so check it before iterating.
     */
    @SerializedName(value = "astAttributesV2")
    private List<AstAttributesV2> astAttributes = null;

    /**
     * Elements are this package's AstImage; the list is null rather than empty when astImages is
     * absent.
     */
    @SerializedName(value = "astImages")
    private List<AstImage> astImages = null;

    @SerializedName(value = "iFavorites")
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

    /**
     * getBIsFavorites and getbIsFavorites both return this same field, so either name sees the
     * same value.
     */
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

    public Integer getILatitude() {
        return iLatitude;
    }

    public Integer getILongitude() {
        return iLongitude;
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

    public Integer getIType() {
        return iType;
    }

    public Integer getbIsFavorites() {
        return bIsFavorites;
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

    /**
     * setBIsFavorites and setbIsFavorites write the same field, so whichever runs last decides the
     * value.
     */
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

    public void setbIsFavorites(Integer bIsFavorites) {
        this.bIsFavorites = bIsFavorites;
    }
}
