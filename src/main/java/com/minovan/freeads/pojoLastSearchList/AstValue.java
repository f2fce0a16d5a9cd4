/*
 * Holds one entry of an attribute's astValues array as read by Gson: a text key and value,
 * alongside integer ids for the attribute, the order and the parent. Nothing links iAttributeId to
 * an AstAttribute instance or iParent to another AstValue, so callers resolve them by matching
 * ids.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

public class AstValue {

    @SerializedName("azKey")
    private String azKey;
    @SerializedName("azValue")
    private String azValue;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iOrder")
    private Integer iOrder;
    /**
     * Boxed, so an entry without an iParent key reads as null rather than zero.
     */
    @SerializedName("iParent")
    private Integer iParent;
    @SerializedName("iValue")
    private Integer iValue;

    public String getAzKey() {
        return azKey;
    }

    public String getAzValue() {
        return azValue;
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiOrder() {
        return iOrder;
    }

    public Integer getiParent() {
        return iParent;
    }

    public Integer getiValue() {
        return iValue;
    }

    public void setAzKey(String azKey) {
        this.azKey = azKey;
    }

    public void setAzValue(String azValue) {
        this.azValue = azValue;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setiParent(Integer iParent) {
        this.iParent = iParent;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }
}
