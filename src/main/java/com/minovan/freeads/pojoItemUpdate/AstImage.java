package com.minovan.freeads.pojoItemUpdate;

import c9.b_2;

import java.util.List;

public class AstImage {

    @b_2("azFileId")
    private String azFileId;
    @b_2("iImageId")
    private Integer iImageId;
    /**
     * Starts as null, not an empty list. The getter returns this same list, so changes made by
     * callers alter this image.
     */
    @b_2("astFiles")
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
