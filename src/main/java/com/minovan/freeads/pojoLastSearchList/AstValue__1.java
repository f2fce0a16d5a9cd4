package com.minovan.freeads.pojoLastSearchList;

import c9.b_2;

/**
 * Holds one value in several typed slots, with iType beside them. Nothing in this class ties iType
 * to the slot that is filled, so any slot may be null.
 */
public class AstValue__1 {

    /**
     * Typed as Object, so callers must check the runtime type before casting.
     */
    @b_2("azValue")
    private Object azValue;
    @b_2("stValue")
    private StValue stValue;
    @b_2("bValue")
    private Boolean bValue;
    @b_2("dValue")
    private Double dValue;
    @b_2("iType")
    private Integer iType;
    @b_2("iValue")
    private Integer iValue;

    public Object getAzValue() {
        return azValue;
    }

    public StValue getStValue() {
        return stValue;
    }

    public Boolean getbValue() {
        return bValue;
    }

    public Double getdValue() {
        return dValue;
    }

    public Integer getiType() {
        return iType;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setAzValue(Object azValue) {
        this.azValue = azValue;
    }

    public void setStValue(StValue stValue) {
        this.stValue = stValue;
    }

    public void setbValue(Boolean bValue) {
        this.bValue = bValue;
    }

    public void setdValue(Double dValue) {
        this.dValue = dValue;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }

}
