/*
 * Message object nested in PojoResponseClassifiedsChatMessageAdd, filled by Gson from the
 * stMessage JSON object; each of its three boxed fields stays null when its key is missing.
 */
package com.minovan.freeads.PojosChatMessageAdd;

import com.google.gson.annotations.SerializedName;

public class StMessage {

    @SerializedName("azText")
    private String azText;


    /**
     * Kept as Integer, so a JSON number outside the 32-bit range makes Gson fail the whole parse.
     */
    @SerializedName("iCTimeCreate")
    private Integer iCTimeCreate;


    @SerializedName("iMessageId")
    private Integer iMessageId;


    public String getAzText() {
        return azText;
    }

    public Integer getiCTimeCreate() {
        return iCTimeCreate;
    }


    public Integer getiMessageId() {
        return iMessageId;
    }

    public void setAzText(String azText) {
        this.azText = azText;
    }

    public void setiCTimeCreate(Integer iCTimeCreate) {
        this.iCTimeCreate = iCTimeCreate;
    }

    public void setiMessageId(Integer iMessageId) {
        this.iMessageId = iMessageId;
    }

}
