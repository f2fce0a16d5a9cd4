/*
 * Gson-mapped request pairing a token string with a file id string, under the JSON keys azToken
 * and azFileId.
 */
package com.minovan.freeads.pojoFileCheck;

import com.google.gson.annotations.SerializedName;

public class PojoRequestFileCheck {
    @SerializedName("azToken")
    private String azToken;
    /**
     * The file id is kept as text, so Gson reads it only from a JSON string.
     */
    @SerializedName("azFileId")
    private String azFileId;

    public String getAzFileId() {
        return azFileId;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAzFileId(String azFileId) {
        this.azFileId = azFileId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
