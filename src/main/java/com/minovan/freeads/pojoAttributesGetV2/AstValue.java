package com.minovan.freeads.pojoAttributesGetV2;

import c9.b_2;

/**
 * One value of an attribute, with its order and parent; the numeric fields are boxed and may be
 * null.
 */
public class AstValue {

  @b_2("azValue")
  private String azValue;
  @b_2("iAttributeId")
  private Integer iAttributeId;
  @b_2("iOrder")
  private Integer iOrder;
  @b_2("iParent")
  private Integer iParent;
  @b_2("iValue")
  private Integer iValue;
  /**
   * Has no b_2 annotation, unlike the other fields. It starts false and changes only through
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

  public void setRent(boolean rent) {
    isRent = rent;
  }
}
