/*
 * Parameters of a stored search, filled by Gson from the inner stSearch object of a response.
 * Scalars are boxed, so an absent key reads as null instead of zero. The two lists are returned
 * and set as live references, with no copy. The token, favorites flag and search id repeat keys
 * found at the outer levels, but each level is read independently.
 */
package com.minovan.freeads.pojoLastSearchGet;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;

import java.util.List;

public class StSearch__1 {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("bFavorites")
    private Boolean bFavorites;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iLimit")
    private Integer iLimit;
    @SerializedName("iOffset")
    private Integer iOffset;
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iSearchId")
    private Integer iSearchId;
    @SerializedName("iUsage")
    private Integer iUsage;
    /**
     * Elements are the AstAttribute type of the pojoItemsSearchV2 package, not the
     * pojoLastSearchList one, so values from the two packages cannot be exchanged without
     * conversion.
     */
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;
    /**
     * A list under the separate aOrder key, distinct from the single iOrder value; either may be
     * present or absent independently.
     */
    @SerializedName("aOrder")
    private List<Integer> aOrder = null;

    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public String getAzToken() {
        return azToken;
    }

    public List<Integer> getaOrder() {
        return aOrder;
    }

    public Boolean getbFavorites() {
        return bFavorites;
    }

    public Integer getiCategoryId() {
        return iCategoryId;
    }

    public Integer getiLimit() {
        return iLimit;
    }

    public Integer getiOffset() {
        return iOffset;
    }

    public Integer getiOrder() {
        return iOrder;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }

    public Integer getiUsage() {
        return iUsage;
    }

    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setaOrder(List<Integer> aOrder) {
        this.aOrder = aOrder;
    }

    public void setbFavorites(Boolean bFavorites) {
        this.bFavorites = bFavorites;
    }

    public void setiCategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setiLimit(Integer iLimit) {
        this.iLimit = iLimit;
    }

    public void setiOffset(Integer iOffset) {
        this.iOffset = iOffset;
    }

    public void setiOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }

    public void setiUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }
}
