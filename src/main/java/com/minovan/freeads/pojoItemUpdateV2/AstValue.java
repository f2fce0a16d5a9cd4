/*
 * Holds one value of a V2 attribute in several typed slots (azValue, bValue, dValue, iValue and
 * stValue) next to an iType number. Gson fills whichever keys the JSON carries and leaves the rest
 * null. Nothing in this class checks iType against the slot that is set.
 */
package com.minovan.freeads.pojoItemUpdateV2;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemCreateV2.StValue;

public class AstValue {

    @SerializedName("azValue")
    private String azValue;
    @SerializedName("bValue")
    private Boolean bValue;
    @SerializedName("dValue")
    private Double dValue;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    /**
     * StValue is imported from the pojoItemCreateV2 package, so its JSON shape is defined there
     * and shared with that package.
     */
    @SerializedName("stValue")
    private StValue stValue;

    public String getAzValue() {
        return azValue;
    }

    public Boolean getBValue() {
        return bValue;
    }

    public Double getDValue() {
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

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public void setBValue(Boolean bValue) {
        this.bValue = bValue;
    }

    public void setDValue(Double dValue) {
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
