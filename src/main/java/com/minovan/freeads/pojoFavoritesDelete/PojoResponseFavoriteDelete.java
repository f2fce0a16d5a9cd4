package com.minovan.freeads.pojoFavoritesDelete;

import c9.b_2;

public class PojoResponseFavoriteDelete {
    @b_2("azToken")
    private String azToken;
    @b_2("iItemId")
    private Integer iItemId;
    @b_2("iStatus")
    private Integer iStatus;

    public String getAzToken() {
        return azToken;
    }

    /**
     * getIStatus and getiStatus read the same field, and setIStatus and setiStatus write it, so
     * either pair sees the other's change.
     */
    public Integer getIStatus() {
        return iStatus;
    }

    /**
     * iItemId has only the lowercase-i accessors getiItemId and setiItemId.
     */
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
