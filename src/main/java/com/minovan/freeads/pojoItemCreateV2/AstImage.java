/*
 * Groups the AstFile entries of one image under astFiles; the list starts null, so a missing key
 * yields null rather than an empty list.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {

    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;

    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public void setAstFiles(List<AstFile> astFiles) {
        this.astFiles = astFiles;
    }
}
