/*
 * Holds one entry of an attribute's astValues list, pairing an integer and a string value with
 * ordering and linking numbers, each read by Gson from its annotated key.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

public class AstValue {



    /**
     * All four Integer fields are null when their keys are absent, and a JSON fraction such as 1.5
     * cannot be read into them.
     */
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("iValue")
    private Integer iValue;
    @SerializedName("azValue")
    private String azValue;

    @SerializedName("iAttributeId")
    private Integer iAttributeId;
    @SerializedName("iParent")
    private Integer iParent;
    private boolean isRent;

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

    public boolean isRent() {
        return isRent;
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

    public void setRent(boolean rent) {
        isRent = rent;
    }
}
