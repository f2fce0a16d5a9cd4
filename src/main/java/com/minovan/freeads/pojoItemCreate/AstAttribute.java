/*
 * Carries one attribute entry of PojoRequestItemCreate: an Integer attribute id plus three
 * separate value slots, an Integer, a String and a Double. Gson maps each field to the key named
 * in its @SerializedName and fills only the keys that are present.
 */
package com.minovan.freeads.pojoItemCreate;

import com.google.gson.annotations.SerializedName;

public class AstAttribute {

    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iValue")
    private Integer iValue;
    @SerializedName("azValue")
    private String azValue;
    /**
     * A Double accepts any JSON number, whole or fractional, while the Integer slots need whole
     * numbers within int range.
     */
    @SerializedName("dValue")
    private Double dValue;

    public String getAzValue() {
        return azValue;
    }

    public Double getDValue() {
        return dValue;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public Integer getIValue() {
        return iValue;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public void setDValue(Double dValue) {
        this.dValue = dValue;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }
}
