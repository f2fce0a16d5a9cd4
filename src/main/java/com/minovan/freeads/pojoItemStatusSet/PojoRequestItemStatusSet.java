package com.minovan.freeads.pojoItemStatusSet;

import c9.b_2;

/**
 * Request holder. iStatus is passed through with no range check, and any field left unset stays
 * null.
 */
public class PojoRequestItemStatusSet {

    @b_2("azToken")
    private String azToken;
    @b_2("iItemId")
    private Integer iItemId;
    @b_2("iStatus")
    private Integer iStatus;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public Integer getIStatus() {
        return iStatus;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

}
