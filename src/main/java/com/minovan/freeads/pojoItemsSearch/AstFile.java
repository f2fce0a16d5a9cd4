/*
 * Holds an azUrl string and an iQuality integer mapped by Gson from JSON. It is a separate class
 * from pojoItems.AstFile despite having the same shape.
 */
package com.minovan.freeads.pojoItemsSearch;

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
