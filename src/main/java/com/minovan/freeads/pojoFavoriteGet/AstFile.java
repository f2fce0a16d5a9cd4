/*
 * One file entry of an image: a URL string and an integer quality, read from the azUrl and
 * iQuality keys; AstImage groups these in its astFiles list.
 */
package com.minovan.freeads.pojoFavoriteGet;

import com.google.gson.annotations.SerializedName;

public class AstFile {
    @SerializedName("azUrl")
    private String azUrl;
    @SerializedName("iQuality")
    private Integer iQuality;

    public String getAzUrl() {
        return this.azUrl;
    }

    public Integer getIQuality() {
        return this.iQuality;
    }

    public void setAzUrl(String azUrl) {
        this.azUrl = azUrl;
    }

    public void setIQuality(Integer iQuality) {
        this.iQuality = iQuality;
    }
}
