/*
 * Holds a token and an integer that Gson maps to and from the JSON keys azToken and iSite.
 */
package com.minovan.freeads.pojoSetSite;

import com.google.gson.annotations.SerializedName;

public class PojoRequestSiteSet {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iSite")
    private Integer iSite;

    public String getAzToken() {
        return azToken;
    }

    public Integer getISite() {
        return iSite;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setISite(Integer iSite) {
        this.iSite = iSite;
    }

}
