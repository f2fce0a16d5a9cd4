package com.minovan.freeads.pojoItemCreate;

import c9.JsonField;

/**
 * A file id string and an integer quality. Both stay null until set.
 */
public class AstFile {

    @JsonField("azFileId")
    private String azFileId;
    @JsonField("iQuality")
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
