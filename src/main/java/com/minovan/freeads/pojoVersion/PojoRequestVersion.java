package com.minovan.freeads.pojoVersion;

import c9.JsonKey;

/**
 * Request for version information. Both strings stay null until set.
 */
public class PojoRequestVersion {

    @JsonKey("azDeviceType")
    private String azDeviceType;
    @JsonKey("azApplication")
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
