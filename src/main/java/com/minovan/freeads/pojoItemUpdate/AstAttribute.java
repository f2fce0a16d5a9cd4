/*
 * Carries one attribute entry of the item update, mapped field by field by Gson to and from a JSON
 * object whose keys are the @SerializedName strings. Gson reads and writes the private fields
 * directly by reflection, so the getters and setters serve only Java callers, and their mixed
 * capitalization has no effect on the JSON keys. Every field is a boxed type, so a key missing
 * from the JSON leaves it null.
 */
package com.minovan.freeads.pojoItemUpdate;

import com.google.gson.annotations.SerializedName;

public class AstAttribute {

    @SerializedName("azList")
    private String azList;
    @SerializedName("azName")
    private String azName;
    @SerializedName("azValue")
    private String azValue;
    @SerializedName("dValue")
    private Double dValue;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON value. A number such as 5
     * arrives as the Double 5.0, a string as a String, a nested object as a map, and null stays
     * null; the same holds for dValueMin, iValueMax and iValueMin.
     */
    @SerializedName("dValueMax")
    private Object dValueMax;
    @SerializedName("dValueMin")
    private Object dValueMin;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iTitle")
    private Integer iTitle;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    @SerializedName("iValueMax")
    private Object iValueMax;
    @SerializedName("iValueMin")
    private Object iValueMin;

    public String getAzList() {
        return azList;
    }

    public String getAzName() {
        return azName;
    }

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

    public Object getdValueMax() {
        return dValueMax;
    }

    public Object getdValueMin() {
        return dValueMin;
    }

    public Integer getiTitle() {
        return iTitle;
    }

    public Integer getiType() {
        return iType;
    }

    public Object getiValueMax() {
        return iValueMax;
    }

    public Object getiValueMin() {
        return iValueMin;
    }

    public void setAzList(String azList) {
        this.azList = azList;
    }

    public void setAzName(String azName) {
        this.azName = azName;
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

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

    public void setdValueMax(Object dValueMax) {
        this.dValueMax = dValueMax;
    }

    public void setdValueMin(Object dValueMin) {
        this.dValueMin = dValueMin;
    }

    public void setiTitle(Integer iTitle) {
        this.iTitle = iTitle;
    }

    public void setiValueMax(Object iValueMax) {
        this.iValueMax = iValueMax;
    }

    public void setiValueMin(Object iValueMin) {
        this.iValueMin = iValueMin;
    }

}
