/*
 * Describes one section of a category as Gson reads it: text keys, integer settings and
 * references, and the AstAttribute list that belongs to it. Every scalar is a boxed Integer or a
 * String left null when its key is missing, and the attribute list is null rather than empty in
 * that case. Getters and setters pass references straight through, with no copying or validation.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstSection {

    @SerializedName("azKey")
    private String azKey;
    @SerializedName("azSection")
    private String azSection;
    /**
     * Read from this section's own JSON and not tied to the iCategoryId of an enclosing
     * AstCategorySections.
     */
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iFontSize")
    private Integer iFontSize;
    @SerializedName("iImageId")
    private Integer iImageId;
    /**
     * Stored as received; nothing here sorts sections by it. A caller that needs that order sorts
     * the list itself, for example with Comparator.comparing(AstSection::getiOrder), after
     * handling nulls.
     */
    @SerializedName("iOrder")
    private Integer iOrder;
    /**
     * iRefCategoryId and iRefSectionId are bare integers with no object link, so a referenced
     * section has to be matched by iSectionId among AstSection instances.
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
     * Elements are this package's AstAttribute, unlike StSearch__1, whose list uses the
     * pojoItemsSearchV2 AstAttribute type.
     */
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;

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
