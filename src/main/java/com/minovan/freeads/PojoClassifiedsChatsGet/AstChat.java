package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

/**
 * Field names differ from the annotation strings: time is "iCTimeCreate", itemId is "iItemId" and
 * clientId is "iClientId". chatId has no annotation.
 */
public class AstChat {

    @b_2("iItemId")
    public Integer itemId;
    /**
     * iCTimeUpdate, iUnRead, iTotal and iStatus have no accessors and are reached only through the
     * public field.
     */
    @b_2("iCTimeUpdate")
    public Integer iCTimeUpdate;
    @b_2("iCTimeCreate")
    public Integer time;
    @b_2("stItem")
    public StItem stItem;
    @b_2("iUnRead")
    public Integer iUnRead;
    public Integer chatId;
    @b_2("stClient")
    public StClient stClient;
    @b_2("iClientId")
    public Integer clientId;
    @b_2("iTotal")
    public Integer iTotal;
    @b_2("iStatus")
    public Integer iStatus;


    public Integer getChatId() {
        return chatId;
    }

    public Integer getClientId() {
        return clientId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public StClient getStClient() {
        return stClient;
    }

    public StItem getStItem() {
        return stItem;
    }

    public Integer getTime() {
        return time;
    }

    public void setChatId(Integer chatId) {
        this.chatId = chatId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setStClient(StClient stClient) {
        this.stClient = stClient;
    }

    public void setStItem(StItem stItem) {
        this.stItem = stItem;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
