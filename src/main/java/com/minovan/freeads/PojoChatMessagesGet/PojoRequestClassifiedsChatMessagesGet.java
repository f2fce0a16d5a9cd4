/*
 * Builds the JSON body of a request for the messages of one chat. A caller fills the token,
 * offset, limit, item id and client id through the setters, then Gson writes each field under its
 * SerializedName key.
 */
package com.minovan.freeads.PojoChatMessagesGet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsChatMessagesGet {

    @SerializedName("azToken")
    private String azToken;

    /**
     * By default Gson omits null fields, so any value left unset is dropped from the request body
     * rather than sent as null.
     */
    @SerializedName("iOffset")
    private Integer iOffset;

    @SerializedName("iLimit")
    private Integer iLimit;

    public String getAzToken() {
        return azToken;
    }

    public Integer getiOffset() {
        return iOffset;
    }

    public Integer getiLimit() {
        return iLimit;
    }

    @SerializedName("iItemId")
    private Integer iItemId;

    @SerializedName("iClientId")
    private Integer iClientId;

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setiItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setiLimit(Integer iLimit) {
        this.iLimit = iLimit;
    }

    public void setiOffset(Integer iOffset) {
        this.iOffset = iOffset;
    }


    public Integer getiClientId() {
        return iClientId;
    }

    public Integer getiItemId() {
        return iItemId;
    }


}
