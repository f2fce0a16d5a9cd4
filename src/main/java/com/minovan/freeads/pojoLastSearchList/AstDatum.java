/*
 * Holds one data entry's four integers, dValue, iAttributeId, iType and iValue, filled by Gson
 * from an astData array nested inside an astDatas group. It has the same fields and keys as
 * AstDatum__1, but the two are distinct types, so a list of one cannot hold the other.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

public class AstDatum {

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
