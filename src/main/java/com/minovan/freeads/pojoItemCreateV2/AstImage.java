package com.minovan.freeads.pojoItemCreateV2;

import c9.JsonField;

import java.util.List;

public class AstImage {

    /**
     * Starts as null, so callers must check it before iterating.
     */
    @JsonField("astFiles")
    private List<AstFile> astFiles = null;

    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public void setAstFiles(List<AstFile> astFiles) {
        this.astFiles = astFiles;
    }
}
