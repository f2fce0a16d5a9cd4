/*
 * Holds a URL string and a token that Gson fills from the JSON keys azUrl and azToken; each stays
 * null if its key is missing.
 */
package com.minovan.freeads.pojoTermsConditionsGet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseTCGet {

    @SerializedName("azUrl")
    private String azUrl;
    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public String getAzUrl() {
        return azUrl;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setAzUrl(String azUrl) {
        this.azUrl = azUrl;
    }

}
