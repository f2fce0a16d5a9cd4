/*
 * Request body for fetching favorites, carrying a token plus integer site and version values; Gson
 * serializes each non-null field under its annotated key.
 */
package com.minovan.freeads.pojoFavoriteGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestFavoriteGet {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iSite")
    private Integer iSite;
    /**
     * Boxed types let site and version be omitted entirely by leaving them null.
     */
    @SerializedName("iVersion")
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
