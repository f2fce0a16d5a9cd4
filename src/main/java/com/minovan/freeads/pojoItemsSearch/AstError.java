/*
 * Pairs an azError message with the iAttributeId it refers to, as read by Gson from the keys in
 * the annotations; either field is null when its key is missing.
 */
package com.minovan.freeads.pojoItemsSearch;

import com.google.gson.annotations.SerializedName;

public class AstError {

    @SerializedName("iAttributeId")
    private Integer iAttributeId;

    @SerializedName("azError")
    private String azError;

    public String getAzError() {
        return azError;
    }

    public Integer getIAttributeId() {
        return iAttributeId;
    }

    public void setAzError(String azError) {
        this.azError = azError;
    }

    public void setIAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }
}
