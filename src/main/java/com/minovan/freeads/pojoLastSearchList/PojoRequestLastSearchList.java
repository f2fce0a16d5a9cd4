package com.minovan.freeads.pojoLastSearchList;

import c9.b_2;

/**
 * Carries only the token. As in every class here, the annotation value repeats the field name
 * exactly.
 */
public class PojoRequestLastSearchList {

    @b_2("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
