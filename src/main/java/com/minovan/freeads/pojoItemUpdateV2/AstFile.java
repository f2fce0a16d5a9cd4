package com.minovan.freeads.pojoItemUpdateV2;

import c9.b_2;

/**
 * Same fields as the older AstFile, but a separate class. The two are not interchangeable.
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
