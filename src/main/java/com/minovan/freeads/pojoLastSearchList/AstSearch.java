/*
 * Represents one stored search entry. Gson fills the keyed fields. The other four start as an
 * empty HashMap, an empty LinkedHashMap, false and null, and change only through their setters or
 * by editing the maps the getters return.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.FavSearchSeparator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Search entry that mixes SerializedName-keyed fields with view state: the two title maps, bExpandable and
 * typeOfAd, which carry no SerializedName key.
 */
public class AstSearch {
    /**
     * A HashMap has no defined iteration order, so entries keyed 3 and 1 may come back in either
     * order; sort the keys if display order matters.
     */
    private Map<Integer, FavSearchSeparator> integerMapMainTitles = new HashMap<Integer, FavSearchSeparator>();
    /**
     * A LinkedHashMap keeps insertion order: putting "b" then "a" iterates as "b", "a", and
     * putting "b" again keeps its first position.
     */
    private Map<String, FavSearchSeparator> secondTitles = new LinkedHashMap<String, FavSearchSeparator>();
    /**
     * Not transient, so a default Gson instance still reads and writes these four fields under
     * their own names, even without SerializedName.
     */
    private boolean bExpandable;
    private String typeOfAd;

    @SerializedName("bFavorites")
    private Boolean bFavorites;
    @SerializedName("iCTime")
    private Integer iCTime;
    @SerializedName("iItems")
    private Integer iItems;
    @SerializedName("iSearchId")
    private Integer iSearchId;
    @SerializedName("stSearch")
    private StSearch stSearch;


    public Map<Integer, FavSearchSeparator> getIntegerMapMainTitles() {
        return integerMapMainTitles;
    }

    public Map<String, FavSearchSeparator> getSecondTitles() {
        return secondTitles;
    }

    public StSearch getStSearch() {
        return stSearch;
    }


    public String getTypeOfAd() {
        return typeOfAd;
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

    public boolean isbExpandable() {
        return bExpandable;
    }

    /**
     * Replaces the map rather than copying it. Passing null makes the getter return null instead
     * of the initial empty map.
     */
    public void setIntegerMapMainTitles(Map<Integer, FavSearchSeparator> integerMapMainTitles) {
        this.integerMapMainTitles = integerMapMainTitles;
    }

    public void setSecondTitles(Map<String, FavSearchSeparator> secondTitles) {
        this.secondTitles = secondTitles;
    }

    public void setStSearch(StSearch stSearch) {
        this.stSearch = stSearch;
    }


    public void setTypeOfAd(String typeOfAd) {
        this.typeOfAd = typeOfAd;
    }

    public void setbExpandable(boolean bExpandable) {
        this.bExpandable = bExpandable;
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
