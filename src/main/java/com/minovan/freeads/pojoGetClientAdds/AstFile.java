package com.minovan.freeads.pojoGetClientAdds;

import c9.b_2;

/**
 * One file entry inside an AstImage; both fields stay null until set.
 */
public class AstFile {
    @b_2("azUrl")
    private String azUrl;

    public String getAzUrl() {
        return this.azUrl;
    }

    @b_2("iQuality")
    private Integer iQuality;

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
