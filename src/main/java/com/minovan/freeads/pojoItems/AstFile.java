/*
 * Maps one JSON object holding an azUrl string and an iQuality integer through Gson; either field
 * is null when its key is missing.
 */
package com.minovan.freeads.pojoItems;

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
