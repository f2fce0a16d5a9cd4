/*
 * Gson writes a token plus integer client id and version values as JSON under the annotated keys.
 */
package com.minovan.freeads.pojoClientGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClientGet {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iClientId")
    private Integer iClientId;
    @SerializedName("iVersion")
    private Integer iVersion;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public Integer getIClientId() {
        return iClientId;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    /**
     * iVersion has a setter but no getter, yet a value set here still reaches the JSON because
     * Gson reads the field itself.
     */
    public void setiVersion(Integer iVersion) { this.iVersion = iVersion; }

}
