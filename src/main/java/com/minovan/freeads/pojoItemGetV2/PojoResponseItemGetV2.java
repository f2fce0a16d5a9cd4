/*
 * Top-level reply that Gson fills from JSON, with azToken as text and stItem as a nested StItem
 * object; each stays null when its key is absent.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

public class PojoResponseItemGetV2 {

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
