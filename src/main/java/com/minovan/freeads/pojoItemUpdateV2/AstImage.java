/*
 * One image of the V2 update: iImageId, an iOrder number and a nested astFiles list of this
 * package's AstFile objects. Unlike the first package's image entry, it has no azFileId key, and
 * its accessors use the lower-case i prefix.
 */
package com.minovan.freeads.pojoItemUpdateV2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AstImage {

    @SerializedName("iImageId")
    private Integer iImageId;
    @SerializedName("iOrder")
    private Integer iOrder;
    @SerializedName("astFiles")
    private List<AstFile> astFiles = null;

    public List<AstFile> getAstFiles() {
        return astFiles;
    }

    public Integer getiImageId() {
        return iImageId;
    }

    public Integer getiOrder() {
        return iOrder;
    }

    public void setAstFiles(List<AstFile> astFiles) {
        this.astFiles = astFiles;
    }

    public void setiImageId(Integer iImageId) {
        this.iImageId = iImageId;
    }

    public void setiOrder(Integer iOrder) {
        this.iOrder = iOrder;
    }

}
