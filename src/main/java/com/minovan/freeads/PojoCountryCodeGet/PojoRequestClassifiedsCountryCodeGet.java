/*
 * Gson request body carrying only azToken, which the caller sets through the setter before it is
 * serialised.
 */
package com.minovan.freeads.PojoCountryCodeGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsCountryCodeGet {


    @SerializedName("azToken")
    private String azToken;



    public String getAzToken() {
        return azToken;
    }



    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
