/*
 * Gson response for an added chat message. Beside the token and an StError object, it carries the
 * message as a nested StMessage, two Boolean flags and three Integer fields. Gson fills the nested
 * StMessage from the stMessage JSON object using that class's own annotated keys.
 */
package com.minovan.freeads.PojosChatMessageAdd;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemCreateV2.StError;

public class PojoResponseClassifiedsChatMessageAdd {



    @SerializedName("azToken")
    private String azToken;


    /**
     * StError comes from the pojoItemCreateV2 package and is also used by
     * PojoResponseReportAbuseClientAdd.
     */
    @SerializedName("stError")
    private StError stError;


    /**
     * Stays null when the key is absent, so reading the message text needs a null check first.
     */
    @SerializedName("stMessage")
    private StMessage stMessage;


    /**
     * All flags and ids here are boxed, so any key the server omits reads as null; check before
     * unboxing.
     */
    @SerializedName("bNotify")
    private Boolean bNotify;


    @SerializedName("bSuccess")
    private Boolean bSuccess;


    @SerializedName("iClientId")
    private Integer iClientId;


    @SerializedName("iItemId")
    private Integer iItemId;


    @SerializedName("iNotify")
    private Integer iNotify;


    public String getAzToken() {
        return azToken;
    }

    public StError getStError() {
        return stError;
    }

    public StMessage getStMessage() {
        return stMessage;
    }


    public Boolean getbNotify() {
        return bNotify;
    }

    public Boolean getbSuccess() {
        return bSuccess;
    }


    public Integer getiClientId() {
        return iClientId;
    }

    public Integer getiItemId() {
        return iItemId;
    }

    public Integer getiNotify() {
        return iNotify;
    }


    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStError(StError stError) {
        this.stError = stError;
    }

    public void setStMessage(StMessage stMessage) {
        this.stMessage = stMessage;
    }


    public void setbNotify(Boolean bNotify) {
        this.bNotify = bNotify;
    }

    public void setbSuccess(Boolean bSuccess) {
        this.bSuccess = bSuccess;
    }

    public void setiClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setiItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }

    public void setiNotify(Integer iNotify) {
        this.iNotify = iNotify;
    }

}
