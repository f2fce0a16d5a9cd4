/*
 * Response body that Gson fills with a token, an integer bLogin and the nested StClient record.
 */
package com.minovan.freeads.pojoLogin;

import com.google.gson.annotations.SerializedName;

public class PojoResponseLogin {
    @SerializedName("azToken")
    private String azToken;
    /**
     * Declared Integer, so the JSON value must be numeric; a true or false here makes Gson's
     * integer read fail.
     */
    @SerializedName("bLogin")
    private Integer bLogin;
    @SerializedName("stClient")
    private StClient stClient;

    public String getAzToken() {
        return azToken;
    }

    public Integer getBLogin() {
        return bLogin;
    }

    public StClient getStClient() {
        return stClient;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setBLogin(Integer bLogin) {
        this.bLogin = bLogin;
    }

    public void setStClient(StClient StClient) {
        this.stClient = StClient;
    }

}
