package com.minovan.freeads.pojoSessionDataGet;

import c9.b_2;

public class PojoResponseSessionDataGet {

    @b_2("azToken")
    private String azToken;
    /**
     * Null when unset; check it before reading any StClient field to avoid NullPointerException.
     */
    @b_2("stClient")
    private StClient stClient;

    public String getAzToken() {
        return azToken;
    }

    public StClient getStClient() {
        return stClient;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStClient(StClient stClient) {
        this.stClient = stClient;
    }

}
