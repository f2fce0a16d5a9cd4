/*
 * Pairs an azFileId string with an iQuality number for one file entry; Gson maps each field to the
 * JSON key named in its annotation and leaves absent keys null.
 */
package com.minovan.freeads.pojoItemUpdate;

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
