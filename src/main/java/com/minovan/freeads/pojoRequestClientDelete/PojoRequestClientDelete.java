/*
 * Sends a single string under the JSON key azToken and carries no other data.
 */
package com.minovan.freeads.pojoRequestClientDelete;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClientDelete {

    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
