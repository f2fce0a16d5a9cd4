package com.minovan.freeads.pojoItemCreate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wraps the AstFile entries of one image under the astFiles key.
 */
public class AstImage {

    /**
     * Starts null, so JSON without astFiles yields null here, not an empty list.
     */
    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;
    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public void setAstFiles(List<AstFile> astFiles) {
        this.astFiles = astFiles;
    }
}
