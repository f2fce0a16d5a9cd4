/*
 * Wraps a token and one nested StClient object that Gson builds from the "stClient" key, and
 * getStClient returns null if that key is missing.
 */
package com.minovan.freeads.pojoClientGet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseClientGet {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("stClient")
    private StClient stClient;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public StClient getStClient() {
        return stClient;
    }

    public void setStClient(StClient stClient) {
        this.stClient = stClient;
    }

}
