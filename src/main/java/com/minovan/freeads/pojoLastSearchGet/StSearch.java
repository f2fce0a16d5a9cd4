/*
 * Outer record of a single stored search as Gson reads it from a response. Flags and counts sit at
 * this level, and a nested stSearch object holds the parameters as StSearch__1. Getters return the
 * stored references directly, and each boxed field is null when its key was absent.
 */
package com.minovan.freeads.pojoLastSearchGet;

import com.google.gson.annotations.SerializedName;

public class StSearch {

    @SerializedName("bFavorites")
    private Boolean bFavorites;
    @SerializedName("iCTime")
    private Integer iCTime;
    @SerializedName("iItems")
    private Integer iItems;
    /**
     * Filled only from this level's iSearchId key. The nested StSearch__1 has its own iSearchId,
     * and nothing here keeps the two equal.
     */
    @SerializedName("iSearchId")
    private Integer iSearchId;
    @SerializedName("stSearch")
    private StSearch__1 stSearch;

    public StSearch__1 getStSearch() {
        return stSearch;
    }

    public Boolean getbFavorites() {
        return bFavorites;
    }

    public Integer getiCTime() {
        return iCTime;
    }

    public Integer getiItems() {
        return iItems;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }


    public void setStSearch(StSearch__1 stSearch) {
        this.stSearch = stSearch;
    }

    public void setbFavorites(Boolean bFavorites) {
        this.bFavorites = bFavorites;
    }

    public void setiCTime(Integer iCTime) {
        this.iCTime = iCTime;
    }

    public void setiItems(Integer iItems) {
        this.iItems = iItems;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }
}
