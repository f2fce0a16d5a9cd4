/*
 * Holds one attribute record that Gson reads from or writes to JSON, with each field bound to the
 * key named in its @SerializedName annotation. Values come as strings, boxed integers or loosely
 * typed Object fields. Each getter and setter only reads or replaces one field, with no checks or
 * conversion.
 */
package com.minovan.freeads.pojoItems;

import com.google.gson.annotations.SerializedName;

public class AstAttribute {

    @SerializedName("azValue")
    private String azValue;
    @SerializedName("azName")
    private String azName;
    @SerializedName("azList")
    private String azList;
    /**
     * The three az strings and three boxed Integers are null whenever their key is missing from
     * the JSON, so unboxing them to int without a check throws NullPointerException.
     */
    @SerializedName("iTitle")
    private Integer iTitle;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    /**
     * Typed as Object, so Gson keeps whatever JSON type arrives here. With a default Gson instance
     * a JSON number becomes a Double, so an iValueMax of 5 reads back as 5.0, and callers must
     * check the type before casting.
     */
    @SerializedName("iValueMax")
    private Object iValueMax;
    @SerializedName("iValueMin")
    private Object iValueMin;
    /**
     * The dValue fields are Object too, unlike iValue, which Gson fills only from a value it can
     * read as an int; a fractional number such as 2.5 there makes the parse fail.
     */
    @SerializedName("dValue")
    private Object dValue;
    @SerializedName("dValueMax")
    private Object dValueMax;
    @SerializedName("dValueMin")
    private Object dValueMin;

    public String getAzList() {
        return azList;
    }

    public String getAzName() {
        return azName;
    }

    public String getAzValue() {
        return azValue;
    }

    public Object getDValue() {
        return dValue;
    }

    public Object getDValueMax() {
        return dValueMax;
    }

    public Object getDValueMin() {
        return dValueMin;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getIValue() {
        return iValue;
    }

    public Object getIValueMax() {
        return iValueMax;
    }

    public Object getIValueMin() {
        return iValueMin;
    }

    public Integer getiTitle() {
        return iTitle;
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

    public void setDValue(Object dValue) {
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

    public void setiTitle(Integer iTitle) {
        this.iTitle = iTitle;
    }
}
