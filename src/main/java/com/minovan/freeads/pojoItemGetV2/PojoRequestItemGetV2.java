package com.minovan.freeads.pojoItemGetV2;

import c9.b_2;

/**
 * Request holder. Nothing here checks which of iItemCode or iItemId is set, and every field starts
 * null.
 */
public class PojoRequestItemGetV2 {

    @b_2("azToken")
    private String azToken;
    @b_2("iItemCode")
    private Integer iItemCode;
    @b_2("iItemId")
    private Integer iItemId;
    @b_2("bAllSite")
    private Integer bAllSite;
    @b_2("iUsage")
    private Integer iUsage;
    @b_2("iVersion")
    private Integer iVersion;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemCode() {
        return iItemCode;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    /**
     * The accessors for bAllSite, iUsage and iVersion have a lowercase letter after get, unlike
     * the others. Renaming them changes the public method names callers compile against.
     */
    public Integer getbAllSite() {
        return bAllSite;
    }

    public Integer getiUsage() {
        return iUsage;
    }

    public Integer getiVersion() {
        return iVersion;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemCode(Integer iItemCode) {
        this.iItemCode = iItemCode;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setbAllSite(Integer bAllSite) {
        this.bAllSite = bAllSite;
    }

    public void setiUsage(Integer iUsage) {
        this.iUsage = iUsage;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
