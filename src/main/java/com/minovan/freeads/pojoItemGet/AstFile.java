/*
 * One file entry of an image, mapping the JSON keys "azUrl" and "iQuality"; a missing key leaves
 * the matching field null.
 */
package com.minovan.freeads.pojoItemGet;

import com.google.gson.annotations.SerializedName;

public class AstFile {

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
