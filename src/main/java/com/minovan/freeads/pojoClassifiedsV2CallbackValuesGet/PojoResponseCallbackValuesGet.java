/*
 * Receives a token and a list of AstValue entries from JSON through Gson. astValues stays null
 * when its key is absent, so callers must check it before iterating.
 */
package com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseCallbackValuesGet {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("astValues")
    private List<AstValue> astValues = null;

    public List<AstValue> getAstValues() {
        return astValues;
    }

    public void setAstValues(List<AstValue> astValues) {
        this.astValues = astValues;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
