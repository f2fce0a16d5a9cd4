package com.minovan.freeads.pojoSessionDataGet;

import c9.b_2;

/**
 * Holds only the session token, which stays null until set.
 */
public class PojoRequestSessionDataGet {

    @b_2("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
