/*
 * Gson-mapped record of one search: an attribute list, a token, a favourites flag, and integer
 * category and search ids.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StSearch {

    /**
     * Typed with AstAttribute__1, a different class from the AstAttribute used in
     * PojoRequestLastSearchUpdate. Because Java generics are invariant, this list cannot be passed
     * to that class's setter without building a new List<AstAttribute>.
     */
    @SerializedName("astAttributes")
    private List<AstAttribute__1> astAttributes = null;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("bFavorites")
    private Boolean bFavorites;
    /**
     * The boxed Integer and Boolean fields are null when their keys are absent; unboxing such a
     * value into int or boolean throws NullPointerException.
     */
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("iSearchId")
    private Integer iSearchId;


    public List<AstAttribute__1> getAstAttributes() {
        return astAttributes;
    }

    public String getAzToken() {
        return azToken;
    }

    public Boolean getbFavorites() {
        return bFavorites;
    }

    public Integer getiCategoryId() {
        return iCategoryId;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }

    public void setAstAttributes(List<AstAttribute__1> astAttributes) {
        this.astAttributes = astAttributes;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setbFavorites(Boolean bFavorites) {
        this.bFavorites = bFavorites;
    }

    public void setiCategoryId(Integer iCategoryId) {
        this.iCategoryId = iCategoryId;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }

}
