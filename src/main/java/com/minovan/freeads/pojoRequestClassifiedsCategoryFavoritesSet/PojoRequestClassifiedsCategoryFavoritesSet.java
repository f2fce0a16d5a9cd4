/*
 * Builds a JSON body from a token string and a list of integers, which Gson writes under the keys
 * named in each SerializedName. It is the outgoing counterpart of the response class in this
 * package.
 */
package com.minovan.freeads.pojoRequestClassifiedsCategoryFavoritesSet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoRequestClassifiedsCategoryFavoritesSet {

    @SerializedName("azToken")
    private String azToken;

    @SerializedName("aFavCategory")
    private List<Integer> aFavCategory = null;

    public List<Integer> getAFavCategory() {
        return aFavCategory;
    }

    public String getAzToken() {
        return azToken;
    }

    /**
     * Stores the caller's list reference as given, so changes made to that list later still show
     * up when the object is serialized.
     */
    public void setAFavCategory(List<Integer> aFavCategory) {
        this.aFavCategory = aFavCategory;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
