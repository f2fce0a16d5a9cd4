/*
 * Holds one data entry of an attribute's astData list, with each field bound by Gson to the key
 * named in its annotation and accessors that only pass values through.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

public class AstDatum {
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    /**
     * dValue is a Double, so a whole JSON number such as 3 reads as 3.0, while the Integer iValue
     * beside it rejects fractions; either stays null when its key is missing.
     */
    @SerializedName("dValue")
    private Double dValue;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;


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
