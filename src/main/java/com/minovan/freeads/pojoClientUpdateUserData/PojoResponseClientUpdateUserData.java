/*
 * Holds the reply to a user-data update. Gson fills a token string and a StClient from this
 * package, and an absent key leaves the matching field null.
 */
package com.minovan.freeads.pojoClientUpdateUserData;

import com.google.gson.annotations.SerializedName;

public class PojoResponseClientUpdateUserData {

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
