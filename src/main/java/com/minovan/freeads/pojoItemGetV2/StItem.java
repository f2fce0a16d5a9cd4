/*
 * Holds the nested object of the item reply. Gson fills six text fields, eighteen boxed integers
 * and two lists of AstImage and AstSection entries directly into the fields by reflection. Every
 * accessor only reads or replaces one field, with no copying, validation or derived value, so a
 * caller sees exactly what the JSON held.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StItem {

    @SerializedName("azClientName")
    private String azClientName;
    @SerializedName("azCurrency")
    private String azCurrency;
    @SerializedName("azDescription")
    private String azDescription;
    @SerializedName("azLink")
    private String azLink;
    /**
     * azPrice and iPrice are read independently from the reply, and nothing here keeps the text
     * and the number in agreement.
     */
    @SerializedName("azPrice")
    private String azPrice;
    @SerializedName("azTitle")
    private String azTitle;
    /**
     * The b-prefixed keys are read as Integer, so the JSON must carry a number here. A true or
     * false value in an Integer field makes Gson throw a JsonSyntaxException.
     */
    @SerializedName("bIsFavorites")
    private Integer bIsFavorites;
    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iClientId")
    private Integer iClientId;
    @SerializedName("iClientType")
    private Integer iClientType;
    @SerializedName("iEncoding")
    private Integer iEncoding;
    @SerializedName("iFavorites")
    private Integer iFavorites;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("iItemId")
    private Integer iItemId;
    /**
     * Latitude and longitude are Integer, so Gson accepts only whole JSON numbers that fit in 32
     * bits. A value such as 35.7 makes parsing fail instead of being rounded.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;
    @SerializedName("iLongitude")
    private Integer iLongitude;
    /**
     * iModifyDate and iStartDate are also 32-bit. A JSON number above 2147483647 throws during
     * parsing instead of wrapping.
     */
    @SerializedName("iModifyDate")
    private Integer iModifyDate;
    @SerializedName("iPrice")
    private Integer iPrice;
    @SerializedName("iRefCategoryId")
    private Integer iRefCategoryId;
    @SerializedName("iSite")
    private Integer iSite;
    @SerializedName("iStartDate")
    private Integer iStartDate;
    @SerializedName("iStatus")
    private Integer iStatus;
    @SerializedName("iType")
    private Integer iType;
    /**
     * The explicit null is the same as the field default. Gson replaces it only when the key is
     * present, so callers must check for null before iterating. An empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("astImages")
    private List<AstImage> astImages = null;
    @SerializedName("astSections")
    private List<AstSection> astSections = null;

    /**
     * Returns the list Gson built, not a copy, so changes made through it alter this object's
     * state.
     */
    public List<AstImage> getAstImages() {
        return astImages;
    }

    public List<AstSection> getAstSections() {
        return astSections;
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

    public String getAzLink() {
        return azLink;
    }

    public String getAzPrice() {
        return azPrice;
    }

    public String getAzTitle() {
        return azTitle;
    }

    /**
     * Getter prefixes vary, as in getBIsFavorites and getiFavorites. Gson works on fields, so
     * renaming accessors does not change the JSON keys.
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

    public Integer getIRefCategoryId() {
        return iRefCategoryId;
    }

    public Integer getIStartDate() {
        return iStartDate;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getiFavorites() {
        return iFavorites;
    }

    public Integer getiSite() {
        return iSite;
    }

    public Integer getiStatus() {
        return iStatus;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list show through
     * getAstImages.
     */
    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAstSections(List<AstSection> astSections) {
        this.astSections = astSections;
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

    public void setIRefCategoryId(Integer iRefCategoryId) {
        this.iRefCategoryId = iRefCategoryId;
    }

    public void setIStartDate(Integer iStartDate) {
        this.iStartDate = iStartDate;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setiFavorites(Integer iFavorites) {
        this.iFavorites = iFavorites;
    }

    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }

    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

}
