/*
 * Nested value that Gson reads into the stValue slot of AstValue__1, holding a position list, a
 * locality text, an exclusion flag and an integer radius.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StValue {

    @SerializedName("astPosition")
    private List<AstPosition> astPosition = null;
    @SerializedName("azLocality")
    private String azLocality;
    @SerializedName("bExclude")
    private Boolean bExclude;
    /**
     * Read with Gson's integer handling, so a fractional number such as 2.5, or a value outside
     * int range, fails the whole parse instead of being rounded.
     */
    @SerializedName("iRadius")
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
