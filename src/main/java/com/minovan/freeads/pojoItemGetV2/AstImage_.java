/*
 * Same shape as AstImage, but its file list holds AstFile_ instead of AstFile.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage_ {

    @SerializedName("iImageId")
    private Integer iImageId;

    @SerializedName("iType")
    private Integer iType;

    /**
     * Starts null and stays null when "astFiles" is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("astFiles")
    private List<AstFile_> astFiles = null;

    public List<AstFile_> getAstFiles() {
        return astFiles;
    }

    public Integer getIImageId() {
        return iImageId;
    }

    public Integer getIType() {
        return iType;
    }

    public void setAstFiles(List<AstFile_> astFiles) {
        this.astFiles = astFiles;
    }

    public void setIImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }
}
