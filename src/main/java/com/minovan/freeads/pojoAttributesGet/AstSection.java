/*
 * A named section of the category attributes reply that groups AstAttribute objects;
 * PojoResponseClassifiedsAttributesGet holds a list of sections, giving a three-level tree down to
 * AstAttributeValue.
 */
package com.minovan.freeads.pojoAttributesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstSection {

  /**
   * Null, not empty, when the section arrives without astAttributes.
   */
  @SerializedName("astAttributes")
  private List<AstAttribute> astAttributes = null;
  @SerializedName("azSection")
  private String azSection;
  @SerializedName("iSectionId")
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
