package com.minovan.freeads.pojoFacebookLogin;

import c9.b_2;

/**
 * Plain holder with no validation. Every field starts as null and stays null until its setter is
 * called.
 */
public class PojoRequestFacebookLogin {

    @b_2("azAccessToken")
    private String azAccessToken;
    @b_2("azDeviceToken")
    private String azDeviceToken;
    @b_2("azInputToken")
    private String azInputToken;
    @b_2("azToken")
    private String azToken;
    @b_2("iDeviceType")
    private Integer iDeviceType;

    public String getAzAccessToken() {
        return this.azAccessToken;
    }

    public String getAzDeviceToken() {
        return this.azDeviceToken;
    }

    public String getAzInputToken() {
        return this.azInputToken;
    }

    public String getAzToken() {
        return this.azToken;
    }

    /**
     * This accessor uses a lowercase "i" after "get", unlike getIItemId elsewhere, so callers must
     * match the exact name.
     */
    public Integer getiDeviceType() {
        return this.iDeviceType;
    }

    public void setAzAccessToken(String azAccessToken) {
        this.azAccessToken = azAccessToken;
    }

    public void setAzDeviceToken(String azDeviceToken) {
        this.azDeviceToken = azDeviceToken;
    }

    public void setAzInputToken(String azInputToken) {
        this.azInputToken = azInputToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiDeviceType(Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }
}
