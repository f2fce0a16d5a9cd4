package com.minovan.freeads.pojoLastSearchGet;

import c9.b_2;

/**
 * Request body of a token and a search id. Both fields stay null until they are set.
 */
public class PojoRequestLastSearchGet {

    @b_2("azToken")
    private String azToken;
    @b_2("iSearchId")
    private Integer iSearchId;

    public String getAzToken() {
        return azToken;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }
}
