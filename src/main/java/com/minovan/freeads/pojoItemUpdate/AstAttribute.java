package com.minovan.freeads.pojoItemUpdate;

import c9.b_2;

/**
 * Attribute entry in the older update request. The V2 package has a different class with the same
 * name, so imports must pick the right package.
 */
public class AstAttribute {

    @b_2("azList")
    private String azList;
    @b_2("azName")
    private String azName;
    @b_2("azValue")
    private String azValue;
    /**
     * Every field is boxed or a reference and may be null when unset. Unboxing one directly would
     * throw.
     */
    @b_2("dValue")
    private Double dValue;
    /**
     * The min and max bounds are typed Object, unlike dValue and iValue. Readers must check the
     * runtime type before treating them as numbers.
     */
    @b_2("dValueMax")
    private Object dValueMax;
    @b_2("dValueMin")
    private Object dValueMin;
    @b_2("iAttributeId")
    private Integer iAttributeId;
    @b_2("iTitle")
    private Integer iTitle;
    @b_2("iType")
    private Integer iType;
    @b_2("iValue")
    private Integer iValue;
    @b_2("iValueMax")
    private Object iValueMax;
    @b_2("iValueMin")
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
