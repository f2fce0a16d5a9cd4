package com.minovan.freeads.pojoItemsSearchV2;

import c9.b_2;

import com.minovan.freeads.pojoItemCreateV2.StValue;

/**
 * One attribute value. bValue, dValue and azValue are typed Object, so readers must check the
 * runtime type before casting.
 */
public class AstValue {

    @b_2("iType")
    private Integer iType;
    @b_2("iValue")
    private Integer iValue;
    /**
     * StValue comes from the item-create package, so changes there also change this type.
     */
    @b_2("stValue")
    private StValue stValue;
    @b_2("bValue")
    private Object bValue;
    @b_2("dValue")
    private Object dValue;
    @b_2("azValue")
    private Object azValue;

    public Object getAzValue() {
        return azValue;
    }

    public Object getBValue() {
        return bValue;
    }

    public Object getDValue() {
        return dValue;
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

    public void setAzValue(Object azValue) {
        this.azValue = azValue;
    }

    public void setBValue(Object bValue) {
        this.bValue = bValue;
    }

    public void setDValue(Object dValue) {
        this.dValue = dValue;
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

}
