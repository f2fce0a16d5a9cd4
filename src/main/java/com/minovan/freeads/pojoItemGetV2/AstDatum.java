/*
 * One value record inside an AstData wrapper, read by Gson. The value may arrive as the Double
 * dValue, the Integer iValue or both, and each is null when its key is missing.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

public class AstDatum {

    /**
     * The boxed Double and Integer let a caller tell an absent value, which is null, from a real
     * zero.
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
