/*
 * Holds one entry of the response's astSections list, mapped field by field by Gson from the
 * annotated JSON keys. A section groups its AstAttribute objects in astAttributes, and each
 * attribute's StValue, values, data and conditions hang from there. The accessors only read and
 * replace fields, so no sorting or validation happens in this class.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstSection {


    @SerializedName("iUsage")
    private Integer iUsage;
    @SerializedName("azSection")
    private String azSection;
    @SerializedName("iTitle")
    private Integer iTitle;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iSite")
    private Integer iSite;
    @SerializedName("iType")
    private Integer iType;
    /**
     * iOrder is only stored; nothing in this class sorts sections or attributes by it, and it
     * arrives null when the key is absent.
     */
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iSectionId")
    private Integer iSectionId;





    /**
     * The list is null when the key is missing and empty for an empty JSON array; setAstAttributes
     * keeps the given list reference rather than a copy.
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

    public Integer getIOrder() {
        return iOrder;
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

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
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
