package com.minovan.freeads.pojoFileCheck;

import c9.b_2;

/**
 * Carries a token and the file id to look up; both fields stay null until set.
 */
public class PojoRequestFileCheck {
    @b_2("azToken")
    private String azToken;
    @b_2("azFileId")
    private String azFileId;

    public String getAzFileId() {
        return azFileId;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAzFileId(String azFileId) {
        this.azFileId = azFileId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
