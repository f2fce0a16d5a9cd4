/*
 * One value option of an attribute in the category attributes reply, pairing the text azValue with
 * the number iValue; Gson fills it from the nested astAttributeValues array of AstAttribute.
 */
package com.minovan.freeads.pojoAttributesGet;

import com.google.gson.annotations.SerializedName;

public class AstAttributeValue {

  @SerializedName("azValue")
  private String azValue;
  @SerializedName("iParent")
  private Integer iParent;
  @SerializedName("iValue")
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
