package com.minovan.freeads.pojoFavoriteGet;

import c9.b_2;

/**
 * iSite and iVersion are boxed, so leaving one unset keeps it null rather than zero. Accessor
 * casing differs: getISite but getiVersion.
 */
public class PojoRequestFavoriteGet {
    @b_2("azToken")
    private String azToken;
    @b_2("iSite")
    private Integer iSite;
    @b_2("iVersion")
    private Integer iVersion;

    public String getAzToken() {
        return this.azToken;
    }

    public Integer getISite() {
        return this.iSite;
    }

    public Integer getiVersion() {
        return this.iVersion;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setISite(Integer iSite) {
        this.iSite = iSite;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
