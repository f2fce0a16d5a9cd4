/*
 * Gson target for the name search reply: a list of AstItem entries plus a token string.
 */
package com.minovan.freeads.pojoNameSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseNameSearch {

    /**
     * Stays null when the reply has no astItems key, so callers must check before iterating.
     */
    @SerializedName("astItems")
    private List<AstItem> astItems = null;
    @SerializedName("azToken")
    private String azToken;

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
