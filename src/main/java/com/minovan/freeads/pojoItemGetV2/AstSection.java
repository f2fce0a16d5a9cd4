/*
 * One section of the v2 response as Gson reads it, with display and reference settings and the
 * list of AstAttribute entries that belong to it. Each attribute in turn carries its values as
 * AstData/AstDatum or AstDatum_ lists. Walking a section therefore goes from the section to its
 * attributes to those value lists, with a null check at each level, since any missing key leaves
 * null.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstSection {

    @SerializedName("azSection")
    private String azSection;

    @SerializedName("iCategoryId")
    private Integer iCategoryId;

    @SerializedName("iFontSize")
    private Integer iFontSize;

    @SerializedName("iImageId")
    private Integer iImageId;

    /**
     * iOrder is only stored. This class does not sort sections or attributes by it, so any
     * ordering is left to the caller.
     */
    @SerializedName("iOrder")
    private Integer iOrder;

    /**
     * iRefCategoryId and iRefSectionId are stored as plain numbers beside iCategoryId and
     * iSectionId. Nothing here resolves them to other sections, so a caller must look them up.
     */
    @SerializedName("iRefCategoryId")
    private Integer iRefCategoryId;

    @SerializedName("iRefSectionId")
    private Integer iRefSectionId;

    @SerializedName("iSectionId")
    private Integer iSectionId;

    @SerializedName("iSite")
    private Integer iSite;

    @SerializedName("iTitle")
    private Integer iTitle;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("iUsage")
    private Integer iUsage;

    /**
     * Null when the JSON has no "astAttributes" key. The getter hands back this same list object,
     * so changes made through it alter the section.
     */
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;

    public List<AstAttribute> getAstAttributes() {
        return astAttributes;
    }

    public String getAzSection() {
        return azSection;
    }

    public Integer getICategoryId() {
        return iCategoryId;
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

    public Integer getIRefCategoryId() {
        return iRefCategoryId;
    }

    public Integer getIRefSectionId() {
        return iRefSectionId;
    }

    public Integer getISectionId() {
        return iSectionId;
    }

    public Integer getISite() {
        return iSite;
    }

    public Integer getITitle() {
        return iTitle;
    }

    public Integer getIType() {
        return iType;
    }

    public Integer getIUsage() {
        return iUsage;
    }

    public void setAstAttributes(List<AstAttribute> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAzSection(String azSection) {
        this.azSection = azSection;
    }

    public void setICategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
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

    public void setIRefCategoryId(Integer iRefCategoryId) {
        this.iRefCategoryId = iRefCategoryId;
    }

    public void setIRefSectionId(Integer iRefSectionId) {
        this.iRefSectionId = iRefSectionId;
    }

    public void setISectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public void setISite(Integer iSite) {
        this.iSite = iSite;
    }

    public void setITitle(Integer iTitle) {
        this.iTitle = iTitle;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public void setIUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }
}
