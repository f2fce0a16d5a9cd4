package com.minovan.freeads.pojoTermsConditionsGet;

import c9.JsonKey;

/**
 * Response holding a URL and the token. Either field stays null unless its setter is called.
 */
public class PojoResponseTCGet {

    @JsonKey("azUrl")
    private String azUrl;
    @JsonKey("azToken")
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
