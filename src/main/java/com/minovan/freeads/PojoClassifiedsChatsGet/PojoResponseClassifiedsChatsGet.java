package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

import com.minovan.freeads.pojoItemCreateV2.StError;

import java.util.List;

/**
 * astChat, azToken and iTotal are public, while stError is private and reached only through its
 * accessors.
 */
public class PojoResponseClassifiedsChatsGet {


    /**
     * Starts null rather than empty, so check before iterating. The getter returns this same list.
     */
    @b_2("astChat")
    public List<AstChat> astChat = null;
    @b_2("azToken")
    public String azToken;
    @b_2("iTotal")
    public Integer iTotal;


    @b_2("stError")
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
