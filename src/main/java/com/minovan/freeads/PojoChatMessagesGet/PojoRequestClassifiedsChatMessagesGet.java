package com.minovan.freeads.PojoChatMessagesGet;

import c9.b_2;

/**
 * Unset fields stay null. Nothing here checks that offset or limit are non-negative or that a
 * token is present.
 */
public class PojoRequestClassifiedsChatMessagesGet {

    @b_2("azToken")
    private String azToken;

    @b_2("iOffset")
    private Integer iOffset;

    @b_2("iLimit")
    private Integer iLimit;

    public String getAzToken() {
        return azToken;
    }

    /**
     * Accessor names keep the field's lowercase prefix, as getiOffset.
     */
    public Integer getiOffset() {
        return iOffset;
    }

    public Integer getiLimit() {
        return iLimit;
    }

    @b_2("iItemId")
    private Integer iItemId;

    @b_2("iClientId")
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
