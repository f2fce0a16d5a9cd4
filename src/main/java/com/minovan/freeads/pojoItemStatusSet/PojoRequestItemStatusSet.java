/*
 * Request body of three keys, azToken, iItemId and iStatus, which the caller sets and Gson
 * serializes; nothing here checks that any of them is set.
 */
package com.minovan.freeads.pojoItemStatusSet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestItemStatusSet {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iItemId")
    private Integer iItemId;
    /**
     * Under Gson's default settings a null iStatus is left out of the JSON rather than sent as 0.
     */
    @SerializedName("iStatus")
    private Integer iStatus;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIItemId() {
        return iItemId;
    }

    public Integer getIStatus() {
        return iStatus;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setIStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

}
