/*
 * Holds one file entry of an AstImage, a quality number and a URL string, mapped by Gson to the
 * annotated keys; a missing key leaves null.
 */
package com.minovan.freeads.pojoAttributesGetV2_Edit;

import com.google.gson.annotations.SerializedName;

public class AstFile {
    @SerializedName("iQuality")
    private Integer iQuality;
    @SerializedName("azUrl")
    private String azUrl;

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
