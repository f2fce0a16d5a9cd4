/*
 * Request body holding a token and a client id, both written by Gson under the annotated keys; an
 * unset client id stays null and is dropped from default Gson output.
 */
package com.minovan.freeads.pojoBlockedUser;

import com.google.gson.annotations.SerializedName;

public class PojoRequestBlockedUser {
    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iClientId")
    private Integer iClientId;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIClientId() {
        return iClientId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

}
