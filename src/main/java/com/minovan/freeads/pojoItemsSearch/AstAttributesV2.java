/*
 * Describes one attribute of a search item as Gson maps it from JSON, identified by iAttributeId
 * with optional image id and type values. Values come in integer, double and string forms, with
 * min and max fields for the number forms. Unlike the pojoItems AstAttribute, the range fields
 * here are strictly typed, so a mismatched JSON type fails at parse time instead of arriving as an
 * Object.
 */
package com.minovan.freeads.pojoItemsSearch;

import com.google.gson.annotations.SerializedName;

public class AstAttributesV2 {

    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iImageId")
    private Integer iImageId;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iSearchType")
    private Integer iSearchType;
    @SerializedName("iValue")
    private Integer iValue;
    /**
     * Integer bounds, so Gson rejects a fractional JSON number here such as 2.5 and fails the
     * whole parse; the double fields below accept such values.
     */
    @SerializedName("iValueMax")
    private Integer iValueMax;
    @SerializedName("iValueMin")
    private Integer iValueMin;
    /**
     * Declared as boxed Double, so a JSON integer like 3 is read as 3.0, and an absent key leaves
     * null, which throws if unboxed to a double.
     */
    @SerializedName("dValue")
    private Double dValue;
    @SerializedName("dValueMax")
    private Double dValueMax;
    @SerializedName("dValueMin")
    private Double dValueMin;
    @SerializedName("azList")
    private String azList;
    @SerializedName("azValue")
    private String azValue;

    public String getAzList() {
        return azList;
    }

    public String getAzValue() {
        return azValue;
    }

    public Double getDValue() {
        return dValue;
    }

    public Double getDValueMax() {
        return dValueMax;
    }

    public Double getDValueMin() {
        return dValueMin;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public Integer getISearchType() {
        return iSearchType;
    }

    public Integer getIValue() {
        return iValue;
    }

    public Integer getIValueMax() {
        return iValueMax;
    }

    public Integer getIValueMin() {
        return iValueMin;
    }

    /**
     * getiImageId and getiType put a lower-case i after get, unlike getIValue and the rest, so
     * callers must use these exact names.
     */
    public Integer getiImageId() {
        return iImageId;
    }

    public Integer getiType() {
        return iType;
    }

    public void setAzList(String azList) {
        this.azList = azList;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public void setDValue(Double dValue) {
        this.dValue = dValue;
    }

    public void setDValueMax(Double dValueMax) {
        this.dValueMax = dValueMax;
    }

    public void setDValueMin(Double dValueMin) {
        this.dValueMin = dValueMin;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setISearchType(Integer iSearchType) {
        this.iSearchType = iSearchType;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

    public void setIValueMax(Integer iValueMax) {
        this.iValueMax = iValueMax;
    }

    public void setIValueMin(Integer iValueMin) {
        this.iValueMin = iValueMin;
    }

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }
}
