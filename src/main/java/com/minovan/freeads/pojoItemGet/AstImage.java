/*
 * One image entry of an item as Gson reads it from JSON, with its files nested as a list of
 * AstFile from this package.
 */
package com.minovan.freeads.pojoItemGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {

    @SerializedName("azFile")
    private String azFile;

    @SerializedName("azPath")
    private String azPath;

    @SerializedName("iImageId")
    private Integer iImageId;

    @SerializedName("iType")
    private Integer iType;

    /**
     * The list starts null and stays null when the JSON has no "astFiles" key, so callers must
     * check for null before iterating. An empty JSON array yields an empty list instead.
     */
    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;

    public String getAzFile() {
        return azFile;
    }

    public String getAzPath() {
        return azPath;
    }

    public Integer getIImageId() {
        return iImageId;
    }

    public Integer getIType() {
        return iType;
    }

    public void setAzFile(String azFile) {
        this.azFile = azFile;
    }

    public void setAzPath(String azPath) {
        this.azPath = azPath;
    }

    public void setIImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setIType(Integer iType) {
        this.iType = iType;
    }

    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public void setAstFiles(List<AstFile> astFiles) {
        this.astFiles = astFiles;
    }
}
