package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

import com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage;

import java.util.List;

/**
 * Most value fields are declared Object, so any type may be stored in them and callers must check
 * the runtime type before casting. Nothing in this class ties iType to which value field is
 * filled.
 */
public class StValue {

    @b_2("azName")
    public String azName;
    @b_2("iAttributeId")
    public Integer iAttributeId;
    @b_2("iType")
    public Integer iType;
    /**
     * iValue is an Integer while iValueMin and iValueMax are Object, so comparing them needs a
     * type check first.
     */
    @b_2("iValue")
    public Integer iValue;
    @b_2("azValue")
    public Object azValue;
    @b_2("dValue")
    public Object dValue;
    @b_2("iValueMin")
    public Object iValueMin;
    @b_2("iValueMax")
    public Object iValueMax;
    @b_2("dValueMin")
    public Object dValueMin;
    @b_2("dValueMax")
    public Object dValueMax;
    @b_2("azList")
    public Object azList;
    @b_2("astImages")
    public List<AstImage> astImages = null;
    @b_2("iImageId")
    public Integer iImageId;
    /**
     * Starts null rather than empty, as does astImages; test for null before iterating.
     */
    @b_2("arList")
    public List<Object> arList = null;

    /**
     * Returns the stored list itself, so edits made by the caller change this object.
     */
    public List<Object> getArList() {
        return arList;
    }

    public List<AstImage> getAstImages() {
        return astImages;
    }

    public Object getAzList() {
        return azList;
    }

    public String getAzName() {
        return azName;
    }

    public Object getAzValue() {
        return azValue;
    }

    public Object getdValue() {
        return dValue;
    }

    public Object getdValueMax() {
        return dValueMax;
    }

    public Object getdValueMin() {
        return dValueMin;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiImageId() {
        return iImageId;
    }

    public Integer getiType() {
        return iType;
    }

    public Integer getiValue() {
        return iValue;
    }

    public Object getiValueMax() {
        return iValueMax;
    }

    public Object getiValueMin() {
        return iValueMin;
    }

    public void setArList(List<Object> arList) {
        this.arList = arList;
    }

    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAzList(Object azList) {
        this.azList = azList;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public void setAzValue(Object azValue) {
        this.azValue = azValue;
    }

    public void setdValue(Object dValue) {
        this.dValue = dValue;
    }

    public void setdValueMax(Object dValueMax) {
        this.dValueMax = dValueMax;
    }

    public void setdValueMin(Object dValueMin) {
        this.dValueMin = dValueMin;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }

    public void setiValueMax(Object iValueMax) {
        this.iValueMax = iValueMax;
    }

    public void setiValueMin(Object iValueMin) {
        this.iValueMin = iValueMin;
    }
}
