package com.minovan.freeads.pojoItems;

import c9.b_2;

import java.util.List;

/**
 * Every field is a nullable wrapper and null until set. Nothing here checks that iLimit or iOffset
 * is positive or that any field is present.
 */
public class PojoRequestItemsGet {

    @b_2("iVersion")
    private Integer iVersion;
    @b_2("bFullDetails")
    private Integer bFullDetails;
    /**
     * The setter stores the given list reference, so editing that list afterwards alters this
     * request.
     */
    @b_2("aFavCategory")
    private List<Integer> aFavCategory = null;
    @b_2("iOrder")
    private Integer iOrder;
    @b_2("iLimit")
    private Integer iLimit;
    @b_2("iOffset")
    private Integer iOffset;
    @b_2("iStatus")
    private Integer iStatus;
    @b_2("iSection")
    private Integer iSection;
    @b_2("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    /**
     * These accessors use a lowercase prefix letter (getiLimit, setaFavCategory), except
     * getAzToken/setAzToken, so name-based lookups must match each spelling.
     */
    public List<Integer> getaFavCategory() {
        return aFavCategory;
    }

    public Integer getbFullDetails() {
        return bFullDetails;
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

    public Integer getiSection() {
        return iSection;
    }

    public Integer getiStatus() {
        return iStatus;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setaFavCategory(List<Integer> aFavCategory) {
        this.aFavCategory = aFavCategory;
    }

    public void setbFullDetails(Integer bFullDetails) {
        this.bFullDetails = bFullDetails;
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

    public void setiSection(Integer iSection) {
        this.iSection = iSection;
    }

    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
