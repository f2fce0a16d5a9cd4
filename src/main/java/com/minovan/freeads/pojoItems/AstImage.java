package com.minovan.freeads.pojoItems;

import c9.b_2;

import java.util.List;

/**
 * Unlike the pojoItemsSearch version, this image also carries azFile.
 */
public class AstImage {
    @b_2("iImageId")
    private Integer iImageId;

    @b_2("iType")
    private Integer iType;

    @b_2("azFile")
    private String azFile;

    /**
     * Null until set, so readers must handle null as well as an empty list.
     */
    @b_2("astFiles")
    private List<AstFile> astFiles = null;

    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public String getAzFile() {
        return azFile;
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

    public void setAzFile(String azFile) {
        this.azFile = azFile;
    }

    public void setIImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }
}
