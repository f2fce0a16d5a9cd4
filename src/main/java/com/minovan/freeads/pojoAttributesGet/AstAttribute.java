/*
 * One attribute of a section in the category attributes reply, mapped by Gson from the keys in
 * each annotation. Its selectable values arrive as a nested AstAttributeValue list, and AstSection
 * in turn holds a list of these objects.
 */
package com.minovan.freeads.pojoAttributesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

  /**
   * Null unless the reply includes astAttributeValues; an absent key does not become an empty
   * list.
   */
  @SerializedName("astAttributeValues")
  private List<AstAttributeValue> astAttributeValues = null;
  @SerializedName("azAttribute")
  private String azAttribute;
  /**
   * All numeric fields here are boxed Integer, so each is null when its key is missing and must be
   * checked before unboxing.
   */
  @SerializedName("iAttributeId")
  private Integer iAttributeId;
  @SerializedName("iParentId")
  private Integer iParentId;
  @SerializedName("iSearchType")
  private Integer iSearchType;
  @SerializedName("iTitle")
  private Integer iTitle;
  @SerializedName("iType")
  private Integer iType;

  /**
   * Returns the stored list itself, not a copy.
   */
  public List<AstAttributeValue> getAstAttributeValues() {
    return astAttributeValues;
  }

  public String getAzAttribute() {
    return azAttribute;
  }

  public Integer getIAttributeId() {
    return iAttributeId;
  }

  public Integer getIParentId() {
    return iParentId;
  }

  public Integer getISearchType() {
    return iSearchType;
  }

  public Integer getITitle() {
    return iTitle;
  }

  public Integer getIType() {
    return iType;
  }

  public void setAstAttributeValues(List<AstAttributeValue> astAttributeValues) {
    this.astAttributeValues = astAttributeValues;
  }

  public void setAzAttribute(String azAttribute) {
    this.azAttribute = azAttribute;
  }

  public void setIAttributeId(Integer iAttributeId) {
    this.iAttributeId = iAttributeId;
  }

  public void setIParentId(Integer iParentId) {
    this.iParentId = iParentId;
  }

  public void setISearchType(Integer iSearchType) {
    this.iSearchType = iSearchType;
  }

  public void setITitle(Integer iTitle) {
    this.iTitle = iTitle;
  }

  public void setIType(Integer iType) {
    this.iType = iType;
  }
}
