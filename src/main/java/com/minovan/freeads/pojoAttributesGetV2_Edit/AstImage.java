/*
 * Holds one image entry of StValue's astImages list, with two Integer fields and a list of AstFile
 * objects, all bound by Gson through the annotated keys.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {
    @SerializedName("iType")
    private Integer iType;
    @SerializedName("iImageId")
    private Integer iImageId;


    /**
     * This list stays null when the JSON has no astFiles key, so code that iterates it needs a
     * null check first.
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
