package com.minovan.freeads.pojoRequestCategoryFavoritesGet;

import c9.b_2;

import java.util.List;

public class PojoResponseCategoryFavoritesGet {

    @b_2("azToken")
    private String azToken;
    /**
     * Null until set, not an empty list, and the getter returns this same list rather than a copy.
     */
    @b_2("aFavCategory")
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
