/*
 * One attribute in the version 2 attributes reply, with display settings, ordering and usage
 * numbers alongside three nested lists: conditions, data entries and selectable values. Gson maps
 * every annotated field from the key of the same name and fills only keys present in the JSON, so
 * absent lists and boxed numbers stay null. Because isRent and isUse are not transient, Gson still
 * reads and writes them under the keys isRent and isUse.
 */
package com.minovan.freeads.pojoAttributesGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstAttribute {

  /**
   * Each of the three lists starts null and remains null unless its key is in the reply, so check
   * for null before iterating.
   */
  @SerializedName("astConditions")
  private List<AstCondition> astConditions = null;
  @SerializedName("astData")
  private List<AstDatum> astData = null;
  @SerializedName("astValues")
  private List<AstValue> astValues = null;
  @SerializedName("azAttribute")
  private String azAttribute;
  @SerializedName("azPlaceholder")
  private String azPlaceholder;
  /**
   * Despite the b prefix this is a boxed Integer, not a boolean, so a JSON true or false under
   * this key would make Gson fail to parse; its accessors are getbRequired and setbRequired.
   */
  @SerializedName("bRequired")
  private Integer bRequired;
  @SerializedName("iAlign")
  private Integer iAlign;
  @SerializedName("iAttributeId")
  private Integer iAttributeId;
  @SerializedName("iFontSize")
  private Integer iFontSize;
  @SerializedName("iImageId")
  private Integer iImageId;
  @SerializedName("iOrder")
  private Integer iOrder;
  @SerializedName("iParentId")
  private Integer iParentId;
  @SerializedName("iParentValue")
  private Integer iParentValue;
  /**
   * The same key appears in AstCondition, where a condition names another attribute by it.
   */
  @SerializedName("iRefAttributeId")
  private Integer iRefAttributeId;
  @SerializedName("iSearchUsage")
  private Integer iSearchUsage;
  @SerializedName("iSize")
  private Integer iSize;
  @SerializedName("iTitle")
  private Integer iTitle;
  @SerializedName("iTitleUsage")
  private Integer iTitleUsage;
  @SerializedName("iType")
  private Integer iType;
  /**
   * Unlike every field above, isRent and isUse carry no SerializedName annotation. Both start false and
   * change only through setRent and setUse.
   */
  private boolean isRent;
  private boolean isUse;

  /**
   * Returns the stored list itself, not a copy, so changes made by the caller show in this object.
   */
  public List<AstCondition> getAstConditions() {
    return astConditions;
  }

  public List<AstDatum> getAstData() {
    return astData;
  }

  public List<AstValue> getAstValues() {
    return astValues;
  }

  public String getAzAttribute() {
    return azAttribute;
  }

  public String getAzPlaceholder() {
    return azPlaceholder;
  }

  public Integer getIAttributeId() {
    return iAttributeId;
  }

  public Integer getIOrder() {
    return iOrder;
  }

  public Integer getIParentId() {
    return iParentId;
  }

  public Integer getIRefAttributeId() {
    return iRefAttributeId;
  }

  public Integer getISearchUsage() {
    return iSearchUsage;
  }

  public Integer getITitleUsage() {
    return iTitleUsage;
  }

  public Integer getIType() {
    return iType;
  }

  public Integer getbRequired() {
    return bRequired;
  }

  public Integer getiAlign() {
    return iAlign;
  }

  public Integer getiFontSize() {
    return iFontSize;
  }

  public Integer getiImageId() {
    return iImageId;
  }

  public Integer getiParentValue() {
    return iParentValue;
  }

  public Integer getiSize() {
    return iSize;
  }

  public Integer getiTitle() {
    return iTitle;
  }

  public boolean isRent() {
    return isRent;
  }

  public boolean isUse() {
    return isUse;
  }

  public void setAstConditions(List<AstCondition> astConditions) {
    this.astConditions = astConditions;
  }

  public void setAstData(List<AstDatum> astData) {
    this.astData = astData;
  }

  public void setAstValues(List<AstValue> astValues) {
    this.astValues = astValues;
  }

  public void setAzAttribute(String azAttribute) {
    this.azAttribute = azAttribute;
  }

  public void setAzPlaceholder(String azPlaceholder) {
    this.azPlaceholder = azPlaceholder;
  }

  public void setIAttributeId(Integer iAttributeId) {
    this.iAttributeId = iAttributeId;
  }

  public void setIOrder(Integer iOrder) {
    this.iOrder = iOrder;
  }

  public void setIParentId(Integer iParentId) {
    this.iParentId = iParentId;
  }

  public void setIRefAttributeId(Integer iRefAttributeId) {
    this.iRefAttributeId = iRefAttributeId;
  }

  public void setISearchUsage(Integer iSearchUsage) {
    this.iSearchUsage = iSearchUsage;
  }

  public void setITitleUsage(Integer iTitleUsage) {
    this.iTitleUsage = iTitleUsage;
  }

  public void setIType(Integer iType) {
    this.iType = iType;
  }

  /**
   * Gson writes isRent directly by reflection and does not call this setter, so this is the only
   * code path here that changes it.
   */
  public void setRent(boolean rent) {
    isRent = rent;
  }

  public void setUse(boolean use) {
    isUse = use;
  }

  public void setbRequired(Integer bRequired) {
    this.bRequired = bRequired;
  }

  public void setiAlign(Integer iAlign) {
    this.iAlign = iAlign;
  }

  public void setiFontSize(Integer iFontSize) {
    this.iFontSize = iFontSize;
  }

  public void setiImageId(Integer iImageId) {
    this.iImageId = iImageId;
  }

  public void setiParentValue(Integer iParentValue) {
    this.iParentValue = iParentValue;
  }

  public void setiSize(Integer iSize) {
    this.iSize = iSize;
  }

  public void setiTitle(Integer iTitle) {
    this.iTitle = iTitle;
  }
}
