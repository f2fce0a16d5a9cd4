/*
 * One attribute definition in the v2 item response as Gson reads it, carrying scalar settings plus
 * three nested lists and a single value object. Values can arrive two ways: "astDatas" is a list
 * of AstData wrappers that each hold their own list of AstDatum, while "astData" is a flat list of
 * AstDatum_, which has the same four fields. The JSON decides which of these is filled, and each
 * list is null when its key is missing. AstSection holds these under its own "astAttributes" key.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

    @SerializedName("azAttribute")
    private String azAttribute;

    /**
     * bRequired is an Integer, so a JSON boolean makes Gson throw. A missing key leaves null,
     * which callers must not unbox straight into an int.
     */
    @SerializedName("bRequired")
    private Integer bRequired;

    @SerializedName("iAlign")
    private Integer iAlign;

    @SerializedName("iAttributeId")
    private Integer iAttributeId;

    @SerializedName("iFontSize")
    private Integer iFontSize;

    @SerializedName("iImageId")
    private Integer iImageId;

    @SerializedName("iOrder")
    private Integer iOrder;

    /**
     * iParentId and iParentValue are stored as plain integers. Nothing in this class links one
     * attribute to another, so any parent lookup must be done by the caller using these values.
     */
    @SerializedName("iParentId")
    private Integer iParentId;

    @SerializedName("iParentValue")
    private Integer iParentValue;

    @SerializedName("iRefAttributeId")
    private Integer iRefAttributeId;

    @SerializedName("iRefType")
    private Integer iRefType;

    @SerializedName("iSearchUsage")
    private Integer iSearchUsage;

    @SerializedName("iSize")
    private Integer iSize;

    @SerializedName("iTitle")
    private Integer iTitle;

    @SerializedName("iTitleUsage")
    private Integer iTitleUsage;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("stValue")
    private StValue stValue;

    @SerializedName("astDatas")
    private List<AstData> astDatas = null;

    @SerializedName("astData")
    private List<AstDatum_> astData = null;

    @SerializedName("astValues")
    private List<AstValue> astValues = null;

    /**
     * getAstData returns the flat AstDatum_ list and getAstDatas the nested AstData list, so the
     * two names are easy to mix up.
     */
    public List<AstDatum_> getAstData() {
        return astData;
    }

    public List<AstData> getAstDatas() {
        return astDatas;
    }

    public List<AstValue> getAstValues() {
        return astValues;
    }

    public String getAzAttribute() {
        return azAttribute;
    }

    public Integer getBRequired() {
        return bRequired;
    }

    public Integer getIAlign() {
        return iAlign;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public Integer getIFontSize() {
        return iFontSize;
    }

    public Integer getIImageId() {
        return iImageId;
    }

    public Integer getIOrder() {
        return iOrder;
    }

    public Integer getIParentId() {
        return iParentId;
    }

    public Integer getIParentValue() {
        return iParentValue;
    }

    public Integer getIRefAttributeId() {
        return iRefAttributeId;
    }

    public Integer getIRefType() {
        return iRefType;
    }

    public Integer getISearchUsage() {
        return iSearchUsage;
    }

    public Integer getISize() {
        return iSize;
    }

    public Integer getITitle() {
        return iTitle;
    }

    public Integer getITitleUsage() {
        return iTitleUsage;
    }

    public Integer getIType() {
        return iType;
    }

    public StValue getStValue() {
        return stValue;
    }

    public void setAstData(List<AstDatum_> astData) {
        this.astData = astData;
    }

    public void setAstDatas(List<AstData> astDatas) {
        this.astDatas = astDatas;
    }

    public void setAstValues(List<AstValue> astValues) {
        this.astValues = astValues;
    }

    public void setAzAttribute(String azAttribute) {
        this.azAttribute = azAttribute;
    }

    public void setBRequired(Integer bRequired) {
        this.bRequired = bRequired;
    }

    public void setIAlign(Integer iAlign) {
        this.iAlign = iAlign;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setIFontSize(Integer iFontSize) {
        this.iFontSize = iFontSize;
    }

    public void setIImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setIParentId(Integer iParentId) {
        this.iParentId = iParentId;
    }

    public void setIParentValue(Integer iParentValue) {
        this.iParentValue = iParentValue;
    }

    public void setIRefAttributeId(Integer iRefAttributeId) {
        this.iRefAttributeId = iRefAttributeId;
    }

    public void setIRefType(Integer iRefType) {
        this.iRefType = iRefType;
    }

    public void setISearchUsage(Integer iSearchUsage) {
        this.iSearchUsage = iSearchUsage;
    }

    public void setISize(Integer iSize) {
        this.iSize = iSize;
    }

    public void setITitle(Integer iTitle) {
        this.iTitle = iTitle;
    }

    public void setITitleUsage(Integer iTitleUsage) {
        this.iTitleUsage = iTitleUsage;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setStValue(StValue stValue) {
        this.stValue = stValue;
    }
}
