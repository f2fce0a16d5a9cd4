/*
 * Carries a search request for Gson to write as JSON: a token, several Integer fields, a Boolean
 * flag and a list of AstAttribute filters from this package. Each field is boxed, so one left
 * unset stays null and, with Gson's default settings, is dropped from the JSON instead of being
 * sent as null. Its attribute list uses AstAttribute, while PojoRequestItemsSearch uses
 * AstAttributesV2.
 */
package com.minovan.freeads.pojoItemsSearchV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestSearchV2 {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iUsage")
    private Integer iUsage;
    @SerializedName("iLimit")
    private Integer iLimit;
    @SerializedName("iOffset")
    private Integer iOffset;
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    /**
     * A Boolean, so Gson writes JSON true or false here, unlike the Integer bIsNegotiable flag in
     * PojoRequestItemsSearch.
     */
    @SerializedName("bFavorites")
    private Boolean bFavorites;
    @SerializedName("iSearchId")
    private Integer iSearchId;
    /**
     * Starts null. Under Gson's defaults an unset list is omitted, while an empty list is sent as
     * [].
     */
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;

    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getICategoryId() {
        return iCategoryId;
    }

    public Integer getILimit() {
        return iLimit;
    }

    public Integer getIOffset() {
        return iOffset;
    }

    public Integer getIOrder() {
        return iOrder;
    }

    public Integer getIUsage() {
        return iUsage;
    }

    /**
     * Accessor names mix getI and geti styles. Gson uses the fields, not these methods, so the
     * names do not change the JSON keys.
     */
    public Boolean getbFavorites() {
        return bFavorites;
    }

    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setILimit(Integer iLimit) {
        this.iLimit = iLimit;
    }

    public void setIOffset(Integer iOffset) {
        this.iOffset = iOffset;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setIUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }

    public void setbFavorites(Boolean bFavorites) {
        this.bFavorites = bFavorites;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }

}
