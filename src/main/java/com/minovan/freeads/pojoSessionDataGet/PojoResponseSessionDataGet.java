/*
 * Receives a reply made of a token string and one nested object. Gson builds a StClient from the
 * stClient key, so the whole nested JSON object is parsed in the same pass.
 */
package com.minovan.freeads.pojoSessionDataGet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseSessionDataGet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Stays null when the reply has no stClient key, so each read through getStClient needs a null
     * check first.
     */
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
