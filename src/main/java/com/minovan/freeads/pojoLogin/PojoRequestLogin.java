/*
 * Request body that Gson writes with a username and password, along with a token, a device token
 * and an integer device type, each under its @SerializedName key.
 */
package com.minovan.freeads.pojoLogin;

import com.google.gson.annotations.SerializedName;

public class PojoRequestLogin {

    @SerializedName("azUsername")
    private String azUsername;
    /**
     * Stored and returned as a plain String with no transformation, so Gson writes exactly what
     * the caller sets.
     */
    @SerializedName("azPassword")
    private String azPassword;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("azDeviceToken")
    private String azDeviceToken;
    /**
     * Boxed Integer, so leaving it unset drops the key under Gson's default settings instead of
     * sending 0.
     */
    @SerializedName("iDeviceType")
    private Integer iDeviceType;

    public String getAzDeviceToken() {
        return azDeviceToken;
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

    public Integer getiDeviceType() {
        return iDeviceType;
    }

    public void setAzDeviceToken(String azDeviceToken) {
        this.azDeviceToken = azDeviceToken;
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

    public void setiDeviceType(Integer iDeviceType) {
        this.iDeviceType = iDeviceType;
    }

}
