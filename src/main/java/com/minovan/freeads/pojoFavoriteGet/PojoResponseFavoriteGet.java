/*
 * Top-level reply to the favorites fetch: a list of AstFavorite entries, each wrapping an StItem,
 * plus a token string.
 */
package com.minovan.freeads.pojoFavoriteGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseFavoriteGet {
    @SerializedName("astFavorites")
    private List<AstFavorite> astFavorites = null;
    @SerializedName("azToken")
    private String azToken;

    public List<AstFavorite> getAstFavorites() {
        return this.astFavorites;
    }

    public String getAzToken() {
        return this.azToken;
    }

    public void setAstFavorites(List<AstFavorite> astFavorites) {
        this.astFavorites = astFavorites;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
