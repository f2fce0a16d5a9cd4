/*
 * Gson-mapped request holding a token string and an item id, written and read under the JSON keys
 * azToken and iItemId.
 */
package com.minovan.freeads.pojoFavoritesDelete;

import com.google.gson.annotations.SerializedName;

public class PojoRequestFavoriteDelete {
    @SerializedName("azToken")
    private String azToken;
    /**
     * Boxed Integer, so an id that was never set stays null and Gson leaves the key out by
     * default.
     */
    @SerializedName("iItemId")
    private Integer iItemId;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }
}
