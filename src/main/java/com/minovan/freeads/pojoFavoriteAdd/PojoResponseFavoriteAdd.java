/*
 * Parsed reply to the favorite-add call, carrying a token, an item id and an integer status, each
 * read from its annotated key.
 */
package com.minovan.freeads.pojoFavoriteAdd;

import com.google.gson.annotations.SerializedName;

public class PojoResponseFavoriteAdd {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("iStatus")
    private Integer iStatus;

    public String getAzToken() {
        return this.azToken;
    }

    public Integer getIStatus() {
        return this.iStatus;
    }

    /**
     * Accessor names mix getI and geti prefixes; Gson binds through the fields and annotations, so
     * renaming accessors does not change the JSON.
     */
    public Integer getiItemId() {
        return this.iItemId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setiItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }
}
