package com.minovan.freeads.pojoLastSearchList;

import c9.b_2;

/**
 * Four boxed integers, any of which may be null. Compare them with equals, or after unboxing,
 * because == on Integer compares references outside the cached range.
 */
public class AstCondition {

    @b_2("iMode")
    private Integer iMode;
    @b_2("iRefAttributeId")
    private Integer iRefAttributeId;
    @b_2("iRefValue")
    private Integer iRefValue;
    @b_2("iValue")
    private Integer iValue;

    public Integer getiMode() {
        return iMode;
    }

    public Integer getiRefAttributeId() {
        return iRefAttributeId;
    }

    public Integer getiRefValue() {
        return iRefValue;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setiMode(Integer iMode) {
        this.iMode = iMode;
    }

    public void setiRefAttributeId(Integer iRefAttributeId) {
        this.iRefAttributeId = iRefAttributeId;
    }

    public void setiRefValue(Integer iRefValue) {
        this.iRefValue = iRefValue;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }
}
