/*
 * Receives the reply that matches the request class in this package: a token string and a list of
 * integers that Gson reads from the JSON keys azToken and aFavCategory.
 */
package com.minovan.freeads.pojoRequestClassifiedsCategoryFavoritesSet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponceClassifiedsCategoryFavoritesSet {


    @SerializedName("azToken")
    private String azToken;

    /**
     * Stays null if the reply has no aFavCategory key, and the getter returns this same list
     * object rather than a copy.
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
