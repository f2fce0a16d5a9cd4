package com.minovan.freeads.pojoNameSearch;

import c9.b_2;

/**
 * Request for a name search. Fields left unset stay null.
 */
public class PojoRequestNameSearch {

    @b_2("azName")
    private String azName;
    @b_2("azToken")
    private String azToken;
    /**
     * Boxed, so an unset version is null rather than 0.
     */
    @b_2("iVersion")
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
