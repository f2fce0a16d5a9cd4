/*
 * Carries one attribute value with a slot per kind, Integer, Boolean, String, Double and a nested
 * StValue object, plus an Integer iType. Gson fills only the slots whose keys appear in the JSON,
 * so the others stay null.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class AstValue {

    @SerializedName("iValue")
    private Integer iValue;
    /**
     * Nothing in this class ties iType to which slot is filled; choosing the slot to read is up to
     * the code that consumes the value.
     */
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("bValue")
    private Boolean bValue;
    @SerializedName("azValue")
    private String azValue;
    @SerializedName("dValue")
    private Double dValue;
    @SerializedName("stValue")
    private StValue stValue;

    public String getAzValue() {
        return azValue;
    }

    public Boolean getBValue() {
        return bValue;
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

    public Double getdValue() {
        return dValue;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public void setBValue(Boolean bValue) {
        this.bValue = bValue;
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

    public void setdValue(Double dValue) {
        this.dValue = dValue;
    }
}
