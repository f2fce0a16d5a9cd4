/*
 * Gson fills this holder by reflection from the @SerializedName keys: an integer iType plus value
 * slots typed as untyped Object, nested StValue, Boolean, Double and Integer. The accessors play
 * no part in that mapping, so renaming a getter leaves the JSON keys unchanged.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

public class AstValue__1 {

    /**
     * Declared as Object, so Gson chooses the Java type from the JSON token. With default settings
     * a number arrives as a Double and a JSON object as a map.
     */
    @SerializedName("azValue")
    private Object azValue;
    @SerializedName("stValue")
    private StValue stValue;
    @SerializedName("bValue")
    private Boolean bValue;
    @SerializedName("dValue")
    private Double dValue;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;

    public Object getAzValue() {
        return azValue;
    }

    public StValue getStValue() {
        return stValue;
    }

    public Boolean getbValue() {
        return bValue;
    }

    public Double getdValue() {
        return dValue;
    }

    public Integer getiType() {
        return iType;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setAzValue(Object azValue) {
        this.azValue = azValue;
    }

    public void setStValue(StValue stValue) {
        this.stValue = stValue;
    }

    public void setbValue(Boolean bValue) {
        this.bValue = bValue;
    }

    public void setdValue(Double dValue) {
        this.dValue = dValue;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }

}
