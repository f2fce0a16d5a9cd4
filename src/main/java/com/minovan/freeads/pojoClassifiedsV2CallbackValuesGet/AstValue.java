/*
 * Holds one entry of a values list that Gson parses from JSON. Each entry pairs two text fields
 * with a set of integer fields, and PojoResponseCallbackValuesGet carries these entries in its
 * astValues list. Gson fills the private fields directly by reflection, using the keys in the
 * @SerializedName annotations, so the getters and setters only serve Java callers.
 */
package com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet;

import com.google.gson.annotations.SerializedName;

public class AstValue {
    /**
     * Each annotation fixes the JSON key, so a field can be renamed in Java without changing the
     * wire format as long as its annotation stays the same.
     */
    @SerializedName("azCategory")
    private String azCategory;
    @SerializedName("azValue")
    private String azValue;
    /**
     * The integer fields are boxed, so a key missing from the JSON leaves its field null, and
     * unboxing that null into an int throws NullPointerException.
     */
    @SerializedName("iAttributeId")
     private Integer iAttributeId;
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iParent")
    private Integer iParent;
    @SerializedName("iValue")
    private Integer iValue;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iTotalItems")
    private Integer iTotalItems;
    @SerializedName("iTotalItemsSecure")
    private Integer iTotalItemsSecure;
    @SerializedName("iTypeAttributeId")
    private Integer iTypeAttributeId;
    @SerializedName("iTypeValue")
    private Integer iTypeValue;

    public String getAzCategory() {
        return azCategory;
    }

    public void setAzCategory(String azCategory) {
        this.azCategory = azCategory;
    }

    public String getAzValue() {
        return azValue;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public Integer getIOrder() {
        return iOrder;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public Integer getIParent() {
        return iParent;
    }

    public void setIParent(Integer iParent) {
        this.iParent = iParent;
    }

    public Integer getIValue() {
        return iValue;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }
    /**
     * From here the accessor names switch from the getIValue style to the getiCategoryId style.
     * Gson ignores accessor names, so both styles map to the same JSON key, but bean-based tools
     * would derive different property names from them.
     */
    public Integer getiCategoryId() {
        return iCategoryId;
    }

    public void setiCategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public Integer getiTotalItems() {
        return iTotalItems;
    }

    public void setiTotalItems(Integer iTotalItems) {
        this.iTotalItems = iTotalItems;
    }

    public Integer getiTotalItemsSecure() {
        return iTotalItemsSecure;
    }

    public void setiTotalItemsSecure(Integer iTotalItemsSecure) {
        this.iTotalItemsSecure = iTotalItemsSecure;
    }

    public Integer getiTypeAttributeId() {
        return iTypeAttributeId;
    }

    public void setiTypeAttributeId(Integer iTypeAttributeId) {
        this.iTypeAttributeId = iTypeAttributeId;
    }

    public Integer getiTypeValue() {
        return iTypeValue;
    }

    public void setiTypeValue(Integer iTypeValue) {
        this.iTypeValue = iTypeValue;
    }
}
