package com.minovan.freeads.pojoItems;

import c9.b_2;

/**
 * Holds one attribute in parallel string, integer and other value slots. Nothing here links the
 * filled slot to iType, so callers choose which slot to read.
 */
public class AstAttribute {

    @b_2("azValue")
    private String azValue;
    @b_2("azName")
    private String azName;
    @b_2("azList")
    private String azList;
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
    @b_2("dValue")
    private Object dValue;
    @b_2("dValueMax")
    private Object dValueMax;
    @b_2("dValueMin")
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

    /**
     * The iTitle accessors use a lowercase "i" after get/set, unlike the others here, so
     * name-based lookups must match that spelling.
     */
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
