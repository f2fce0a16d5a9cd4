/*
 * Models the V2 item-create request: category, type, negotiable flag, version and token at the top
 * level, with the content in lists of AstAttribute and AstImage. Unlike PojoRequestItemCreate it
 * has no title, description, price or coordinate fields. Gson writes each field under its
 * @SerializedName key.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestItemCreateV2 {

    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iType")
    private Integer iType;
    /**
     * An Integer flag, written as a JSON number rather than true or false.
     */
    @SerializedName("bIsNegotiable")
    private Integer bIsNegotiable;
    /**
     * Both lists start null; with Gson's default settings a null list is dropped from the output,
     * so set them if the keys must appear.
     */
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;
    @SerializedName("astImages")
    private List<AstImage> astImages = null;
    @SerializedName("iVersion")
    private Integer iVersion;
    @SerializedName("azToken")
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
