package com.minovan.freeads.pojoRequestClassifiedsPushNotifyGoogleNotify;

import c9.b_2;

public class PojoResponceClassifiedsPushNotifyGoogleNotify {


    @b_2("azToken")
    private String azToken;
    /**
     * Integer despite the b prefix; compare it as a number, and check for null before unboxing.
     */
    @b_2("bNotify")
    private Integer bNotify;
    @b_2("iNotify")
    private Integer iNotify;

    public String getAzToken() {
        return azToken;
    }

    public Integer getBNotify() {
        return bNotify;
    }

    public Integer getINotify() {
        return iNotify;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setBNotify(Integer bNotify) {
        this.bNotify = bNotify;
    }

    public void setINotify(Integer iNotify) {
        this.iNotify = iNotify;
    }
}
