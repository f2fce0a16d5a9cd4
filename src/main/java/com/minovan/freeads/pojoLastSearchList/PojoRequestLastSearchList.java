/*
 * Request body carrying only the azToken key; with Gson's default settings a null token is left
 * out of the JSON.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

public class PojoRequestLastSearchList {

    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
