package com.minovan.freeads.pojoLastSearchGet;

import c9.b_2;

/**
 * Response pair. stSearch here is this package's StSearch, whose own stSearch holds a StSearch__1.
 */
public class PojoResponseLastSearchGet {

    @b_2("azToken")
    private String azToken;
    @b_2("stSearch")
    private StSearch stSearch;

    public String getAzToken() {
        return azToken;
    }

    public StSearch getStSearch() {
        return stSearch;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStSearch(StSearch stSearch) {
        this.stSearch = stSearch;
    }
}
