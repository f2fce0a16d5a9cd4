package com.minovan.freeads.pojoLastSearchList;

import c9.b_2;

import java.util.List;

/**
 * Wrapper around one list of AstDatum, which starts as null.
 */
public class AstData {

    @b_2("astData")
    private List<AstDatum> astData = null;

    public List<AstDatum> getAstData() {
        return astData;
    }

    public void setAstData(List<AstDatum> astData) {
        this.astData = astData;
    }
}
