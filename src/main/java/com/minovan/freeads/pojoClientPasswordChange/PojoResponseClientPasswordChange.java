/*
 * Holds the reply to a password change. Gson fills a token string and a nested StClient from this
 * same package, and either one stays null when its key is missing from the JSON.
 */
package com.minovan.freeads.pojoClientPasswordChange;

import com.google.gson.annotations.SerializedName;

public class PojoResponseClientPasswordChange {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("stClient")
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
