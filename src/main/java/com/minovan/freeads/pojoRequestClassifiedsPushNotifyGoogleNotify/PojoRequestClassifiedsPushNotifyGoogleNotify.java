/*
 * Bundles two token strings, a title, a message and two integer values into one JSON object for
 * Gson to serialize. Each field maps to the key in its SerializedName, and any field left unset
 * stays null.
 */
package com.minovan.freeads.pojoRequestClassifiedsPushNotifyGoogleNotify;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsPushNotifyGoogleNotify {

    /**
     * azToken and azDeviceToken go out under separate keys, and nothing in this class copies one
     * into the other.
     */
    @SerializedName("azToken")
    private String azToken;

    @SerializedName("azDeviceToken")
    private String azDeviceToken;

    @SerializedName("azTitle")
    private String azTitle;

    @SerializedName("azMessage")
    private String azMessage;

    /**
     * The fields are Integer rather than int, so an unset value stays null. With Gson's default
     * settings a null field is left out of the JSON instead of being sent as 0.
     */
    @SerializedName("iNotification")
    private Integer iNotification;

    @SerializedName("iClientId")
    private Integer iClientId;

    /**
     * The accessors only read and write fields. Gson reads the fields directly, so renaming a
     * getter or setter leaves the JSON unchanged, while editing a SerializedName value changes the
     * key.
     */
    public String getAzDeviceToken() {
        return azDeviceToken;
    }

    public String getAzMessage() {
        return azMessage;
    }

    public String getAzTitle() {
        return azTitle;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getIClientId() {
        return iClientId;
    }

    public Integer getINotification() {
        return iNotification;
    }

    public void setAzDeviceToken(String azDeviceToken) {
        this.azDeviceToken = azDeviceToken;
    }

    public void setAzMessage(String azMessage) {
        this.azMessage = azMessage;
    }

    public void setAzTitle(String azTitle) {
        this.azTitle = azTitle;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setINotification(Integer iNotification) {
        this.iNotification = iNotification;
    }
}
