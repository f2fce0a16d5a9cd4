/*
 * Receives the JSON answer to a chat-messages request. Gson fills astMessage with one AstMessage
 * per array element, plus a token and a count.
 */
package com.minovan.freeads.PojoChatMessagesGet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponseClassifiedsChatMessagesGet {

    /**
     * This stays null when the key is absent, so a missing list arrives as null rather than as an
     * empty list.
     */
    @SerializedName("astMessage")
    private List<AstMessage> astMessage = null;

    @SerializedName("azToken")
    private String azToken;

    @SerializedName("iTotal")
    private Integer iTotal;

    public List<AstMessage> getAstMessage() {
        return astMessage;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getiTotal() {
        return iTotal;
    }


    public void setAstMessage(List<AstMessage> astMessage) {
        this.astMessage = astMessage;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiTotal(Integer iTotal) {
        this.iTotal = iTotal;
    }
}
