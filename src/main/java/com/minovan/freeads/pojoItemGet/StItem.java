/*
 * One item as Gson reads it from the response JSON, with scalar fields bound to keys by
 * @SerializedName and two nested lists, attributes as AstAttributesV2 and images as AstImage.
 * PojoResponseItemGet holds it under "stItem". Every field is boxed, so any key absent from the
 * JSON leaves null rather than zero, and the getters return that null unchanged.
 */
package com.minovan.freeads.pojoItemGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StItem {

    @SerializedName("azCurrency")
    private String azCurrency;

    @SerializedName("azDescription")
    private String azDescription;

    @SerializedName("azLink")
    private String azLink;

    /**
     * azPrice is kept as a String while iPrice is an Integer. They are separate JSON keys, and
     * nothing here converts one into the other.
     */
    @SerializedName("azPrice")
    private String azPrice;

    @SerializedName("azTitle")
    private String azTitle;

    /**
     * The b-prefixed fields are Integer, not Boolean, so the JSON must carry a number here. A JSON
     * true or false makes Gson throw while parsing.
     */
    @SerializedName("bIsFavorites")
    private Integer bIsFavorites;

    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;

    @SerializedName("iCategoryId")
    private Integer iCategoryId;

    @SerializedName("iClientId")
    private Integer iClientId;

    @SerializedName("iItemCode")
    private Integer iItemCode;

    @SerializedName("iItemId")
    private Integer iItemId;

    /**
     * iModifyDate is an Integer while iStartDate is a Long. A value above 2147483647 therefore
     * fails to parse here, where the same number would be accepted in iStartDate.
     */
    @SerializedName("iModifyDate")
    private Integer iModifyDate;

    @SerializedName("iPrice")
    private Integer iPrice;

    @SerializedName("iStartDate")
    private Long iStartDate;

    @SerializedName("iStatus")
    private Integer iStatus;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("iFavorites")
    private Integer iFavorites;

    /**
     * iLatitude and iLongitude are Integer fields, so a JSON number with a fraction, such as 45.5,
     * makes Gson throw. These keys parse only when the JSON holds whole numbers.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;

    @SerializedName("iLongitude")
    private Integer iLongitude;

    /**
     * Both lists start null and stay null when their key is absent, so code that walks the
     * attributes or images must check for null first.
     */
    @SerializedName("astAttributes")
    private List<AstAttributesV2> astAttributes = null;

    @SerializedName("astImages")
    private List<AstImage> astImages = null;

    /**
     * Returns the list object held in the field itself, so changes made through it alter this
     * item.
     */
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

    public String getAzLink() {
        return azLink;
    }

    public String getAzPrice() {
        return azPrice;
    }

    public String getAzTitle() {
        return azTitle;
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

    public Long getIStartDate() {
        return iStartDate;
    }

    public Integer getIStatus() {
        return iStatus;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getiFavorites() {
        return iFavorites;
    }

    public Integer getiLatitude() {
        return iLatitude;
    }

    public Integer getiLongitude() {
        return iLongitude;
    }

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

    public void setIStartDate(Long iStartDate) {
        this.iStartDate = iStartDate;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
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
}
