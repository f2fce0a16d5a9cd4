/*
 * Holds the value object of one AstAttribute, with Gson binding each field to its annotated JSON
 * key. It keeps integer, double, range and string slots side by side, plus lists of integers,
 * AstImage objects and AstPosition objects; AstPosition comes from the pojoItemCreateV2 package.
 * The accessors only copy references in and out, so which slots are filled depends entirely on the
 * JSON.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemCreateV2.AstPosition;

import java.util.List;

public class StValue {

    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iValue")
    private Integer iValue;
    @SerializedName("dValue")
    private Double dValue;
    /**
     * The range bounds are stored as given, and nothing here checks that a minimum is below its
     * maximum or that the Integer and Double pairs agree, so a min of 10 with a max of 5 is kept
     * unchanged.
     */
    @SerializedName("iValueMin")
    private Integer iValueMin;
    @SerializedName("iValueMax")
    private Integer iValueMax;
    @SerializedName("dValueMin")
    private Double dValueMin;
    @SerializedName("dValueMax")
    private Double dValueMax;
    /**
     * azName, azList and azValue are plain strings, and azList is a single String kept apart from
     * the arList list of integers below.
     */
    @SerializedName("azName")
    private String azName;
    @SerializedName("azList")
    private String azList;
    @SerializedName("azValue")
    private String azValue;
    /**
     * arList has no null initializer but behaves like the other lists, staying null when absent,
     * and each JSON element must be a whole number to fit List<Integer>.
     */
    @SerializedName("arList")
    private List<Integer> arList;
    @SerializedName("astImages")
    private List<AstImage> astImages = null;
    /**
     * Though its key is singular, this field holds a JSON array of AstPosition objects, and a
     * single object in that place would not parse.
     */
    @SerializedName("astPosition")
    private List<AstPosition> astPosition = null;

    public List<Integer> getArList() {
        return arList;
    }

    public List<AstImage> getAstImages() {
        return astImages;
    }

    public List<AstPosition> getAstPosition() {
        return astPosition;
    }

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

    public Double getDValueMax() {
        return dValueMax;
    }

    public Double getDValueMin() {
        return dValueMin;
    }

    public Integer getIType() {
        return iType;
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

    public void setArList(List<Integer> arList) {
        this.arList = arList;
    }

    public void setAstImages(List<AstImage> astImages) {
        this.astImages = astImages;
    }

    public void setAstPosition(List<AstPosition> astPosition) {
        this.astPosition = astPosition;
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

    public void setDValueMax(Double dValueMax) {
        this.dValueMax = dValueMax;
    }

    public void setDValueMin(Double dValueMin) {
        this.dValueMin = dValueMin;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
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
}
