/*
 * Holds a token, a Boolean status and a nested StError, all filled by Gson, which builds the
 * StError from the JSON object under the key stError.
 */
package com.minovan.freeads.pojotClassifiedsClientActivationCodeSend;

import com.google.gson.annotations.SerializedName;

public class PojoResponseClassifiedsClientActivationCodeSend {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("bStatus")
    private Boolean bStatus;
    @SerializedName("stError")
    private StError stError;

    public String getAzToken() {
        return azToken;
    }

    public StError getStError() {
        return stError;
    }

    public Boolean getbStatus() {
        return bStatus;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStError(StError stError) {
        this.stError = stError;
    }

    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }

}
