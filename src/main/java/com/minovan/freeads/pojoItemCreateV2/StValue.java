/*
 * Holds the structured form of an AstValue: a locality string, an Integer radius, a Boolean
 * exclude flag and a list of AstPosition entries. Gson binds each by its @SerializedName key.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StValue {

    @SerializedName("azLocality")
    private String azLocality;
    @SerializedName("iRadius")
    private Integer iRadius;
    /**
     * A boxed Boolean, so an absent key gives null, which differs from false and throws
     * NullPointerException if unboxed.
     */
    @SerializedName("bExclude")
    private Boolean bExclude;
    @SerializedName("astPosition")
    private List<AstPosition> astPosition = null;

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
