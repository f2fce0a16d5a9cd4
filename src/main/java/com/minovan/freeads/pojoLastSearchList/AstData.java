/*
 * Wraps one group of AstDatum entries under the astData key; the list is null when that key is
 * absent.
 */
package com.minovan.freeads.pojoLastSearchList;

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
