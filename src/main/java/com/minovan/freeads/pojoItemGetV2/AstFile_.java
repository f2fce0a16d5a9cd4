/*
 * Same two fields as AstFile, used as the element type of the file list in AstImage_; a missing
 * key leaves its field null.
 */
package com.minovan.freeads.pojoItemGetV2;

import com.google.gson.annotations.SerializedName;

public class AstFile_ {

    @SerializedName("azUrl")
    private String azUrl;

    @SerializedName("iQuality")
    private Integer iQuality;

    public String getAzUrl() {
        return azUrl;
    }

    public Integer getIQuality() {
        return iQuality;
    }

    public void setAzUrl(String azUrl) {
        this.azUrl = azUrl;
    }

    public void setIQuality(Integer iQuality) {
        this.iQuality = iQuality;
    }
}
