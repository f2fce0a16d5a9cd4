/*
 * Receives a JSON object holding a token string and a list of integers. Gson fills the fields
 * directly from their SerializedName keys and does not go through these accessors.
 */
package com.minovan.freeads.pojoRequestCategoryFavoritesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseCategoryFavoritesGet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Stays null when the key is missing from the JSON, while an empty JSON array gives an empty
     * list, so callers must check for both.
     */
    @SerializedName("aFavCategory")
    private List<Integer> aFavCategory = null;

    public List<Integer> getAFavCategory() {
        return aFavCategory;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAFavCategory(List<Integer> aFavCategory) {
        this.aFavCategory = aFavCategory;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;

    }
}
