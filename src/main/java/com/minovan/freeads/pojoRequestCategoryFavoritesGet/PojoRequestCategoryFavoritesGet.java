package com.minovan.freeads.pojoRequestCategoryFavoritesGet;

import c9.b_2;

/**
 * Holds only the session token; azToken stays null until setAzToken is called.
 */
public class PojoRequestCategoryFavoritesGet {

    @b_2("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
