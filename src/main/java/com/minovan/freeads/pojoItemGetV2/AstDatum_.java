/*
 * Same four fields as AstDatum, but this type fills the flat "astData" list of AstAttribute, while
 * AstDatum is used only inside AstData wrappers.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

public class AstDatum_ {

    /**
     * dValue and iValue stay null when their keys are missing, which keeps an absent value apart
     * from zero.
     */
    @SerializedName("dValue")
    private Double dValue;

    @SerializedName("iAttributeId")
    private Integer iAttributeId;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("iValue")
    private Integer iValue;

    public Double getDValue() {
        return dValue;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getIValue() {
        return iValue;
    }

    public void setDValue(Double dValue) {
        this.dValue = dValue;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }
}
