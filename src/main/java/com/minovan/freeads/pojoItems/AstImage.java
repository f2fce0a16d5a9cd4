/*
 * Describes one image entry for Gson: an id, a type, an azFile string and a nested list of AstFile
 * records from this package, each read from the key in its annotation. The accessors only read or
 * replace fields.
 */
package com.minovan.freeads.pojoItems;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {
    @SerializedName("iImageId")
    private Integer iImageId;

    @SerializedName("iType")
    private Integer iType;

    @SerializedName("azFile")
    private String azFile;

    /**
     * Stays null, not empty, when the JSON has no astFiles key, so check it before iterating;
     * setAstFiles stores the caller's list itself.
     */
    @SerializedName("astFiles")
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
