/*
 * Groups the files belonging to one image under its image id and integer type, as decoded from
 * JSON by Gson.
 */
package com.minovan.freeads.pojoFavoriteGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {
    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;
    @SerializedName("iImageId")
    private Integer iImageId;
    @SerializedName("iType")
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
