package com.minovan.freeads.pojoItemsSearch;

import c9.b_2;

/**
 * A search-side attribute with typed Integer and Double slots, unlike the Object slots of
 * pojoItems.AstAttribute.
 */
public class AstAttributesV2 {

    @b_2("iAttributeId")
    private Integer iAttributeId;
    @b_2("iImageId")
    private Integer iImageId;
    @b_2("iType")
    private Integer iType;
    @b_2("iSearchType")
    private Integer iSearchType;
    @b_2("iValue")
    private Integer iValue;
    /**
     * Nothing ties min to max, so a pair with iValueMin above iValueMax, or with either null, is
     * stored as given.
     */
    @b_2("iValueMax")
    private Integer iValueMax;
    @b_2("iValueMin")
    private Integer iValueMin;
    /**
     * The Double and Integer variants sit side by side. Reading dValue when only iValue was set
     * returns null, not a converted number.
     */
    @b_2("dValue")
    private Double dValue;
    @b_2("dValueMax")
    private Double dValueMax;
    @b_2("dValueMin")
    private Double dValueMin;
    @b_2("azList")
    private String azList;
    @b_2("azValue")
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
     * The iImageId and iType accessors use a lowercase "i" after get/set, unlike the others here.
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
