/*
 * Holds a token and an integer that Gson fills from the JSON keys azToken and iSite, the same two
 * keys PojoRequestSiteSet uses.
 */
package com.minovan.freeads.pojoSetSite;

import com.google.gson.annotations.SerializedName;

public class PojoResponseSiteSet {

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
