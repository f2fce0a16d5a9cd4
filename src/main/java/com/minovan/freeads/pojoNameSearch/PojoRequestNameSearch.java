/*
 * Request body for a name search, carrying the searched name, a token and a version number under
 * the JSON keys given in each @SerializedName.
 */
package com.minovan.freeads.pojoNameSearch;

import com.google.gson.annotations.SerializedName;

public class PojoRequestNameSearch {

    @SerializedName("azName")
    private String azName;
    @SerializedName("azToken")
    private String azToken;
    /**
     * Boxed Integer, so an unset version stays null and Gson leaves the key out under its default
     * settings.
     */
    @SerializedName("iVersion")
    private Integer iVersion;

    public String getAzName() {
        return azName;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getIVersion() {
        return iVersion;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }

}
