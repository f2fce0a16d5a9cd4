package com.minovan.freeads.pojoTermsConditionsGet;

import c9.JsonKey;

/**
 * Request body with only the token; azToken stays null until set.
 */
public class PojoRequestTCGet {

    @JsonKey("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
