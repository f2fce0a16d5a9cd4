/*
 * Sends a single string under the JSON key azToken. The matching reply class in this package reads
 * the result.
 */
package com.minovan.freeads.pojoSessionDataGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestSessionDataGet {

    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
