package com.minovan.freeads.pojoItemUpdate;

import c9.b_2;

/**
 * Both fields may be null when unset. Unboxing iQuality directly in that case throws.
 */
public class AstFile {

    @b_2("azFileId")
    private String azFileId;
    @b_2("iQuality")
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
