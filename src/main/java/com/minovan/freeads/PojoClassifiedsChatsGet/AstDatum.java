package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

/**
 * The fields are private and reached only through accessors. Each is a wrapper that stays null
 * until set, so unboxing needs a null check first.
 */
public class AstDatum {

    @b_2("iValue")
    private Integer iValue;
    @b_2("iAttributeId")
    private Integer iAttributeId;
    @b_2("iType")
    private Integer iType;
    @b_2("dValue")
    private Double dValue;

    public Double getdValue() {
        return dValue;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiType() {
        return iType;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setdValue(Double dValue) {
        this.dValue = dValue;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }
}
