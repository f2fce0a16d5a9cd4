package com.minovan.freeads.pojoLastSearchList;

import c9.b_2;

import java.util.List;

/**
 * Every field is boxed or a list, so any may be null. Unboxing iRadius or bExclude without a check
 * throws NullPointerException.
 */
public class StValue {

    /**
     * Null, not empty, until set.
     */
    @b_2("astPosition")
    private List<AstPosition> astPosition = null;
    @b_2("azLocality")
    private String azLocality;
    @b_2("bExclude")
    private Boolean bExclude;
    @b_2("iRadius")
    private Integer iRadius;

    public List<AstPosition> getAstPosition() {
        return astPosition;
    }

    public String getAzLocality() {
        return azLocality;
    }

    public Boolean getbExclude() {
        return bExclude;
    }

    public Integer getiRadius() {
        return iRadius;
    }

    public void setAstPosition(List<AstPosition> astPosition) {
        this.astPosition = astPosition;
    }

    public void setAzLocality(String azLocality) {
        this.azLocality = azLocality;
    }

    public void setbExclude(Boolean bExclude) {
        this.bExclude = bExclude;
    }

    public void setiRadius(Integer iRadius) {
        this.iRadius = iRadius;
    }

}
