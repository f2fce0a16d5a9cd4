/*
 * Top-level body of the item update request in this package, converted by Gson between Java and a
 * JSON object keyed by the @SerializedName strings. It nests AstImage entries, each with its own
 * AstFile list, and AstAttribute entries, so one Gson call covers the whole tree. All scalar
 * fields are boxed, and under Gson's default settings a field left null is dropped from the
 * written JSON instead of being sent as null.
 */
package com.minovan.freeads.pojoItemUpdate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestItemUpdate {

    @SerializedName("azDescription")
    private String azDescription;
    /**
     * azPrice and iPrice are separate keys: setting one does not touch the other, and both are
     * written when both are non-null.
     */
    @SerializedName("azPrice")
    private String azPrice;
    @SerializedName("azTitle")
    private String azTitle;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iItemId")
    private Integer iItemId;
    /**
     * Latitude and longitude are held as Integer, so reading a JSON value with a fraction, such as
     * 45.5, fails with an exception instead of being rounded.
     */
    @SerializedName("iLatitude")
    private Integer iLatitude;
    @SerializedName("iLongitude")
    private Integer iLongitude;
    @SerializedName("iPrice")
    private Integer iPrice;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iVersion")
    private Integer iVersion;
    /**
     * Both lists start null, so unless a caller sets them, Gson's default settings leave astImages
     * and astAttributes out of the written JSON.
     */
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

    public Integer getIItemId() {
        return iItemId;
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

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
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
