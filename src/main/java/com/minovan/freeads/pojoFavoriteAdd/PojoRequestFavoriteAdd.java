/*
 * Request body naming one item by id together with a token string; Gson writes each field under
 * its annotated key, and a null field is left out by default.
 */
package com.minovan.freeads.pojoFavoriteAdd;

import com.google.gson.annotations.SerializedName;

public class PojoRequestFavoriteAdd {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemId")
    private Integer iItemId;

    public String getAzToken() {
        return this.azToken;
    }

    public Integer getIItemId() {
        return this.iItemId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }
}
