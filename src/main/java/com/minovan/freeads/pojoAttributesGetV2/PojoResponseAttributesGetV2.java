/*
 * Top of the version 2 attributes reply: Gson reads a token and the AstSection list into it;
 * astSections stays null when the reply lacks that key.
 */
package com.minovan.freeads.pojoAttributesGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseAttributesGetV2 {

  @SerializedName("astSections")
  private List<AstSection> astSections = null;
  @SerializedName("azToken")
  private String azToken;

  public List<AstSection> getAstSections() {
    return astSections;
  }

  public String getAzToken() {
    return azToken;
  }

  public void setAstSections(List<AstSection> astSections) {
    this.astSections = astSections;
  }

  public void setAzToken(String azToken) {
    this.azToken = azToken;
  }
}
