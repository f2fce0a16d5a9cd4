/*
 * Receives a reply made of a token string and two integers that Gson maps from the keys azToken,
 * bNotify and iNotify.
 */
package com.minovan.freeads.pojoRequestClassifiedsPushNotifyGoogleNotify;

import com.google.gson.annotations.SerializedName;

public class PojoResponceClassifiedsPushNotifyGoogleNotify {


    @SerializedName("azToken")
    private String azToken;
    /**
     * Both values are Integer objects, so code that unboxes them to int throws
     * NullPointerException when the reply lacks the key.
     */
    @SerializedName("bNotify")
    private Integer bNotify;
    @SerializedName("iNotify")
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
