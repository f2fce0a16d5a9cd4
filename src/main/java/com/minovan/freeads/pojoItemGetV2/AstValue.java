/*
 * Holds one JSON object of five keys for Gson to fill or write, with azValue as text and the other
 * four as boxed integers; each getter and setter only reads or replaces its field, with no check.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

public class AstValue {

    @SerializedName("azValue")
    private String azValue;
    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iParent")
    private Integer iParent;
    @SerializedName("iValue")
    private Integer iValue;

    public String getAzValue() {
        return azValue;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public Integer getIOrder() {
        return iOrder;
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

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setIOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

    public void setIParent(Integer iParent) {
        this.iParent = iParent;
    }

    public void setIValue(Integer iValue) {
        this.iValue = iValue;
    }

}
