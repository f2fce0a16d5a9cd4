/*
 * Holds one JSON value object whose keys cover text, integer, ranged and list forms, all filled
 * and written by Gson through its fields. It reuses AstPosition from the item-create package, so
 * any change to that class also changes how astPosition parses here. The accessors only read or
 * replace fields.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemCreateV2.AstPosition;

import java.util.List;

public class StValue {

    /**
     * arList is typed List<Integer>, so each element must be a whole number. Unlike azList, its
     * contents are checked during parsing.
     */
    @SerializedName("arList")
    private List<Integer> arList;
    /**
     * astImages and astPosition start as null and stay null when their keys are missing from the
     * JSON.
     */
    @SerializedName("astImages")
    private List<AstImage_> astImages = null;
    @SerializedName("astPosition")
    private List<AstPosition> astPosition = null;
    /**
     * Fields typed Object accept whatever JSON shape arrives. By default Gson produces a String
     * for text, a Boolean for true or false, and a Double for any number, so 5 becomes 5.0. An
     * array becomes a List, an object becomes a LinkedTreeMap, and JSON null stays null. Callers
     * must check the runtime type before casting.
     */
    @SerializedName("azList")
    private Object azList;
    @SerializedName("azName")
    private String azName;
    @SerializedName("azValue")
    private String azValue;
    @SerializedName("dValue")
    private Object dValue;
    @SerializedName("dValueMax")
    private Object dValueMax;
    @SerializedName("dValueMin")
    private Object dValueMin;
    @SerializedName("iImageId")
    private Integer iImageId;
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    /**
     * iValueMin and iValueMax are Object rather than Integer. Unlike iValue, they arrive as Double
     * when numeric, so 10 reads back as 10.0.
     */
    @SerializedName("iValueMax")
    private Object iValueMax;
    @SerializedName("iValueMin")
    private Object iValueMin;

    public List<Integer> getArList() {
        return arList;
    }

    public List<AstImage_> getAstImages() {
        return astImages;
    }

    public List<AstPosition> getAstPosition() {
        return astPosition;
    }

    public Object getAzList() {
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

    public Integer getiImageId() {
        return iImageId;
    }

    public void setArList(List<Integer> arList) {
        this.arList = arList;
    }

    public void setAstImages(List<AstImage_> astImages) {
        this.astImages = astImages;
    }

    public void setAstPosition(List<AstPosition> astPosition) {
        this.astPosition = astPosition;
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

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

}
