package com.minovan.freeads.pojoClassifiedsChatStatusSet;

import com.google.gson.annotations.SerializedName;

/**
 * Carries the token, client id, item id and status as four independent nullable fields. No
 * combination of them is checked here.
 */
public class PojoRequestClassifiedsChatStatusSet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * Accessors here use a lower-case i after get and set, as in getiClientId, unlike
     * getICategoryId elsewhere. Callers must match this spelling.
     */
    @SerializedName("iClientId")
    private Integer iClientId;
    @SerializedName("iItemId")
    private Integer iItemId;
    @SerializedName("iStatus")
    private Integer iStatus;

    /**
     * 
     * @return
     *     The azToken
     */
    public String getAzToken() {
        return azToken;
    }

    /**
     * 
     * @param azToken
     *     The azToken
     */
    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    /**
     * 
     * @return
     *     The iClientId
     */
    public Integer getiClientId() {
        return iClientId;
    }

    /**
     * 
     * @param iClientId
     *     The iClientId
     */
    public void setiClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    /**
     * 
     * @return
     *     The iItemId
     */
    public Integer getiItemId() {
        return iItemId;
    }

    /**
     * 
     * @param iItemId
     *     The iItemId
     */
    public void setiItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    /**
     * 
     * @return
     *     The iStatus
     */
    public Integer getiStatus() {
        return iStatus;
    }

    /**
     * 
     * @param iStatus
     *     The iStatus
     */
    public void setiStatus(Integer iStatus) {
        this.iStatus = iStatus;
    }

}
