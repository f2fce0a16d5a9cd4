/*
 * Holds the same four integer fields as AstDatum, but as the element type of AstAttribute's flat
 * astData list rather than the grouped astDatas one. Gson picks this class from the declared list
 * element type. Values read as null when their key is missing, so check for null before unboxing.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

public class AstDatum__1 {

    @SerializedName("dValue")
    private Integer dValue;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;

    public Integer getdValue() {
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

    public void setdValue(Integer dValue) {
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
