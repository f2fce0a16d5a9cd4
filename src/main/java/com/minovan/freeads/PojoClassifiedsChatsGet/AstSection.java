package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

import java.util.List;

/**
 * Public fields with accessors. Unset fields stay null, and unboxing them throws
 * NullPointerException.
 */
public class AstSection {

    @b_2("iTitle")
    public Integer iTitle;
    @b_2("iType")
    public Integer iType;
    @b_2("iImageId")
    public Integer iImageId;
    @b_2("azKey")
    public String azKey;
    @b_2("iOrder")
    public Integer iOrder;
    @b_2("iRefCategoryId")
    public Integer iRefCategoryId;
    @b_2("iRefSectionId")
    public Integer iRefSectionId;
    @b_2("iCategoryId")
    public Integer iCategoryId;
    @b_2("iFontSize")
    public Integer iFontSize;
    @b_2("azSection")
    public String azSection;
    /**
     * Starts null rather than empty. The getter hands back this list itself and the setter keeps
     * the caller's list, so edits on either side are shared.
     */
    @b_2("astAttributes")
    public List<AstAttribute> astAttributes = null;
    @b_2("iUsage")
    public Integer iUsage;
    @b_2("iSite")
    public Integer iSite;
    @b_2("iSectionId")
    public Integer iSectionId;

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
