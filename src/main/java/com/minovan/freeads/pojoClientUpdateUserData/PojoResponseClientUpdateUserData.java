package com.minovan.freeads.pojoClientUpdateUserData;

import c9.JsonName;

/**
 * Reply to a user data update: azToken plus the StClient from this package, not
 * pojoClientPasswordChange.StClient.
 */
public class PojoResponseClientUpdateUserData {

    @JsonName("azToken")
    private String azToken;
    @JsonName("stClient")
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
