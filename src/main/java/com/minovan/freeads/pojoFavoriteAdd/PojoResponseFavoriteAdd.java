package com.minovan.freeads.pojoFavoriteAdd;

import c9.b_2;

public class PojoResponseFavoriteAdd {
    @b_2("azToken")
    private String azToken;
    @b_2("iItemId")
    private Integer iItemId;
    @b_2("iStatus")
    private Integer iStatus;

    public String getAzToken() {
        return this.azToken;
    }

    public Integer getIStatus() {
        return this.iStatus;
    }

    /**
     * This lowercase-i accessor pairs with setiItemId, while iStatus uses getIStatus and
     * setIStatus. Keep each pair's casing in step when renaming.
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
