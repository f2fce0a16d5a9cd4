/*
 * Request body that Gson writes from five fields: search id, category id, token, favourites flag
 * and an attribute list. Under Gson's default settings null fields are dropped from the JSON, so
 * any value left unset is simply not sent.
 */
package com.minovan.freeads.pojoLastSearchUpdate;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;

import java.util.List;

public class PojoRequestLastSearchUpdate {

    @SerializedName("iSearchId")
    private Integer iSearchId;
    @SerializedName("iCategoryId")
    private Integer iCategoryId;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("bFavorites")
    private Boolean bFavorites;
    /**
     * The element type comes from the pojoItemsSearchV2 package, not StSearch's AstAttribute__1. A
     * List<AstAttribute__1> taken from a listed search therefore cannot be passed to
     * setAstAttributes directly.
     */
    @SerializedName("astAttributes")
    private List<AstAttribute> astAttributes = null;

    public List<AstAttribute> getAstAttributes() {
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

    public void setAstAttributes(List<AstAttribute> astAttributes) {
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
