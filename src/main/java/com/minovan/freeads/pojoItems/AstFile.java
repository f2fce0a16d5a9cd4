package com.minovan.freeads.pojoItems;

import c9.b_2;

/**
 * Has the same fields as pojoItemsSearch.AstFile but is a separate type, so values are copied
 * field by field.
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
