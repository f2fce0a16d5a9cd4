/*
 * Carries the five values sent as the JSON body of a Facebook login request; Gson maps each field
 * to the key in its @SerializedName annotation, and the plain getters and setters let callers fill
 * the object before serialization.
 */
package com.minovan.freeads.pojoFacebookLogin;

import com.google.gson.annotations.SerializedName;

public class PojoRequestFacebookLogin {

    @SerializedName("azAccessToken")
    private String azAccessToken;
    @SerializedName("azDeviceToken")
    private String azDeviceToken;
    @SerializedName("azInputToken")
    private String azInputToken;
    @SerializedName("azToken")
    private String azToken;
    /**
     * Boxed Integer, so an unset device type stays null and Gson leaves the key out of the output
     * by default rather than sending zero.
     */
    @SerializedName("iDeviceType")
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
