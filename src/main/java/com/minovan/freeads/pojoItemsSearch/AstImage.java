/*
 * Maps an image of a search item: iImageId, iType and a list of this package's AstFile records.
 * With no azFile field, Gson ignores an azFile key in the JSON.
 */
package com.minovan.freeads.pojoItemsSearch;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {
    @SerializedName("iImageId")
    private Integer iImageId;

    @SerializedName("iType")
    private Integer iType;

    /**
     * Null rather than empty when astFiles is absent; check it before iterating.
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
