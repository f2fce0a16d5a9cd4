package com.minovan.freeads.pojoItemStatusSet;

import c9.b_2;

/**
 * Holds only azToken, which stays null unless set.
 */
public class PojoResponseItemStatusSet {

    @b_2("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
