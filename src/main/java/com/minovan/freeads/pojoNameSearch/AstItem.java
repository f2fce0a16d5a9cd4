/*
 * Gson-mapped model for one entry of a name search response list, holding category and value text
 * with their numeric ids; Gson reads and writes the private fields directly by the keys in each
 * @SerializedName, and the getters and setters only pass values through.
 */
package com.minovan.freeads.pojoNameSearch;

import com.google.gson.annotations.SerializedName;

public class AstItem {

/**
 * Typed Object, so Gson picks the Java type from the JSON itself: a number becomes a Double, a
 * string a String, an object a map, and a missing key or JSON null stays null.
 */
@SerializedName("azAttribute")
private Object azAttribute;
@SerializedName("azCategory")
private String azCategory;
@SerializedName("azValue")
private String azValue;
@SerializedName("iAttributeId")
private Object iAttributeId;
@SerializedName("iCategoryId")
private Integer iCategoryId;
@SerializedName("iParentCategoryId")
private Integer iParentCategoryId;
@SerializedName("iType")
private Integer iType;
@SerializedName("iValue")
private Object iValue;

public Object getAzAttribute() {
return azAttribute;
}

public String getAzCategory() {
return azCategory;
}

public String getAzValue() {
return azValue;
}

public Object getIAttributeId() {
return iAttributeId;
}

public Integer getICategoryId() {
return iCategoryId;
}

public Integer getIParentCategoryId() {
return iParentCategoryId;
}

public Integer getIType() {
return iType;
}

public Object getIValue() {
return iValue;
}

public void setAzAttribute(Object azAttribute) {
this.azAttribute = azAttribute;
}

public void setAzCategory(String azCategory) {
this.azCategory = azCategory;
}

public void setAzValue(String azValue) {
this.azValue = azValue;
}

public void setIAttributeId(Object iAttributeId) {
this.iAttributeId = iAttributeId;
}

public void setICategoryId(Integer iCategoryId) {
this.iCategoryId = iCategoryId;
}

public void setIParentCategoryId(Integer iParentCategoryId) {
this.iParentCategoryId = iParentCategoryId;
}

public void setIType(Integer iType) {
this.iType = iType;
}

public void setIValue(Object iValue) {
this.iValue = iValue;
}

}
