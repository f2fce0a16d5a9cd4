/*
 * Holds one attribute entry that Gson reads from or writes to JSON, binding each annotated field
 * to the key named in its @SerializedName while the getters and setters only pass values through.
 * An attribute nests one StValue plus lists of AstValue, AstDatum and AstCondition objects;
 * AstCondition comes from the pojoAttributesGetV2 package rather than this one. A key missing from
 * the JSON leaves its field null, so the wrapper Integers must be null-checked before they are
 * unboxed.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoAttributesGetV2.AstCondition;

import java.util.List;

public class AstAttribute {

    @SerializedName("azAttribute")
    private String azAttribute;

    @SerializedName("azPlaceholder")
    private String azPlaceholder;



    /**
     * Every numeric field is an Integer wrapper, so an absent key gives null rather than 0, and a
     * JSON number with a fraction such as 2.5 cannot be read into these fields and fails the whole
     * parse.
     */
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iParentValue")
    private Integer iParentValue;
    @SerializedName("iRefAttributeId")
    private Integer iRefAttributeId;
    @SerializedName("iParentId")
    private Integer iParentId;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iTitleUsage")
    private Integer iTitleUsage;
   @SerializedName("iSearchUsage")
    private Integer iSearchUsage;

    /**
     * Starting the lists at null matches the default, and Gson replaces them only when the key is
     * present, so an empty JSON array gives an empty list while a missing key keeps null.
     */
    @SerializedName("astConditions")
    private List<AstCondition> astConditions = null;

    @SerializedName("iSize")
    private Integer iSize;

    @SerializedName("iFontSize")
    private Integer iFontSize;
    @SerializedName("iTitle")
    private Integer iTitle;
    @SerializedName("iAlign")
    private Integer iAlign;
    /**
     * This field is an Integer, so its JSON key must carry a number; a JSON true or false would
     * not parse into it.
     */
    @SerializedName("bRequired")
    private Integer bRequired;
    /**
     * A single nested object, not a list; it stays null when the key is absent.
     */
    @SerializedName("stValue")
    private StValue stValue;

    @SerializedName("astValues")
    private List<AstValue> astValues = null;

    @SerializedName("iImageId")
    private Integer iImageId;

    @SerializedName("astData")
    private List<AstDatum> astData = null;


    private boolean isRent;
    private boolean isUse;

    public List<AstCondition> getAstConditions() {
        return astConditions;
    }

    public List<AstDatum> getAstData() {
        return astData;
    }

    public List<AstValue> getAstValues() {
        return astValues;
    }

    public String getAzAttribute() {
        return azAttribute;
    }

    public String getAzPlaceholder() {
        return azPlaceholder;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public Integer getIOrder() {
        return iOrder;
    }

    public Integer getIParentId() {
        return iParentId;
    }

    public Integer getIRefAttributeId() {
        return iRefAttributeId;
    }
    public Integer getISearchUsage() {
        return iSearchUsage;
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

    /**
     * Accessor names mix getI and geti casing, but Gson binds JSON through the fields, so renaming
     * an accessor does not change any key; renaming isRent or isUse, which have no annotation,
     * would.
     */
    public Integer getbRequired() {
        return bRequired;
    }

    public Integer getiAlign() {
        return iAlign;
    }

    public Integer getiFontSize() {
        return iFontSize;
    }

    public Integer getiImageId() {
        return iImageId;
    }

    public Integer getiParentValue() {
        return iParentValue;
    }

    public Integer getiSize() {
        return iSize;
    }

    public Integer getiTitle() {
        return iTitle;
    }

    /**
     * Both flags report false until they are set, whether the object came from JSON or from a
     * constructor call.
     */
    public boolean isRent() {
        return isRent;
    }

    public boolean isUse() {
        return isUse;
    }

    /**
     * Each list setter stores the caller's list reference as is, so later changes to that list
     * show through the matching getter.
     */
    public void setAstConditions(List<AstCondition> astConditions) {
        this.astConditions = astConditions;
    }

    public void setAstData(List<AstDatum> astData) {
        this.astData = astData;
    }

    public void setAstValues(List<AstValue> astValues) {
        this.astValues = astValues;
    }

    public void setAzAttribute(String azAttribute) {
        this.azAttribute = azAttribute;
    }

    public void setAzPlaceholder(String azPlaceholder) {
        this.azPlaceholder = azPlaceholder;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setIParentId(Integer iParentId) {
        this.iParentId = iParentId;
    }

    public void setIRefAttributeId(Integer iRefAttributeId) {
        this.iRefAttributeId = iRefAttributeId;
    }
    public void setISearchUsage(Integer iSearchUsage) {
        this.iSearchUsage = iSearchUsage;
    }

    public void setITitleUsage(Integer iTitleUsage) {
        this.iTitleUsage = iTitleUsage;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setRent(boolean rent) {
        isRent = rent;
    }

    public void setStValue(StValue stValue) {
        this.stValue = stValue;
    }

    public void setUse(boolean use) {
        isUse = use;
    }

    public void setbRequired(Integer bRequired) {
        this.bRequired = bRequired;
    }

    public void setiAlign(Integer iAlign) {
        this.iAlign = iAlign;
    }

    public void setiFontSize(Integer iFontSize) {
        this.iFontSize = iFontSize;
    }

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setiParentValue(Integer iParentValue) {
        this.iParentValue = iParentValue;
    }

    public void setiSize(Integer iSize) {
        this.iSize = iSize;
    }

    public void setiTitle(Integer iTitle) {
        this.iTitle = iTitle;
    }
}
