package com.minovan.freeads.pojoAttributesGet;

import c9.b_2;

import java.util.List;

public class PojoResponseClassifiedsAttributesGet {

  /**
   * Null until set; an absent section list is not the same as an empty one.
   */
  @b_2("astSections")
  private List<AstSection> astSections = null;
  @b_2("azToken")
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
