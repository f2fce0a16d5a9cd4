package com.minovan.freeads.pojoRegisterUser;

import c9.b_2;

/**
 * Registration request. Every field left unset stays null, including the boxed iDeviceType.
 */
public class PojoRequestRegisterUser {

    @b_2("azDeviceToken")
    private String azDeviceToken;
    @b_2("azEmail")
    private String azEmail;
    @b_2("azPassword")
    private String azPassword;
    @b_2("azToken")
    private String azToken;
    @b_2("azUsername")
    private String azUsername;

    /**
     * Typed String, although the other i-prefixed fields in these classes are Integer. It uses a
     * separate key from azDeviceToken, and the two are set independently.
     */
    @b_2("iDeviceToken")
    private String iDeviceToken;


    /**
     * Boxed Integer: null when unset, and unboxing null throws NullPointerException.
     */
    @b_2("iDeviceType")
    private Integer iDeviceType;

    public String getAzDeviceToken() {
        return azDeviceToken;
    }

    public String getAzEmail() {
        return azEmail;
    }

    public String getAzPassword() {
        return azPassword;
    }

    public String getAzToken() {
        return azToken;
    }

    public String getAzUsername() {
        return azUsername;
    }

    public String getiDeviceToken() {
        return iDeviceToken;
    }

    public Integer getiDeviceType() {
        return iDeviceType;
    }

    public void setAzDeviceToken(String azDeviceToken) {
        this.azDeviceToken = azDeviceToken;
    }

    public void setAzEmail(String azEmail) {
        this.azEmail = azEmail;
    }

    public void setAzPassword(String azPassword) {
        this.azPassword = azPassword;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setAzUsername(String azUsername) {
        this.azUsername = azUsername;
    }

    public void setiDeviceToken(String iDeviceToken) {
        this.iDeviceToken = iDeviceToken;
    }

    public void setiDeviceType(Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }
}
