package com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet;

import c9.JsonName;

import java.util.List;

public class PojoResponseCallbackValuesGet {
    @JsonName("azToken")
    private String azToken;
    @JsonName("astValues")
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
