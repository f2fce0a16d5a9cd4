package com.minovan.freeads.pojoItemUpdate;

import c9.b_2;

import java.util.List;

/**
 * Request body for the older item update. Its images and attributes use this package's Ast
 * classes, not the V2 ones.
 */
public class PojoRequestItemUpdate {

    @b_2("azDescription")
    private String azDescription;
    /**
     * Price is held twice: as text here and as a whole number in iPrice. Nothing in this class
     * keeps the two in agreement.
     */
    @b_2("azPrice")
    private String azPrice;
    @b_2("azTitle")
    private String azTitle;
    @b_2("azToken")
    private String azToken;
    /**
     * Despite the b prefix this is an Integer, not a Boolean, and it may be null.
     */
    @b_2("bIsNegotiable")
    private Integer bIsNegotiable;
    @b_2("iCategoryId")
    private Integer iCategoryId;
    @b_2("iItemId")
    private Integer iItemId;
    /**
     * Latitude and longitude are Integer, so only whole-number values fit.
     */
    @b_2("iLatitude")
    private Integer iLatitude;
    @b_2("iLongitude")
    private Integer iLongitude;
    @b_2("iPrice")
    private Integer iPrice;
    @b_2("iType")
    private Integer iType;
    @b_2("iVersion")
    private Integer iVersion;
    /**
     * Both lists start as null rather than empty. The getters hand back the same list, so callers
     * share it and may change it.
     */
    @b_2("astImages")
    private List<AstImage> astImages = null;
    @b_2("astAttributes")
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
