package com.minovan.freeads.pojoItemCreateV2;

import c9.JsonField;

import java.util.List;

/**
 * Holds a locality string, a radius, an exclude flag and a list of positions. All of them start as
 * null.
 */
public class StValue {

    @JsonField("azLocality")
    private String azLocality;
    @JsonField("iRadius")
    private Integer iRadius;
    @JsonField("bExclude")
    private Boolean bExclude;
    /**
     * A list, so one value can hold several positions. It is null, not empty, when unset.
     */
    @JsonField("astPosition")
    private List<AstPosition> astPosition = null;

    public List<AstPosition> getAstPosition() {
        return astPosition;
    }

    public String getAzLocality() {
        return azLocality;
    }

    /**
     * These accessors use lower-case prefixes, unlike the getters in AstPosition.
     */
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
