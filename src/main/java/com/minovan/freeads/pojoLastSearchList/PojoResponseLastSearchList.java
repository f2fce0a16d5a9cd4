package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseLastSearchList {

    /**
     * Both lists stay null, not empty, until set, so check for null before iterating.
     */
    @SerializedName("astSearch")
    private List<AstSearch> astSearch = null;
    @SerializedName("astSections")
    private List<AstSection_2> astSections = null;
    @SerializedName("azToken")
    private String azToken;

    public List<AstSearch> getAstSearch() {
        return astSearch;
    }

    /**
     * Read through this name but written through setAstSections. Renaming one leaves the other
     * unchanged.
     */
    public List<AstSection_2> getAstSections_holder() {
        return astSections;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAstSearch(List<AstSearch> astSearch) {
        this.astSearch = astSearch;
    }

    public void setAstSections(List<AstSection_2> astSections) {
        this.astSections = astSections;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
