/*
 * Response body that Gson fills from JSON with a token, a Boolean status and an Integer search id.
 * Each field is boxed, so a key missing from the reply leaves it null. Unboxing bStatus directly
 * in an if test would then throw a NullPointerException.
 */
package com.minovan.freeads.pojoLastSearchAdd;

import com.google.gson.annotations.SerializedName;

public class PojoResponseLastSearchAdd {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("bStatus")
    private Boolean bStatus;
    @SerializedName("iSearchId")
    private Integer iSearchId;

    public String getAzToken() {
        return azToken;
    }

    public Boolean getbStatus() {
        return bStatus;
    }

    public Integer getiSearchId() {
        return iSearchId;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }

    public void setiSearchId(Integer iSearchId) {
        this.iSearchId = iSearchId;
    }

}
