package com.minovan.freeads.pojoAttributesGetV2;

import c9.b_2;

/**
 * Holds a mode, an attribute id and a value, all boxed Integers that may be null when unset.
 */
public class AstCondition {

  @b_2("iMode")
  private Integer iMode;
  @b_2("iRefAttributeId")
  private Integer iRefAttributeId;
  @b_2("iRefValue")
  private Integer iRefValue;

  public Integer getIMode() {
    return iMode;
  }

  public Integer getIRefAttributeId() {
    return iRefAttributeId;
  }

  public Integer getIRefValue() {
    return iRefValue;
  }

  public void setIMode(Integer iMode) {
    this.iMode = iMode;
  }

  public void setIRefAttributeId(Integer iRefAttributeId) {
    this.iRefAttributeId = iRefAttributeId;
  }

  public void setIRefValue(Integer iRefValue) {
    this.iRefValue = iRefValue;
  }
}
