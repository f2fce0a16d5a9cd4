/*
 * Reply with a single azToken key, which Gson fills or leaves null when the key is absent.
 */
package com.minovan.freeads.pojoItemStatusSet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseItemStatusSet {

    @SerializedName("azToken")
    private String azToken;

    public String getAzToken() {
        return azToken;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
