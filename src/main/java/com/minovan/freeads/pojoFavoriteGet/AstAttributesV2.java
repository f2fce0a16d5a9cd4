/*
 * Describes one attribute of an item as decoded from JSON: a name, value slots for text, decimal
 * and whole numbers, bound slots, a list slot and an image id. Gson fills the fields by their
 * annotated keys; a key absent from the payload leaves its field null, so every getter may return
 * null.
 */
package com.minovan.freeads.pojoFavoriteGet;

import com.google.gson.annotations.SerializedName;

public class AstAttributesV2 {
    /**
     * Declared as Object, so Gson builds whatever shape arrives: a JSON array becomes an
     * ArrayList, an object a map, a string a String and a number a Double; callers must check the
     * type before casting.
     */
    @SerializedName("azList")
    private Object azList;
    @SerializedName("azName")
    private String azName;
    @SerializedName("azValue")
    private String azValue;
    @SerializedName("dValue")
    private Double dValue;
    @SerializedName("dValueMax")
    private Object dValueMax;
    @SerializedName("dValueMin")
    private Object dValueMin;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    /**
     * Although the key starts with i, an Object field receives any JSON number as a Double, so a
     * maximum of 5 comes back as 5.0.
     */
    @SerializedName("iValueMax")
    private Object iValueMax;
    @SerializedName("iValueMin")
    private Object iValueMin;
    @SerializedName("iImageId")
    Integer iImageId;

    public Object getAzList() {
        return this.azList;
    }

    public String getAzName() {
        return this.azName;
    }

    public String getAzValue() {
        return this.azValue;
    }

    public Double getDValue() {
        return this.dValue;
    }

    public Object getDValueMax() {
        return this.dValueMax;
    }

    public Object getDValueMin() {
        return this.dValueMin;
    }

    public Integer getIType() {
        return this.iType;
    }

    public Integer getIValue() {
        return this.iValue;
    }

    public Object getIValueMax() {
        return this.iValueMax;
    }

    public Object getIValueMin() {
        return this.iValueMin;
    }

    public Integer getiImageId() {
        return iImageId;
    }

    public void setAzList(Object azList) {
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

    public void setDValueMax(Object dValueMax) {
        this.dValueMax = dValueMax;
    }

    public void setDValueMin(Object dValueMin) {
        this.dValueMin = dValueMin;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

    public void setIValueMax(Object iValueMax) {
        this.iValueMax = iValueMax;
    }

    public void setIValueMin(Object iValueMin) {
        this.iValueMin = iValueMin;
    }

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }
}
