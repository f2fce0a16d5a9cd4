/*
 * Gson request body for reporting abuse. A caller fills the description, token and client id
 * through the setters, and Gson writes each field under the key named in its annotation.
 */
package com.minovan.freeads.PojoClassifiedsReportAbuseClientAdd;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsReportAbuseClientAdd {


    @SerializedName("azDescription")
    private String azDescription;


    @SerializedName("azToken")
    private String azToken;


    /**
     * Boxed Integer, so an unset id stays null, and a default Gson instance then leaves the key
     * out of the JSON.
     */
    @SerializedName("iClientId")
    private Integer iClientId;


    public String getAzDescription() {
        return azDescription;
    }


    public String getAzToken() {
        return azToken;
    }

    public Integer getiClientId() {
        return iClientId;
    }


    public void setAzDescription(String azDescription) {
        this.azDescription = azDescription;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }
}
