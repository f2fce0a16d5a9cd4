/*
 * Gson response holding a token and the country list as AstCountry entries.
 */
package com.minovan.freeads.PojoCountryCodeGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseClassifiedsCountryCodeGet {


    /**
     * Starts as null, not as an empty list, and stays null when the key is missing, so callers
     * must null-check before iterating.
     */
    @SerializedName("astCountry")
    private List<AstCountry> astCountry = null;


    @SerializedName("azToken")
    private String azToken;


    public List<AstCountry> getAstCountry() {
        return astCountry;
    }

    public String getAzToken() {
        return azToken;
    }


    public void setAstCountry(List<AstCountry> astCountry) {
        this.astCountry = astCountry;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
