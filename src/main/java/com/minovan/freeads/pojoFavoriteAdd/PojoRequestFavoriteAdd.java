package com.minovan.freeads.pojoFavoriteAdd;

import c9.b_2;

/**
 * Both fields start null. iItemId is a boxed Integer, so unboxing it while unset throws
 * NullPointerException.
 */
public class PojoRequestFavoriteAdd {
    @b_2("azToken")
    private String azToken;
    @b_2("iItemId")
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
