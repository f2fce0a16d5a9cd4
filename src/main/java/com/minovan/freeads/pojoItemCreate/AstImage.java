package com.minovan.freeads.pojoItemCreate;

import c9.JsonField;

import java.util.List;

public class AstImage {

    /**
     * Starts as null, not as an empty list, so check it before iterating.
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
