package com.minovan.freeads.pojoItemCreateV2;

import c9.JsonField;

import java.util.List;

/**
 * Second request format. It has no title, description, price or coordinate fields, only ids,
 * attributes, images, a version and a token.
 */
public class PojoRequestItemCreateV2 {

    @JsonField("iCategoryId")
    private Integer iCategoryId;
    @JsonField("iType")
    private Integer iType;
    /**
     * Held as Integer rather than Boolean, the same as in the first format.
     */
    @JsonField("bIsNegotiable")
    private Integer bIsNegotiable;
    /**
     * Both lists start as null, not as empty lists.
     */
    @JsonField("astAttributes")
    private List<AstAttribute> astAttributes = null;
    @JsonField("astImages")
    private List<AstImage> astImages = null;
    @JsonField("iVersion")
    private Integer iVersion;
    @JsonField("azToken")
    private String azToken;

    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public List<AstImage> getAstImages() {
        return astImages;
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

    public Integer getIType() {
        return iType;
    }

    /**
     * This accessor pair uses a lower-case i, unlike the other accessors here.
     */
    public Integer getiVersion() {
        return iVersion;
    }

    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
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

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
