package com.minovan.freeads.pojoLogin;

import c9.b_2;

public class PojoResponseLogin {
    @b_2("azToken")
    private String azToken;
    /**
     * bLogin is an Integer, not a Boolean, so compare it as a number.
     */
    @b_2("bLogin")
    private Integer bLogin;
    @b_2("stClient")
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

    /**
     * The parameter reuses the type's name. In an expression inside this method, that name means
     * the parameter.
     */
    public void setStClient(StClient StClient) {
        this.stClient = StClient;
    }

}
