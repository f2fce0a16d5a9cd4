package com.minovan.freeads.pojoFavoriteGet;

import c9.b_2;

/**
 * No check is made on azUrl; whatever string is passed, including null, is stored and returned
 * unchanged.
 */
public class AstFile {
    @b_2("azUrl")
    private String azUrl;
    @b_2("iQuality")
    private Integer iQuality;

    public String getAzUrl() {
        return this.azUrl;
    }

    public Integer getIQuality() {
        return this.iQuality;
    }

    public void setAzUrl(String azUrl) {
        this.azUrl = azUrl;
    }

    public void setIQuality(Integer iQuality) {
        this.iQuality = iQuality;
    }
}
