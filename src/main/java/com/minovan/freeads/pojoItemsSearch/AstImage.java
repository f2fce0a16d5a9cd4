package com.minovan.freeads.pojoItemsSearch;

import c9.b_2;

import java.util.List;

/**
 * Has no azFile, unlike pojoItems.AstImage, so code moving images between packages must drop or
 * supply it.
 */
public class AstImage {
    @b_2("iImageId")
    private Integer iImageId;

    @b_2("iType")
    private Integer iType;

    /**
     * Null until set, so check it before iterating.
     */
    @b_2("astFiles")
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
