/*
 * Response body that Gson fills with a token, a boolean status, a search id and a favourites flag.
 */
package com.minovan.freeads.pojoLastSearchUpdate;

import com.google.gson.annotations.SerializedName;

public class PojoResponseLastSearchUpdate {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("bStatus")
    private Boolean bStatus;
    @SerializedName("iSearchId")
    private Integer iSearchId;

    public String getAzToken() {
        return azToken;
    }

    public Boolean getFavorites() {
        return isFavorites;
    }

    private Boolean isFavorites;

    public Boolean getbStatus() {
        return bStatus;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
    public void setFavorites(Boolean favorites) {
        isFavorites = favorites;
    }


    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }

}
