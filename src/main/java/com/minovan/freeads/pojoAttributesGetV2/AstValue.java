/*
 * One selectable value of a version 2 attribute, with its text, number, order, an attribute id and
 * a parent number, filled by Gson from the annotated keys.
 */
package com.minovan.freeads.pojoAttributesGetV2;

import com.google.gson.annotations.SerializedName;

public class AstValue {

  @SerializedName("azValue")
  private String azValue;
  @SerializedName("iAttributeId")
  private Integer iAttributeId;
  @SerializedName("iOrder")
  private Integer iOrder;
  @SerializedName("iParent")
  private Integer iParent;
  @SerializedName("iValue")
  private Integer iValue;
  /**
   * Has no SerializedName annotation, unlike the other fields. It starts false and changes only through
   * setRent.
   */
  private boolean isRent;

  public String getAzValue() {
    return azValue;
  }

  public Integer getIAttributeId() {
    return iAttributeId;
  }

  public Integer getIOrder() {
    return iOrder;
  }

  public Integer getIParent() {
    return iParent;
  }

  public Integer getIValue() {
    return iValue;
  }

  /**
   * The field is not transient, so Gson also reads and writes this flag under the key isRent even
   * without an annotation.
   */
  public boolean isRent() {
    return isRent;
  }

  public void setAzValue(String azValue) {
    this.azValue = azValue;
  }

  public void setIAttributeId(Integer iAttributeId) {
    this.iAttributeId = iAttributeId;
  }

  public void setIOrder(Integer iOrder) {
    this.iOrder = iOrder;
  }

  public void setIParent(Integer iParent) {
    this.iParent = iParent;
  }

  public void setIValue(Integer iValue) {
    this.iValue = iValue;
  }

  /**
   * Gson sets the field directly by reflection and does not call this setter.
   */
  public void setRent(boolean rent) {
    isRent = rent;
  }
}
