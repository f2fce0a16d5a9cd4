/*
 * Receives a response that Gson fills from JSON: the top-level azToken string and a stSearch
 * object, whose own nested stSearch holds the search parameters.
 */
package com.minovan.freeads.pojoLastSearchGet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseLastSearchGet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Stays null when the response has no stSearch key, so check it before reading deeper.
     */
    @SerializedName("stSearch")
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
