/*
 * Has the same four fields and accessors as AstDatum but is a separate type, used for the astData
 * list directly on AstAttribute. Code handling both types must treat them separately or convert
 * between them by hand.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

public class AstDatum__1 {

    /**
     * All four fields stay null when their keys are absent, so unboxing needs a null check first.
     */
    @SerializedName("iValue")
    private Integer iValue;

    @SerializedName("iAttributeId")
    private Integer iAttributeId;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("dValue")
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
