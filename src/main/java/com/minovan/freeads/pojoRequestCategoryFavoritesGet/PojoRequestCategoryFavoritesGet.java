/*
 * Holds one string that Gson writes under the JSON key azToken. A new instance leaves it null
 * until setAzToken is called.
 */
package com.minovan.freeads.pojoRequestCategoryFavoritesGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestCategoryFavoritesGet {

    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
