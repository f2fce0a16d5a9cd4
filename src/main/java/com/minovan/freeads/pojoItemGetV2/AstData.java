/*
 * Wrapper that holds one list of AstDatum under its own "astData" key, null when that key is
 * absent.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstData {

    @SerializedName("astData")
    private List<AstDatum> astData = null;

    public List<AstDatum> getAstData() {
        return astData;
    }

    public void setAstData(List<AstDatum> astData) {
        this.astData = astData;
    }
}
