/*
 * Carries a token and a number string that Gson maps to and from the JSON keys azToken and
 * azNumber.
 */
package com.minovan.freeads.pojotClassifiedsClientActivationCodeSend;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsClientActivationCodeSend {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("azNumber")
    private String azNumber;

    public String getAzNumber() {
        return azNumber;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAzNumber(String azNumber) {
        this.azNumber = azNumber;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
