/*
 * Response body that Gson fills with two lists and a token, each under its @SerializedName key.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseLastSearchList {

    /**
     * Stays null, not an empty list, when the key is missing, so check it before iterating. The
     * getters return the stored list itself, so changes a caller makes to it show up here.
     */
    @SerializedName("astSearch")
    private List<AstSearch> astSearch = null;
    @SerializedName("astSections")
    private List<AstCategorySections> astSections = null;
    @SerializedName("azToken")
    private String azToken;

    public List<AstSearch> getAstSearch() {
        return astSearch;
    }

    public List<AstCategorySections> getAstSections() {
        return astSections;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAstSearch(List<AstSearch> astSearch) {
        this.astSearch = astSearch;
    }

    public void setAstSections(List<AstCategorySections> astSections) {
        this.astSections = astSections;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
