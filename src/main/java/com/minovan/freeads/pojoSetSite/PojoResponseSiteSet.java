package com.minovan.freeads.pojoSetSite;

import c9.JsonKey;

/**
 * Uses the same JSON keys as the request and carries the token and site back.
 */
public class PojoResponseSiteSet {

    @JsonKey("azToken")
    private String azToken;
    @JsonKey("iSite")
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
