/*
 * Holds one attribute entry of an item as Gson reads it from JSON, with each field bound to the
 * JSON key named in its @SerializedName. Gson fills the fields by reflection, so a key missing
 * from the JSON leaves its field null, and the boxed types let every field hold that null. StItem
 * in this package keeps a list of these under "astAttributes".
 */
package com.minovan.freeads.pojoItemGet;

import com.google.gson.annotations.SerializedName;

public class AstAttributesV2 {

    @SerializedName("azList")
    private String azList;

    @SerializedName("azName")
    private String azName;

    @SerializedName("azValue")
    private String azValue;

    @SerializedName("dValue")
    private Double dValue;

    /**
     * This field is typed as Object, so Gson keeps whatever JSON shape arrives: a number becomes a
     * Double, a string a String, an object a map and an array a list. Callers must check the
     * runtime type before casting, and the same holds for the other three Object fields.
     */
    @SerializedName("dValueMax")
    private Object dValueMax;

    @SerializedName("dValueMin")
    private Object dValueMin;

    /**
     * Unlike the other fields this one has no private modifier, so code in the same package can
     * read or set it directly as well as through getiImageId and setiImageId.
     */
    @SerializedName("iImageId")
    Integer iImageId;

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

    public Integer getiImageId() {
        return iImageId;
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

    public void setiTitle(Integer iTitle) {
        this.iTitle = iTitle;
    }
}
