/*
 * Gson-mapped image record holding an image id, a type code and a nested list of file entries.
 * Each entry is read from the astFiles array.
 */
package com.minovan.freeads.pojoGetClientAdds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {
    /**
     * Starts as null; Gson sets a list only when astFiles appears in the JSON, so callers must
     * null-check before iterating.
     */
    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;

    public List<AstFile> getAstFiles() {
        return this.astFiles;
    }

    @SerializedName("iImageId")
    private Integer iImageId;

    public Integer getIImageId() {
        return this.iImageId;
    }

    @SerializedName("iType")
    private Integer iType;

    public Integer getIType() {
        return this.iType;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getAstFiles.
     */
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
