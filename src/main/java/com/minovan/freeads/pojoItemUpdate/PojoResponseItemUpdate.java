/*
 * Holds the reply to the item update: azToken, iItemCode and iItemId, each filled by Gson from the
 * JSON key named in its annotation and left null when the reply lacks that key.
 */
package com.minovan.freeads.pojoItemUpdate;

import com.google.gson.annotations.SerializedName;

public class PojoResponseItemUpdate {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemCode")
    private Integer iItemCode;
    @SerializedName("iItemId")
    private Integer iItemId;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

}
