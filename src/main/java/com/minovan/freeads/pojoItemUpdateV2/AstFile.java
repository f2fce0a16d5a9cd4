/*
 * Maps the same azFileId and iQuality keys as the first package's AstFile, but it is a separate
 * Java type, so instances of the two are not interchangeable.
 */
package com.minovan.freeads.pojoItemUpdateV2;

import com.google.gson.annotations.SerializedName;

public class AstFile {

    @SerializedName("azFileId")
    private String azFileId;
    @SerializedName("iQuality")
    private Integer iQuality;

    public String getAzFileId() {
        return azFileId;
    }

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
