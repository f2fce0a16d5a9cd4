package com.minovan.freeads.pojoFavoriteGet;

import c9.b_2;

import java.util.List;

public class AstImage {
    /**
     * Starts as null, not an empty list, so iterate only after a null check. The getter hands back
     * the stored list itself, not a copy.
     */
    @b_2("astFiles")
    private List<AstFile> astFiles = null;
    @b_2("iImageId")
    private Integer iImageId;
    @b_2("iType")
    private Integer iType;

    public List<AstFile> getAstFiles() {
        return this.astFiles;
    }

    public Integer getIImageId() {
        return this.iImageId;
    }

    public Integer getIType() {
        return this.iType;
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
