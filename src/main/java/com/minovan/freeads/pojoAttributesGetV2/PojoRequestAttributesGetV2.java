/*
 * Request body for the version 2 attributes call: Gson writes a token, a category id, a list of
 * categories, and site, title, type, usage and version numbers under the annotated keys.
 */
package com.minovan.freeads.pojoAttributesGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestAttributesGetV2 {

  /**
   * Starts null; a default Gson leaves a null list out of the JSON, while an empty list is written
   * as [].
   */
  @SerializedName("aCategory")
  private List<Integer> aCategory = null;
  @SerializedName("azToken")
  private String azToken;
  /**
   * Boxed like every number here, so an unset value stays null and a default Gson leaves it out.
   */
  @SerializedName("iCategoryId")
  private Integer iCategoryId;
  @SerializedName("iSite")
  private Integer iSite;
  @SerializedName("iTitle")
  private Integer iTitle;
  @SerializedName("iType")
  private Integer iType;
  @SerializedName("iUsage")
  private Integer iUsage;
  @SerializedName("iVersion")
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

  /**
   * Accessors use two spellings, such as getISite next to getiType and getaCategory, so match the
   * exact name when calling them.
   */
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
