/*
 * Describes one section as Gson reads it from JSON, with its identifiers, display values and a
 * list of AstAttribute objects beneath it. Sections are the outer level of the attribute tree, and
 * each AstAttribute in turn nests StValue, AstDatum__1 and AstData entries. Fields are public and
 * also have plain getters and setters that return or store the reference unchanged.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstSection {

    @SerializedName("iTitle")
    public Integer iTitle;
    @SerializedName("iType")
    public Integer iType;
    @SerializedName("iImageId")
    public Integer iImageId;
    @SerializedName("azKey")
    public String azKey;
    /**
     * Gson does not use this value when building lists, so astAttributes keeps the order of the
     * JSON array.
     */
    @SerializedName("iOrder")
    public Integer iOrder;
    @SerializedName("iRefCategoryId")
    public Integer iRefCategoryId;
    @SerializedName("iRefSectionId")
    public Integer iRefSectionId;
    /**
     * Integer fields reject JSON numbers that are not whole or that fall beyond the int range, and
     * such a value fails the whole parse.
     */
    @SerializedName("iCategoryId")
    public Integer iCategoryId;
    @SerializedName("iFontSize")
    public Integer iFontSize;
    @SerializedName("azSection")
    public String azSection;
    /**
     * This stays null, not empty, when the key is missing, so iterating it needs a null check.
     */
    @SerializedName("astAttributes")
    public List<AstAttribute> astAttributes = null;
    @SerializedName("iUsage")
    public Integer iUsage;
    @SerializedName("iSite")
    public Integer iSite;
    @SerializedName("iSectionId")
    public Integer iSectionId;

    /**
     * Returns the list Gson built, not a copy, so edits through it change this section.
     */
    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public String getAzKey() {
        return azKey;
    }

    public String getAzSection() {
        return azSection;
    }

    public Integer getiCategoryId() {
        return iCategoryId;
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

    public Integer getiRefCategoryId() {
        return iRefCategoryId;
    }

    public Integer getiRefSectionId() {
        return iRefSectionId;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public Integer getiSite() {
        return iSite;
    }

    public Integer getiTitle() {
        return iTitle;
    }

    public Integer getiType() {
        return iType;
    }

    public Integer getiUsage() {
        return iUsage;
    }

    /**
     * Keeps the passed reference, so the caller's later edits to that list show here.
     */
    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAzKey(String azKey) {
        this.azKey = azKey;
    }

    public void setAzSection(String azSection) {
        this.azSection = azSection;
    }

    public void setiCategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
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

    public void setiRefCategoryId(Integer iRefCategoryId) {
        this.iRefCategoryId = iRefCategoryId;
    }

    public void setiRefSectionId(Integer iRefSectionId) {
        this.iRefSectionId = iRefSectionId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public void setiSite(Integer iSite) {
        this.iSite = iSite;
    }

    public void setiTitle(Integer iTitle) {
        this.iTitle = iTitle;
    }

    public void setiType(Integer iType) {
        this.iType = iType;
    }

    public void setiUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }
}
