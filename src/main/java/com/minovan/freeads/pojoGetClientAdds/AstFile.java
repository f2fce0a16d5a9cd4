/*
 * Gson-mapped entry pairing a URL string with an integer quality code, under the keys azUrl and
 * iQuality.
 */
package com.minovan.freeads.pojoGetClientAdds;

import com.google.gson.annotations.SerializedName;

public class AstFile {
    @SerializedName("azUrl")
    private String azUrl;

    public String getAzUrl() {
        return this.azUrl;
    }

    /**
     * Boxed, so a missing iQuality key leaves it null rather than 0.
     */
    @SerializedName("iQuality")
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
