package com.minovan.freeads.pojoItemsSearchV2;

import c9.b_2;

import java.util.List;

/**
 * Search request whose filters use AstAttribute from this package, unlike the older request, which
 * uses AstAttributesV2. All fields are boxed and start null.
 */
public class PojoRequestSearchV2 {

    @b_2("azToken")
    private String azToken;
    @b_2("iUsage")
    private Integer iUsage;
    @b_2("iLimit")
    private Integer iLimit;
    @b_2("iOffset")
    private Integer iOffset;
    @b_2("iOrder")
    private Integer iOrder;
    @b_2("iCategoryId")
    private Integer iCategoryId;
    /**
     * A Boolean here, unlike bIsNegotiable in the older request, which is an Integer.
     */
    @b_2("bFavorites")
    private Boolean bFavorites;
    @b_2("iSearchId")
    private Integer iSearchId;
    @b_2("astAttributes")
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
     * Accessors for bFavorites and iSearchId use a lowercase prefix letter, unlike the other
     * getters and setters here.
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
