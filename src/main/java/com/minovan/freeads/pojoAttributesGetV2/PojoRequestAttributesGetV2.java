package com.minovan.freeads.pojoAttributesGetV2;

import c9.b_2;

import java.util.List;

/**
 * Request for the second-version attributes call. It carries both a single iCategoryId and an
 * aCategory list. Neither is filled from the other here, so each must be set on its own.
 */
public class PojoRequestAttributesGetV2 {

  /**
   * Starts null, not empty.
   */
  @b_2("aCategory")
  private List<Integer> aCategory = null;
  @b_2("azToken")
  private String azToken;
  @b_2("iCategoryId")
  private Integer iCategoryId;
  @b_2("iSite")
  private Integer iSite;
  @b_2("iTitle")
  private Integer iTitle;
  @b_2("iType")
  private Integer iType;
  @b_2("iUsage")
  private Integer iUsage;
  @b_2("iVersion")
  private Integer iVersion;

  public String getAzToken() {
    return azToken;
  }

  public Integer getICategoryId() {
    return iCategoryId;
  }

  public Integer getISite() {
    return iSite;
  }

  public Integer getIUsage() {
    return iUsage;
  }

  public List<Integer> getaCategory() {
    return aCategory;
  }

  public Integer getiTitle() {
    return iTitle;
  }

  public Integer getiType() {
    return iType;
  }

  public Integer getiVersion() {
    return iVersion;
  }

  public void setAzToken(String azToken) {
    this.azToken = azToken;
  }

  public void setICategoryId(Integer iCategoryId) {
    this.iCategoryId = iCategoryId;
  }

  public void setISite(Integer iSite) {
    this.iSite = iSite;
  }

  public void setIUsage(Integer iUsage) {
    this.iUsage = iUsage;
  }

  public void setaCategory(List<Integer> aCategory) {
    this.aCategory = aCategory;
  }

  public void setiTitle(Integer iTitle) {
    this.iTitle = iTitle;
  }

  public void setiType(Integer iType) {
    this.iType = iType;
  }

  public void setiVersion(Integer iVersion) {
    this.iVersion = iVersion;
  }
}
