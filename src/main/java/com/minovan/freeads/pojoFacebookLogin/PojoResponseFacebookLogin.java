/*
 * Holds the parsed JSON reply to a Facebook login: a token string, an integer login field and a
 * nested StData object, each bound to its key by @SerializedName.
 */
package com.minovan.freeads.pojoFacebookLogin;

import com.google.gson.annotations.SerializedName;

public class PojoResponseFacebookLogin {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Integer, not boolean, so a missing key reads as null.
     */
    @SerializedName("bLogin")
    private Integer bLogin;
    @SerializedName("stData")
    private StData stData;

    public String getAzToken() {
        return this.azToken;
    }

    public Integer getBLogin() {
        return this.bLogin;
    }

    public StData getStData() {
        return this.stData;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setBLogin(Integer bLogin) {
        this.bLogin = bLogin;
    }

    public void setStData(StData stData) {
        this.stData = stData;
    }
}
