/*
 * Describes one attribute as Gson reads it from JSON; AstSection holds a list of these. Each
 * attribute nests further data: a StValue, a list of AstDatum__1 entries, a list of AstData groups
 * that each wrap AstDatum entries, and two untyped lists. Every field is public and also has a
 * getter and a setter, so code may read a value either way with the same result. There is no logic
 * here, and every getter returns the stored reference unchanged.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

    /**
     * All fields start null and stay null when their key is missing from the JSON, so each Integer
     * must be checked before unboxing.
     */
    @SerializedName("iTitle")
    public Integer iTitle;
    @SerializedName("iType")
    public Integer iType;
    /**
     * Because this is typed as List<Object>, Gson fills it with its own generic values (maps,
     * lists, strings, booleans and numbers) instead of model objects. Any number inside arrives as
     * a Double.
     */
    @SerializedName("astConditions")
    public List<Object> astConditions = null;
    @SerializedName("iImageId")
    public Integer iImageId;
    @SerializedName("azKey")
    public String azKey;
    @SerializedName("iParentValue")
    public Integer iParentValue;
    @SerializedName("iOrder")
    public Integer iOrder;
    @SerializedName("azAttribute")
    public String azAttribute;
    /**
     * This is read as an Integer, not a boolean, so a JSON true or false here makes Gson fail the
     * parse; only numbers fit.
     */
    @SerializedName("bRequired")
    public Integer bRequired;
    @SerializedName("iSearchUsage")
    public Integer iSearchUsage;
    @SerializedName("stValue")
    public StValue stValue;
    @SerializedName("iSize")
    public Integer iSize;
    @SerializedName("iParentId")
    public Integer iParentId;
    @SerializedName("iTitleUsage")
    public Integer iTitleUsage;
    @SerializedName("iFontSize")
    public Integer iFontSize;
    @SerializedName("iAlign")
    public Integer iAlign;
    @SerializedName("iRefType")
    public Integer iRefType;
    @SerializedName("azPlaceholder")
    public String azPlaceholder;
    @SerializedName("iRefAttributeId")
    public Integer iRefAttributeId;
    @SerializedName("azAttributeRaw")
    public String azAttributeRaw;
    @SerializedName("iAttributeId")
    public Integer iAttributeId;
    /**
     * The elements are AstDatum__1, a separate class with the same four fields as AstDatum, which
     * astDatas uses one level deeper. Although the JSON shape matches, the two types are not
     * interchangeable in Java.
     */
    @SerializedName("astData")
    public List<AstDatum__1> astData = null;
    @SerializedName("astValues")
    public List<Object> astValues = null;
    /**
     * Each element is an AstData group that wraps its own astData list. Reaching a single value
     * takes two levels of iteration, with a null check at each level.
     */
    @SerializedName("astDatas")
    public List<AstData> astDatas = null;

    /**
     * Returns the list Gson created, not a copy, so changes made through it show in this object.
     */
    public List<Object> getAstConditions() {
        return astConditions;
    }

    public List<AstDatum__1> getAstData() {
        return astData;
    }

    public List<AstData> getAstDatas() {
        return astDatas;
    }

    public List<Object> getAstValues() {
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

    public StValue getStValue() {
        return stValue;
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
     * Stores the given reference directly, so later changes to the caller's list are seen here.
     */
    public void setAstConditions(List<Object> astConditions) {
        this.astConditions = astConditions;
    }

    public void setAstData(List<AstDatum__1> astData) {
        this.astData = astData;
    }

    public void setAstDatas(List<AstData> astDatas) {
        this.astDatas = astDatas;
    }

    public void setAstValues(List<Object> astValues) {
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

    public void setStValue(StValue stValue) {
        this.stValue = stValue;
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
