/*
 * Models the body of an item-create request: category, title, description, price in both String
 * and Integer form, type, position, a negotiable flag, version, token, and nested lists of
 * AstImage and AstAttribute. Gson reads the fields directly and writes each under the key given by
 * its @SerializedName, so accessor names such as getiLatitude play no part in the JSON. With
 * Gson's default settings a null field is left out of the output, so only the fields a caller
 * actually sets appear in the request.
 */
package com.minovan.freeads.pojoItemCreate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestItemCreate {

    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("azTitle")
    private String azTitle;
    @SerializedName("azDescription")
    private String azDescription;
    /**
     * The price is held twice, as a String under azPrice and as an Integer under iPrice; the two
     * are set independently and nothing here keeps them in agreement.
     */
    @SerializedName("azPrice")
    private String azPrice;
    @SerializedName("iPrice")
    private Integer iPrice;
    @SerializedName("iType")
    private Integer iType;
    /**
     * Latitude and longitude are Integer, so a fractional coordinate cannot be stored here without
     * first being turned into a whole number.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;
    @SerializedName("iLongitude")
    private Integer iLongitude;
    /**
     * Typed Integer rather than Boolean, so the flag is written as a JSON number, not true or
     * false.
     */
    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;
    @SerializedName("iVersion")
    private Integer iVersion;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("astImages")
    private List<AstImage> astImages = null;
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;

    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public List<AstImage> getAstImages() {
        return astImages;
    }

    public String getAzDescription() {
        return azDescription;
    }

    public String getAzPrice() {
        return azPrice;
    }

    public String getAzTitle() {
        return azTitle;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getBIsNegotiable() {
        return bIsNegotiable;
    }

    public Integer getICategoryId() {
        return iCategoryId;
    }

    public Integer getIPrice() {
        return iPrice;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getiLatitude() {
        return iLatitude;
    }

    public Integer getiLongitude() {
        return iLongitude;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAzDescription(String azDescription) {
        this.azDescription = azDescription;
    }

    public void setAzPrice(String azPrice) {
        this.azPrice = azPrice;
    }

    public void setAzTitle(String azTitle) {
        this.azTitle = azTitle;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setBIsNegotiable(Integer bIsNegotiable) {
        this.bIsNegotiable = bIsNegotiable;
    }

    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setIPrice(Integer iPrice) {
        this.iPrice = iPrice;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setiLatitude(Integer iLatitude) {
        this.iLatitude = iLatitude;
    }

    public void setiLongitude(Integer iLongitude) {
        this.iLongitude = iLongitude;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
