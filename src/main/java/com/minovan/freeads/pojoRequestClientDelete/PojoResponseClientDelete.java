/*
 * Receives a reply that holds a token string and a Boolean status, which Gson maps from the keys
 * azToken and bStatus.
 */
package com.minovan.freeads.pojoRequestClientDelete;

import com.google.gson.annotations.SerializedName;

public class PojoResponseClientDelete {


    @SerializedName("azToken")
    private String azToken;
    /**
     * Typed Boolean, so the JSON value is read as true or false. A missing key leaves null, which
     * throws NullPointerException if it is unboxed in a condition.
     */
    @SerializedName("bStatus")
    private Boolean bStatus;

    public String getAzToken() {
        return azToken;
    }

    /**
     * The lowercase b in the accessor names has no effect on the JSON, because Gson binds the
     * field itself.
     */
    public Boolean getbStatus() {
        return bStatus;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }
}
