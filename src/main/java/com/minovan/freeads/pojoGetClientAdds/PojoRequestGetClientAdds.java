package com.minovan.freeads.pojoGetClientAdds;

import c9.b_2;

public class PojoRequestGetClientAdds {

    @b_2("azToken")
    private String azToken;

    public String getAzToken() {
        return this.azToken;
    }

    @b_2("iClientId")
    private Integer iClientId;

    public Integer getIClientId() {
        return this.iClientId;
    }

    /**
     * iLimit and iOffset are boxed, so they stay null rather than zero when not set.
     */
    @b_2("iLimit")
    private Integer iLimit;

    public Integer getILimit() {
        return this.iLimit;
    }

    @b_2("iOffset")
    private Integer iOffset;

    public Integer getIOffset() {
        return this.iOffset;
    }

    @b_2("iStatus")
    private Integer iStatus;

    public Integer getIStatus() {
        return this.iStatus;
    }

    @b_2("iVersion")
    private Integer iVersion;

    public Integer getiVersion() {
        return iVersion;
    }

    /**
     * iSite's accessors are the last two methods in the class.
     */
    @b_2("iSite")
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

    /**
     * The setter for iSite is named IsetiSite, not setiSite. Code that finds setters by a "set"
     * prefix will not match it, so call it by this name.
     */
    public void IsetiSite(Integer iSite) {
        this.iSite = iSite;
    }

    public Integer getiSite() {
        return iSite;
    }
}
