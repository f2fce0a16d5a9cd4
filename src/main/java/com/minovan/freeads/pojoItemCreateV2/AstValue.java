package com.minovan.freeads.pojoItemCreateV2;

import c9.JsonField;

/**
 * One slot per value type (integer, boolean, string, double and a nested StValue), with iType
 * carried alongside them. All start as null.
 */
public class AstValue {

    @JsonField("iValue")
    private Integer iValue;
    @JsonField("iType")
    private Integer iType;
    /**
     * Boolean here, while the flags elsewhere, such as bIsNegotiable and bSite, are Integer.
     */
    @JsonField("bValue")
    private Boolean bValue;
    @JsonField("azValue")
    private String azValue;
    @JsonField("dValue")
    private Double dValue;
    @JsonField("stValue")
    private StValue stValue;

    public String getAzValue() {
        return azValue;
    }

    public Boolean getBValue() {
        return bValue;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getIValue() {
        return iValue;
    }

    public StValue getStValue() {
        return stValue;
    }

    /**
     * This accessor pair uses a lower-case d, unlike the other accessors in this class.
     */
    public Double getdValue() {
        return dValue;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public void setBValue(Boolean bValue) {
        this.bValue = bValue;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

    public void setStValue(StValue stValue) {
        this.stValue = stValue;
    }

    public void setdValue(Double dValue) {
        this.dValue = dValue;
    }
}
