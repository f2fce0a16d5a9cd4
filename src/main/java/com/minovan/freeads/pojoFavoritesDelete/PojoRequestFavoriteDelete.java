package com.minovan.freeads.pojoFavoritesDelete;

import c9.b_2;

/**
 * Request for removing an item from favorites: a token plus the item id, both null until set.
 */
public class PojoRequestFavoriteDelete {
    @b_2("azToken")
    private String azToken;
    @b_2("iItemId")
    private Integer iItemId;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }
}
