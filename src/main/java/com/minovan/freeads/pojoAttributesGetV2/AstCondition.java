/*
 * One condition attached to a version 2 attribute, naming another attribute by iRefAttributeId, a
 * value of it by iRefValue and a mode number iMode; Gson fills all three as boxed Integers that
 * stay null when absent.
 */
package com.minovan.freeads.pojoAttributesGetV2;

import com.google.gson.annotations.SerializedName;

public class AstCondition {

  @SerializedName("iMode")
  private Integer iMode;
  @SerializedName("iRefAttributeId")
  private Integer iRefAttributeId;
  @SerializedName("iRefValue")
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
