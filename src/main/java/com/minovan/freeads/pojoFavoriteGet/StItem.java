/*
 * Holds one item as decoded from JSON: text fields for title, description, link, currency and a
 * price string, integer codes and ids, a position pair, two integer dates and nested lists of
 * attributes and images. Gson fills every field directly by its annotated key, so the accessors
 * only expose the stored values and never convert or check them. Any key missing from the payload
 * leaves its field null, and the two list fields start null as well.
 */
package com.minovan.freeads.pojoFavoriteGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StItem {
    /**
     * The field name drops the V2 suffix but the annotation still binds it to the astAttributesV2
     * key, so renaming the field is harmless while changing the annotation would leave it empty.
     */
    @SerializedName("astAttributesV2")
    private List<AstAttributesV2> astAttributes = null;
    @SerializedName("astImages")
    private List<AstImage> astImages = null;
    @SerializedName("azCurrency")
    private String azCurrency;
    @SerializedName("azDescription")
    private String azDescription;
    @SerializedName("azLink")
    private String azLink;
    /**
     * The price arrives twice, as the string azPrice and the integer iPrice below; the class keeps
     * them separate and never derives one from the other.
     */
    @SerializedName("azPrice")
    private String azPrice;
    @SerializedName("azTitle")
    private String azTitle;
    /**
     * Flag-like values are kept as Integer rather than boolean; Gson rejects a JSON true or false
     * here with a parse error.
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
    @SerializedName("iFavorites")
    private Integer iFavorites;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("iItemId")
    private Integer iItemId;
    /**
     * Coordinates are whole numbers, so a JSON value with a fraction, or one beyond the 32-bit int
     * range, makes Gson throw a JsonSyntaxException instead of rounding.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;
    @SerializedName("iLongitude")
    private Integer iLongitude;
    /**
     * Date values must also fit in a signed 32-bit Integer; larger numbers fail the whole parse
     * rather than just this field.
     */
    @SerializedName("iModifyDate")
    private Integer iModifyDate;
    @SerializedName("iPrice")
    private Integer iPrice;
    @SerializedName("iStartDate")
    private Integer iStartDate;
    @SerializedName("iStatus")
    private Integer iStatus;
    @SerializedName("iType")
    private Integer iType;

    public List<AstAttributesV2> getAstAttributes() {
        return this.astAttributes;
    }

    public List<AstImage> getAstImages() {
        return this.astImages;
    }

    public String getAzCurrency() {
        return this.azCurrency;
    }

    public String getAzDescription() {
        return this.azDescription;
    }

    public String getAzLink() {
        return this.azLink;
    }

    public String getAzPrice() {
        return this.azPrice;
    }

    public String getAzTitle() {
        return this.azTitle;
    }

    public Integer getBIsFavorites() {
        return this.bIsFavorites;
    }

    public Integer getBIsNegotiable() {
        return this.bIsNegotiable;
    }

    public Integer getICategoryId() {
        return this.iCategoryId;
    }

    public Integer getIClientId() {
        return this.iClientId;
    }

    public Integer getIItemCode() {
        return this.iItemCode;
    }

    public Integer getIItemId() {
        return this.iItemId;
    }

    public Integer getIModifyDate() {
        return this.iModifyDate;
    }

    public Integer getIPrice() {
        return this.iPrice;
    }

    public Integer getIStartDate() {
        return this.iStartDate;
    }

    public Integer getIStatus() {
        return this.iStatus;
    }

    public Integer getIType() {
        return this.iType;
    }

    /**
     * Accessors for these four use a lower-case i after get, unlike the rest; only the field
     * annotations decide the JSON keys, so the mix has no effect on parsing.
     */
    public Integer getiClientType() {
        return this.iClientType;
    }

    public Integer getiFavorites() {
        return this.iFavorites;
    }

    public Integer getiLatitude() {
        return this.iLatitude;
    }

    public Integer getiLongitude() {
        return this.iLongitude;
    }

    /**
     * Setters store the caller's list reference as is, so later changes to that list show through
     * the getter.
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
}
