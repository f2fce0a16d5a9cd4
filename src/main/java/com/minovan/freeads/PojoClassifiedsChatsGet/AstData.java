package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

import java.util.List;

/**
 * Wraps a single list that starts null, so check it before iterating.
 */
public class AstData {

    @b_2("astData")
    public List<AstDatum> astData = null;

    public List<AstDatum> getAstData() {
        return astData;
    }

    public void setAstData(List<AstDatum> astData) {
        this.astData = astData;
    }
}
