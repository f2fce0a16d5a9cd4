/*
 * Holds one image entry of the item update: azFileId, iImageId and a nested list of AstFile
 * objects, which Gson builds element by element from the astFiles JSON array.
 */
package com.minovan.freeads.pojoItemUpdate;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {

    @SerializedName("azFileId")
    private String azFileId;
    @SerializedName("iImageId")
    private Integer iImageId;
    /**
     * Stays null when the JSON has no astFiles key, so callers must check it before iterating.
     */
    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;

    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public String getAzFileId() {
        return azFileId;
    }

    public Integer getIImageId() {
        return iImageId;
    }

    public void setAstFiles(List<AstFile> astFiles) {
        this.astFiles = astFiles;
    }

    public void setAzFileId(String azFileId) {
        this.azFileId = azFileId;
    }

    public void setIImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

}
