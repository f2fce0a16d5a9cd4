/*
 * One entry in a blocked-user list: the blocked client's id, a time value and the nested StClient
 * profile, which Gson builds from the stClient object in the same JSON element.
 */
package com.minovan.freeads.pojoBlockedUser;

import com.google.gson.annotations.SerializedName;

public class AstBlocked {

    @SerializedName("iCTime")
    private Integer iCTime;
    /**
     * Gson fills this and the nested StClient's own iClientId separately, so nothing here keeps
     * the two ids equal.
     */
    @SerializedName("iClientId")
    private Integer iClientId;
    @SerializedName("stClient")
    private StClient stClient;

    public Integer getICTime() {
        return iCTime;
    }

    public Integer getIClientId() {
        return iClientId;
    }

    public StClient getStClient() {
        return stClient;
    }

    public void setICTime(Integer iCTime) {
        this.iCTime = iCTime;
    }

    public void setIClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setStClient(StClient stClient) {
        this.stClient = stClient;
    }

}
