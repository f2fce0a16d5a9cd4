/*
 * Wraps a single token string that Gson maps to and from the JSON key azToken.
 */
package com.minovan.freeads.pojoTermsConditionsGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestTCGet {

    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
