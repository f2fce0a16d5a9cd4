package com.minovan.freeads.pojoAttributesGet;

import c9.b_2;

/**
 * One selectable value of an attribute. iParent and iValue are boxed and may be null.
 */
public class AstAttributeValue {

  @b_2("azValue")
  private String azValue;
  @b_2("iParent")
  private Integer iParent;
  @b_2("iValue")
  private Integer iValue;

  public String getAzValue() {
    return azValue;
  }

  public Integer getIParent() {
    return iParent;
  }

  public Integer getIValue() {
    return iValue;
  }

  public void setAzValue(String azValue) {
    this.azValue = azValue;
  }

  public void setIParent(Integer iParent) {
    this.iParent = iParent;
  }

  public void setIValue(Integer iValue) {
    this.iValue = iValue;
  }
}
