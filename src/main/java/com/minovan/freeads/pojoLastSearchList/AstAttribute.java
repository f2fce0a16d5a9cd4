package com.minovan.freeads.pojoLastSearchList;

import c9.b_2;

import java.util.List;

/**
 * One attribute definition with its conditions, values and data. Every scalar is boxed and may be
 * null, and every list starts as null rather than empty.
 */
public class AstAttribute {

    @b_2("azAttribute")
    private String azAttribute;
    @b_2("azAttributeRaw")
    private String azAttributeRaw;
    @b_2("azKey")
    private String azKey;
    @b_2("azPlaceholder")
    private String azPlaceholder;
    /**
     * bRequired is held as an Integer, not a Boolean, so tests must compare it as a number.
     */
    @b_2("bRequired")
    private Integer bRequired;
    @b_2("iAlign")
    private Integer iAlign;
    @b_2("iAttributeId")
    private Integer iAttributeId;
    @b_2("iFontSize")
    private Integer iFontSize;
    @b_2("iImageId")
    private Integer iImageId;
    @b_2("iOrder")
    private Integer iOrder;
    @b_2("iParentId")
    private Integer iParentId;
    @b_2("iParentValue")
    private Integer iParentValue;
    @b_2("iRefAttributeId")
    private Integer iRefAttributeId;
    @b_2("iRefType")
    private Integer iRefType;
    @b_2("iSearchUsage")
    private Integer iSearchUsage;
    @b_2("iSize")
    private Integer iSize;
    @b_2("iTitle")
    private Integer iTitle;
    @b_2("iTitleUsage")
    private Integer iTitleUsage;
    @b_2("iType")
    private Integer iType;
    @b_2("astConditions")
    private List<AstCondition> astConditions = null;
    /**
     * astDatas and astData differ by one letter but hold different types. astDatas is a list of
     * AstData wrappers, each with its own list of AstDatum. astData holds AstDatum__1 directly.
     */
    @b_2("astDatas")
    private List<AstData> astDatas = null;
    @b_2("astData")
    private List<AstDatum__1> astData = null;
    @b_2("astValues")
    private List<AstValue> astValues = null;


    public List<AstCondition> getAstConditions() {
        return astConditions;
    }

    /**
     * Returns the List<AstDatum__1>, which is not the same as getAstDatas below.
     */
    public List<AstDatum__1> getAstData() {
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

    public String getAzAttributeRaw() {
        return azAttributeRaw;
    }

    public String getAzKey() {
        return azKey;
    }

    public String getAzPlaceholder() {
        return azPlaceholder;
    }

    public Integer getbRequired() {
        return bRequired;
    }

    public Integer getiAlign() {
        return iAlign;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiFontSize() {
        return iFontSize;
    }

    public Integer getiImageId() {
        return iImageId;
    }

    public Integer getiOrder() {
        return iOrder;
    }

    public Integer getiParentId() {
        return iParentId;
    }

    public Integer getiParentValue() {
        return iParentValue;
    }

    public Integer getiRefAttributeId() {
        return iRefAttributeId;
    }

    public Integer getiRefType() {
        return iRefType;
    }

    public Integer getiSearchUsage() {
        return iSearchUsage;
    }

    public Integer getiSize() {
        return iSize;
    }

    public Integer getiTitle() {
        return iTitle;
    }

    public Integer getiTitleUsage() {
        return iTitleUsage;
    }

    public Integer getiType() {
        return iType;
    }

    /**
     * Setters keep the given list reference without copying it, so later changes to that list show
     * through here.
     */
    public void setAstConditions(List<AstCondition> astConditions) {
        this.astConditions = astConditions;
    }

    public void setAstData(List<AstDatum__1> astData) {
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

    public void setAzAttributeRaw(String azAttributeRaw) {
        this.azAttributeRaw = azAttributeRaw;
    }

    public void setAzKey(String azKey) {
        this.azKey = azKey;
    }

    public void setAzPlaceholder(String azPlaceholder) {
        this.azPlaceholder = azPlaceholder;
    }

    public void setbRequired(Integer bRequired) {
        this.bRequired = bRequired;
    }

    public void setiAlign(Integer iAlign) {
        this.iAlign = iAlign;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiFontSize(Integer iFontSize) {
        this.iFontSize = iFontSize;
    }

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setiOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setiParentId(Integer iParentId) {
        this.iParentId = iParentId;
    }

    public void setiParentValue(Integer iParentValue) {
        this.iParentValue = iParentValue;
    }

    public void setiRefAttributeId(Integer iRefAttributeId) {
        this.iRefAttributeId = iRefAttributeId;
    }

    public void setiRefType(Integer iRefType) {
        this.iRefType = iRefType;
    }

    public void setiSearchUsage(Integer iSearchUsage) {
        this.iSearchUsage = iSearchUsage;
    }

    public void setiSize(Integer iSize) {
        this.iSize = iSize;
    }

    public void setiTitle(Integer iTitle) {
        this.iTitle = iTitle;
    }

    public void setiTitleUsage(Integer iTitleUsage) {
        this.iTitleUsage = iTitleUsage;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }
}
