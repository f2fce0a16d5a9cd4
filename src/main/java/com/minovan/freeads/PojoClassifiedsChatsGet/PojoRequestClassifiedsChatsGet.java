/*
 * Builds the JSON body of a chats-list request. A caller sets the token, offset, limit, version
 * and status, then Gson writes each field under its SerializedName key.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsChatsGet {


    @SerializedName("azToken")
    private String azToken;

    @SerializedName("iOffset")
    private Integer iOffset;

    @SerializedName("iLimit")
    private Integer iLimit;

    /**
     * This field has a setter but no getter, so code can set it for the request body but cannot
     * read it back from this object.
     */
    @SerializedName("iVersion")
    private Integer iVersion;

    @SerializedName("iStatus")
    private Integer iStatus;

    public String getAzToken() {
        return azToken;
    }

    public Integer getiOffset() {
        return iOffset;
    }

    public Integer getiLimit() {
        return iLimit;
    }

    public Integer getiStatus() {
        return iStatus;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiLimit(Integer iLimit) {
        this.iLimit = iLimit;
    }

    public void setiOffset(Integer iOffset) {
        this.iOffset = iOffset;
    }

    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

    public void setiVersion(Integer iVersion) {
        this.iVersion = iVersion;
    }
}
