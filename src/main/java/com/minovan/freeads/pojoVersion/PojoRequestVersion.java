/*
 * Carries two strings, a device type and an application name, that Gson maps to and from the JSON
 * keys azDeviceType and azApplication.
 */
package com.minovan.freeads.pojoVersion;

import com.google.gson.annotations.SerializedName;

public class PojoRequestVersion {

    /**
     * Gson uses this key string in place of the field name, so it must match the JSON key exactly.
     */
    @SerializedName("azDeviceType")
    private String azDeviceType;
    @SerializedName("azApplication")
    private String azApplication;

    public String getAzApplication() {
        return azApplication;
    }

    public String getAzDeviceType() {
        return azDeviceType;
    }

    public void setAzApplication(String azApplication) {
        this.azApplication = azApplication;
    }

    public void setAzDeviceType(String azDeviceType) {
        this.azDeviceType = azDeviceType;
    }

}
