/*
 * Pairs a String file id with an Integer quality for one image file in the V2 payload; Gson sets
 * each from its @SerializedName key and leaves absent ones null.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class AstFile {

    @SerializedName("azFileId")
    private String azFileId;
    @SerializedName("iQuality")
    private Integer iQuality;

    public String getAzFileId() { return azFileId; }

    public Integer getIQuality() {
        return iQuality;
    }

    public void setAzFileId(String azFileId) {
        this.azFileId = azFileId;
    }

    public void setIQuality(Integer iQuality) {
        this.iQuality = iQuality;
    }
}
