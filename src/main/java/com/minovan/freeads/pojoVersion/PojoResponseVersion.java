/*
 * Holds two integers and the same two strings as PojoRequestVersion, all filled by Gson from the
 * matching JSON keys.
 */
package com.minovan.freeads.pojoVersion;

import com.google.gson.annotations.SerializedName;

public class PojoResponseVersion {

    /**
     * Boxed, so a reply without iVersionMin leaves this null, and unboxing it into an int would
     * throw a NullPointerException.
     */
    @SerializedName("iVersionMin")
    private Integer iVersionMin;
    @SerializedName("azDeviceType")
    private String azDeviceType;
    @SerializedName("iVersionCurr")
    private Integer iVersionCurr;
    @SerializedName("azApplication")
    private String azApplication;

    public String getAzApplication() {
        return azApplication;
    }

    public String getAzDeviceType() {
        return azDeviceType;
    }

    /**
     * The accessors use a lowercase i after get and set, unlike getISite in PojoRequestSiteSet;
     * Gson reads and writes the fields directly, so accessor names do not affect the JSON.
     */
    public Integer getiVersionCurr() {
        return iVersionCurr;
    }

    public Integer getiVersionMin() {
        return iVersionMin;
    }

    public void setAzApplication(String azApplication) {
        this.azApplication = azApplication;
    }

    public void setAzDeviceType(String azDeviceType) {
        this.azDeviceType = azDeviceType;
    }

    public void setiVersionCurr(Integer iVersionCurr) {
        this.iVersionCurr = iVersionCurr;
    }

    public void setiVersionMin(Integer iVersionMin) {
        this.iVersionMin = iVersionMin;
    }

}
