/*
 * One data entry of a version 2 attribute, read by Gson with a numeric type, an integer value and
 * a double value.
 */
package com.minovan.freeads.pojoAttributesGetV2;

import com.google.gson.annotations.SerializedName;

public class AstDatum {

  /**
   * Boxed Double, so a JSON number with a fraction fits here while iValue takes whole numbers;
   * either is null when its key is missing.
   */
  @SerializedName("dValue")
  private Double dValue;
  @SerializedName("iAttributeId")
  private Integer iAttributeId;
  @SerializedName("iType")
  private Integer iType;
  @SerializedName("iValue")
  private Integer iValue;

  public Double getDValue() {
    return dValue;
  }

  public Integer getIAttributeId() {
    return iAttributeId;
  }

  public Integer getIType() {
    return iType;
  }

  public Integer getIValue() {
    return iValue;
  }

  public void setDValue(Double dValue) {
    this.dValue = dValue;
  }

  public void setIAttributeId(Integer iAttributeId) {
    this.iAttributeId = iAttributeId;
  }

  public void setIType(Integer iType) {
    this.iType = iType;
  }

  public void setIValue(Integer iValue) {
    this.iValue = iValue;
  }
}
