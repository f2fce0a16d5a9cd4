/*
 * Gson-mapped record of one attribute value: azName, iAttributeId, iType and iValue are typed,
 * while azValue, dValue, the min and max fields and azList are Object, so their Java type follows
 * whatever JSON token arrives. Images come as a list of AstImage from the pojoAttributesGetV2_Edit
 * package, and arList as a list of untyped elements. Accessors read or replace single fields
 * without checks.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoAttributesGetV2_Edit.AstImage;

import java.util.List;

public class StValue {

    @SerializedName("azName")
    public String azName;
    @SerializedName("iAttributeId")
    public Integer iAttributeId;
    @SerializedName("iType")
    public Integer iType;
    @SerializedName("iValue")
    public Integer iValue;
    /**
     * Under Gson's default settings an Object field receives a String, a Double for any number (so
     * 3 becomes 3.0), a Boolean, a list, a map, or null; callers must test with instanceof before
     * casting, since casting a Double to Integer throws ClassCastException.
     */
    @SerializedName("azValue")
    public Object azValue;
    @SerializedName("dValue")
    public Object dValue;
    @SerializedName("iValueMin")
    public Object iValueMin;
    @SerializedName("iValueMax")
    public Object iValueMax;
    @SerializedName("dValueMin")
    public Object dValueMin;
    @SerializedName("dValueMax")
    public Object dValueMax;
    @SerializedName("azList")
    public Object azList;
    /**
     * Explicit null initializer: a missing key leaves the list null, not empty.
     */
    @SerializedName("astImages")
    public List<AstImage> astImages = null;
    @SerializedName("iImageId")
    public Integer iImageId;
    /**
     * Elements are untyped, so each one follows the same Object rules as azValue, including
     * numbers arriving as Double.
     */
    @SerializedName("arList")
    public List<Object> arList = null;

    /**
     * Returns the stored list itself, so edits through it change this object.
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
