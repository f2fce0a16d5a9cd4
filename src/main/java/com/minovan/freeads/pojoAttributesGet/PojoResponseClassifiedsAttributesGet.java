/*
 * Top of the category attributes reply: Gson reads the token and the list of AstSection into it,
 * and each section nests its attributes and their values.
 */
package com.minovan.freeads.pojoAttributesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseClassifiedsAttributesGet {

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
