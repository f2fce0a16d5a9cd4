package com.minovan.freeads.pojoItemsSearch;

import c9.b_2;

/**
 * Has the same fields as pojoItems.AstFile but is a separate type, and neither is assignable to
 * the other.
 */
public class AstFile {
    @b_2("azUrl")
    private String azUrl;

    @b_2("iQuality")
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
