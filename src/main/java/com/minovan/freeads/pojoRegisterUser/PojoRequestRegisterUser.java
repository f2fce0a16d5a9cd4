/*
 * Request body for user registration; Gson writes each private field under the key in its
 * @SerializedName, and fields left null are dropped from the JSON under Gson's default settings.
 */
package com.minovan.freeads.pojoRegisterUser;

import com.google.gson.annotations.SerializedName;

public class PojoRequestRegisterUser {

    @SerializedName("azDeviceToken")
    private String azDeviceToken;
    @SerializedName("azEmail")
    private String azEmail;
    /**
     * Sent exactly as set; nothing here hashes or checks it.
     */
    @SerializedName("azPassword")
    private String azPassword;
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("azUsername")
    private String azUsername;

    /**
     * Holds a String despite the i prefix and is sent under its own key iDeviceToken, alongside
     * azDeviceToken; setting one does not set the other.
     */
    @SerializedName("iDeviceToken")
    private String iDeviceToken;


    /**
     * Boxed, so leaving it unset sends no iDeviceType key rather than 0.
     */
    @SerializedName("iDeviceType")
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
