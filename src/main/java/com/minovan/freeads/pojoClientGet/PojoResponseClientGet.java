package com.minovan.freeads.pojoClientGet;

import c9.JsonName;

public class PojoResponseClientGet {
    @JsonName("azToken")
    private String azToken;
    @JsonName("stClient")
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
