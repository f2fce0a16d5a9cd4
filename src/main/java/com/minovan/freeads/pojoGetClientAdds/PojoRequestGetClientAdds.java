/*
 * Gson-mapped query holding a token, a client id, limit and offset counts, a status, a version and
 * a site code. Callers fill it through the setters before it is serialized. Every field is boxed,
 * so any left unset stays null and is omitted from the JSON under Gson's default settings.
 */
package com.minovan.freeads.pojoGetClientAdds;

import com.google.gson.annotations.SerializedName;

public class PojoRequestGetClientAdds {

    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return this.azToken;
    }

    @SerializedName("iClientId")
    private Integer iClientId;

    public Integer getIClientId() {
        return this.iClientId;
    }

    /**
     * The class keeps no rule between limit and offset; callers supply both numbers themselves.
     */
    @SerializedName("iLimit")
    private Integer iLimit;

    public Integer getILimit() {
        return this.iLimit;
    }

    @SerializedName("iOffset")
    private Integer iOffset;

    public Integer getIOffset() {
        return this.iOffset;
    }

    @SerializedName("iStatus")
    private Integer iStatus;

    public Integer getIStatus() {
        return this.iStatus;
    }

    @SerializedName("iVersion")
    private Integer iVersion;

    public Integer getiVersion() {
        return iVersion;
    }

    /**
     * The setter for this field is spelled IsetiSite, while the getter is getiSite; Gson writes
     * the field directly, so these names do not affect the JSON.
     */
    @SerializedName("iSite")
    private Integer iSite;

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setILimit(Integer iLimit) {
        this.iLimit = iLimit;
    }

    public void setIOffset(Integer iOffset) {
        this.iOffset = iOffset;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }

    public void IsetiSite(Integer iSite) {
        this.iSite = iSite;
    }

    public Integer getiSite() {
        return iSite;
    }
}
