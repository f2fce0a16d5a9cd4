/*
 * One v2 image entry as Gson reads it, with an id, a type and its files as a list of AstFile.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {

    @SerializedName("iImageId")
    private Integer iImageId;

    @SerializedName("iType")
    private Integer iType;

    /**
     * Null when the JSON has no "astFiles" key, and an empty list when it holds an empty array.
     */
    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;

    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public Integer getIImageId() {
        return iImageId;
    }

    public Integer getIType() {
        return iType;
    }

    public void setAstFiles(List<AstFile> astFiles) {
        this.astFiles = astFiles;
    }

    public void setIImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }
}
