/*
 * Receives an items response from Gson: an azToken string and a list of AstItem records, each null
 * when its key is absent, so callers must null-check astItems before iterating.
 */
package com.minovan.freeads.pojoItems;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseItemsGet {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("astItems")
    private List<AstItem> astItems = null;

    public List<AstItem> getAstItems() {
        return astItems;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAstItems(List<AstItem> astItems) {
        this.astItems = astItems;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
