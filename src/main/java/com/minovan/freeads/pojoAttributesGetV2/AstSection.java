/*
 * A section of the version 2 attributes reply: Gson reads its name, ids, order and usage numbers,
 * and the list of AstAttribute objects it groups. PojoResponseAttributesGetV2 holds the sections,
 * and each attribute nests its conditions, data and values beneath it. The keys iCategoryId,
 * iSite, iTitle, iType and iUsage share names with fields of PojoRequestAttributesGetV2.
 */
package com.minovan.freeads.pojoAttributesGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstSection {

  /**
   * Null, not an empty list, when the section carries no astAttributes key; the getter returns
   * this same reference.
   */
  @SerializedName("astAttributes")
  private List<AstAttribute> astAttributes = null;
  @SerializedName("azSection")
  private String azSection;
  @SerializedName("iCategoryId")
  private Integer iCategoryId;
  /**
   * Kept as sent; nothing in this class sorts sections or attributes by it.
   */
  @SerializedName("iOrder")
  private Integer iOrder;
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
