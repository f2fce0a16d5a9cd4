/*
 * Describes one attribute definition as Gson reads it from JSON: text fields, integer settings and
 * four child lists. Every value is boxed and left null when its key is missing. The list fields
 * have an explicit null initializer, so an absent array yields null rather than an empty list.
 * Getters hand back the stored lists themselves, so a caller that edits one edits this object's
 * data.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

    /**
     * azAttribute and azAttributeRaw are two separate keys; the class never derives one from the
     * other.
     */
    @SerializedName("azAttribute")
    private String azAttribute;
    @SerializedName("azAttributeRaw")
    private String azAttributeRaw;
    @SerializedName("azKey")
    private String azKey;
    @SerializedName("azPlaceholder")
    private String azPlaceholder;
    /**
     * Held as an Integer rather than a Boolean, so a caller tests it numerically and must handle
     * null when the key is absent.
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
     * This class holds no object links. iParentId, iParentValue and iRefAttributeId are bare
     * integers, so reaching a related attribute means matching an id elsewhere.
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
    /**
     * Each AstCondition carries a referenced attribute id, a reference value, a mode and a value,
     * all integers read from the astConditions array.
     */
    @SerializedName("astConditions")
    private List<AstCondition> astConditions = null;
    /**
     * A two-level list: each AstData wraps its own astData array of AstDatum, so the first datum
     * of the second group is getAstDatas().get(1).getAstData().get(0).
     */
    @SerializedName("astDatas")
    private List<AstData> astDatas = null;
    /**
     * A flat list under the key astData, distinct from astDatas above. Its AstDatum__1 elements
     * carry the same four fields as AstDatum but are a different type.
     */
    @SerializedName("astData")
    private List<AstDatum__1> astData = null;
    /**
     * Each AstValue entry pairs a text azValue with an integer iValue, plus ordering and parent
     * fields.
     */
    @SerializedName("astValues")
    private List<AstValue> astValues = null;


    public List<AstCondition> getAstConditions() {
        return astConditions;
    }

    /**
     * Returns the flat astData list, not the grouped astDatas one; the two getter names differ by
     * a single letter.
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
