/*
 * Holds four scalars as Gson reads each element of an AstData list: Integers for the iValue,
 * iAttributeId and iType keys, and a Double for dValue. The fields are private and reached only
 * through the getters and setters.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

public class AstDatum {

    @SerializedName("iValue")
    private Integer iValue;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iType")
    private Integer iType;
    /**
     * A Double accepts both whole and fractional JSON numbers, unlike the Integer fields beside
     * it.
     */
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
