/*
 * Request body for fetching the attributes of a category, which Gson writes from a token, a
 * category id, a site and a version.
 */
package com.minovan.freeads.pojoAttributesGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsAttributesGet {

  @SerializedName("azToken")
  private String azToken;
  @SerializedName("iCategoryId")
  private Integer iCategoryId;
  @SerializedName("iSite")
  private Integer iSite;
  @SerializedName("iVersion")
  private Integer iVersion;

  public String getAzToken() {
    return azToken;
  }

  public Integer getICategoryId() {
    return iCategoryId;
  }

  /**
   * Spelled getiSite and setiSite with a lowercase i, unlike getICategoryId; callers and any
   * bean-based tooling must use this exact spelling.
   */
  public Integer getiSite() {
    return iSite;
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

  public void setiSite(Integer iSite) {
    this.iSite = iSite;
  }

  public void setiVersion(Integer iVersion) {
    this.iVersion = iVersion;
  }
}
