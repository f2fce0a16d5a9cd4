/*
 * One value inside an AstAttribute, with a separate field for each kind of value the JSON may
 * carry; StValue comes from the pojoItemCreateV2 package. Gson fills whichever keys are present
 * and leaves the others null.
 */
package com.minovan.freeads.pojoItemsSearchV2;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemCreateV2.StValue;

public class AstValue {

    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    @SerializedName("stValue")
    private StValue stValue;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token. A number becomes a
     * Double (5 arrives as 5.0), a string becomes a String, true becomes a Boolean and an object
     * becomes a map. Callers must check the type before casting.
     */
    @SerializedName("bValue")
    private Object bValue;
    @SerializedName("dValue")
    private Object dValue;
    @SerializedName("azValue")
    private Object azValue;

    public Object getAzValue() {
        return azValue;
    }

    public Object getBValue() {
        return bValue;
    }

    public Object getDValue() {
        return dValue;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getIValue() {
        return iValue;
    }

    public StValue getStValue() {
        return stValue;
    }

    public void setAzValue(Object azValue) {
        this.azValue = azValue;
    }

    public void setBValue(Object bValue) {
        this.bValue = bValue;
    }

    public void setDValue(Object dValue) {
        this.dValue = dValue;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

    public void setStValue(StValue stValue) {
        this.stValue = stValue;
    }

}
