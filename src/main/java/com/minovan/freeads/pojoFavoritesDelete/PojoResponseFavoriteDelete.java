/*
 * Gson-mapped reply carrying a token, an item id and a status code under the keys azToken, iItemId
 * and iStatus. Status has two accessor spellings of each kind that share one field.
 */
package com.minovan.freeads.pojoFavoritesDelete;

import com.google.gson.annotations.SerializedName;

public class PojoResponseFavoriteDelete {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("iStatus")
    private Integer iStatus;

    public String getAzToken() {
        return azToken;
    }

    /**
     * getIStatus and getiStatus read the same field, and setIStatus and setiStatus write it, so
     * either spelling sees the last value stored.
     */
    public Integer getIStatus() {
        return iStatus;
    }

    public Integer getiItemId() {
        return iItemId;
    }

    public Integer getiStatus() {
        return iStatus;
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

    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }
}
