/*
 * Receives the JSON answer to a chats-list request. Gson fills astChat with AstChat entries, plus
 * a token, a count and a StError from another package.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

import com.minovan.freeads.pojoItemCreateV2.StError;

import java.util.List;

public class PojoResponseClassifiedsChatsGet {


    @SerializedName("astChat")
    public List<AstChat> astChat = null;
    @SerializedName("azToken")
    public String azToken;
    @SerializedName("iTotal")
    public Integer iTotal;


    /**
     * Unlike its public neighbours, this field is private and reachable only through getStError
     * and setStError. It is null when the JSON has no stError key.
     */
    @SerializedName("stError")
    private StError stError;


    public List<AstChat> getAstChat() {
        return astChat;
    }

    public String getAzToken() {
        return azToken;
    }

    public StError getStError() {
        return stError;
    }

    public Integer getiTotal() {
        return iTotal;
    }



    public void setAstChat(List<AstChat> astChat) {
        this.astChat = astChat;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setStError(StError stError) {
        this.stError = stError;
    }

    public void setiTotal(Integer iTotal) {
        this.iTotal = iTotal;
    }
}
