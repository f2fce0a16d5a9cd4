/*
 * Wraps a single list of AstDatum read from the astData key. AstAttribute keeps a list of these
 * wrappers.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstData {

    @SerializedName("astData")
    public List<AstDatum> astData = null;

    public List<AstDatum> getAstData() {
        return astData;
    }

    public void setAstData(List<AstDatum> astData) {
        this.astData = astData;
    }
}
