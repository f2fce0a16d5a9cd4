/*
 * Holds four integer fields of a condition read from an astConditions array: a mode, a referenced
 * attribute id, a reference value and a value. Each is boxed, so a missing key reads as null, and
 * unboxing it in arithmetic or in an == comparison with an int throws a NullPointerException.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

public class AstCondition {

    @SerializedName("iMode")
    private Integer iMode;
    @SerializedName("iRefAttributeId")
    private Integer iRefAttributeId;
    @SerializedName("iRefValue")
    private Integer iRefValue;
    @SerializedName("iValue")
    private Integer iValue;

    public Integer getiMode() {
        return iMode;
    }

    public Integer getiRefAttributeId() {
        return iRefAttributeId;
    }

    public Integer getiRefValue() {
        return iRefValue;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setiMode(Integer iMode) {
        this.iMode = iMode;
    }

    public void setiRefAttributeId(Integer iRefAttributeId) {
        this.iRefAttributeId = iRefAttributeId;
    }

    public void setiRefValue(Integer iRefValue) {
        this.iRefValue = iRefValue;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }
}
