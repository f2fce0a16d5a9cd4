package com.minovan.freeads.pojoRequestClientDelete;

import c9.b_2;

/**
 * Carries only the session token; no other field is present.
 */
public class PojoRequestClientDelete {

    @b_2("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
