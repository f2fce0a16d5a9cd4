/*
 * In-memory holder for one filter attribute's state, with no JSON annotations. It keeps an
 * attribute id and a search-type code. Values are held as text, as Integer and as double, each
 * with single, min and max slots, plus name strings for the single, min and max selections. Only
 * getters and setters are shown; the class runs no checks between the min and max slots.
 */
package com.minovan.freeads.pojoFilterFieldsAttributesMemory;

public class ModelFieldsFilterAttributes {
    /**
     * Kept apart from azValue; nothing here derives one text field from the other.
     */
    private String azList;
    private String azValue;
    private String nameSelectAttribute;
    private String nameSelectAttributeMax;
    private String nameSelectAttributeMin;
    /**
     * The double slots are primitives, so an unset value reads as 0.0 and cannot be told apart
     * from a stored zero, while the Integer slots below start as null.
     */
    private double dValue;
    private double dValueMax;
    private double dValueMin;
    private Integer iAttributeId;
    private Integer iSearchType;
    /**
     * Integer counterparts of the double slots; a caller may fill either set, and the class does
     * not copy one into the other.
     */
    private Integer iValue;
    private Integer iValueMax;
    private Integer iValueMin;

    public String getAzList() {
        return azList;
    }

    public String getAzValue() {
        return azValue;
    }

    public String getNameSelectAttribute() {
        return nameSelectAttribute;
    }

    public String getNameSelectAttributeMax() {
        return nameSelectAttributeMax;
    }

    public String getNameSelectAttributeMin() {
        return nameSelectAttributeMin;
    }

    /**
     * Accessor names keep the field prefix in lower case (getdValue, getiValue), so callers and
     * any name-based property lookup must use that exact spelling.
     */
    public double getdValue() {
        return dValue;
    }

    public double getdValueMax() {
        return dValueMax;
    }

    public double getdValueMin() {
        return dValueMin;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiSearchType() {
        return iSearchType;
    }

    public Integer getiValue() {
        return iValue;
    }

    public Integer getiValueMax() {
        return iValueMax;
    }

    public Integer getiValueMin() {
        return iValueMin;
    }

    public void setAzList(String azList) {
        this.azList = azList;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public void setNameSelectAttribute(String nameSelectAttribute) {
        this.nameSelectAttribute = nameSelectAttribute;
    }

    public void setNameSelectAttributeMax(String nameSelectAttributeMax) {
        this.nameSelectAttributeMax = nameSelectAttributeMax;
    }

    public void setNameSelectAttributeMin(String nameSelectAttributeMin) {
        this.nameSelectAttributeMin = nameSelectAttributeMin;
    }

    public void setdValue(double dValue) {
        this.dValue = dValue;
    }

    public void setdValueMax(double dValueMax) {
        this.dValueMax = dValueMax;
    }

    public void setdValueMin(double dValueMin) {
        this.dValueMin = dValueMin;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiSearchType(Integer iSearchType) {
        this.iSearchType = iSearchType;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }

    public void setiValueMax(Integer iValueMax) {
        this.iValueMax = iValueMax;
    }

    public void setiValueMin(Integer iValueMin) {
        this.iValueMin = iValueMin;
    }
}
