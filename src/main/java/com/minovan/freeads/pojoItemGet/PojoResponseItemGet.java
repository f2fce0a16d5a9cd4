/*
 * Top level of the item response as Gson reads it: a token string plus the item itself, which
 * stays null if the JSON lacks "stItem".
 */
package com.minovan.freeads.pojoItemGet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseItemGet {

    @SerializedName("azToken")
    private String azToken;

    @SerializedName("stItem")
    private StItem stItem;

    public String getAzToken() {
        return azToken;
    }

    public StItem getStItem() {
        return stItem;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStItem(StItem stItem) {
        this.stItem = stItem;
    }
}
