package com.minovan.freeads.pojoAttributesGet;

import c9.b_2;

import java.util.List;

/**
 * Groups attributes under a section name and id.
 */
public class AstSection {

  /**
   * Null until set, so an unset list and an empty section are different states.
   */
  @b_2("astAttributes")
  private List<AstAttribute> astAttributes = null;
  @b_2("azSection")
  private String azSection;
  @b_2("iSectionId")
  private Integer iSectionId;

  public List<AstAttribute> getAstAttributes() {
    return astAttributes;
  }

  public String getAzSection() {
    return azSection;
  }

  public Integer getISectionId() {
    return iSectionId;
  }

  public void setAstAttributes(List<AstAttribute> astAttributes) {
    this.astAttributes = astAttributes;
  }

  public void setAzSection(String azSection) {
    this.azSection = azSection;
  }

  public void setISectionId(Integer iSectionId) {
    this.iSectionId = iSectionId;
  }
}
