/*
 * Pairs a String file id with an Integer quality value for one image file; Gson binds both through
 * @SerializedName, and an absent key leaves the matching field null.
 */
package com.minovan.freeads.pojoItemCreate;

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
