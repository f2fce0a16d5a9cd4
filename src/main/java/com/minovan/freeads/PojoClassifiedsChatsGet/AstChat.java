/*
 * Holds one chat summary as Gson reads it from the astChat array of
 * PojoResponseClassifiedsChatsGet, with a nested StItem and StClient. Several fields have Java
 * names that differ from their JSON keys, so a search by key must look at the SerializedName
 * values.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

public class AstChat {

    @SerializedName("iItemId")
    public Integer itemId;
    @SerializedName("iCTimeUpdate")
    public Integer iCTimeUpdate;
    /**
     * The field is named time but is bound to iCTimeCreate; getTime and setTime read and write
     * this value.
     */
    @SerializedName("iCTimeCreate")
    public Integer time;
    @SerializedName("stItem")
    public StItem stItem;
    @SerializedName("iUnRead")
    public Integer iUnRead;
    /**
     * This field has no SerializedName, so under Gson's default naming it is filled only from a
     * key spelled chatId and is left null otherwise.
     */
    public Long chatId;
    @SerializedName("stClient")
    public StClient stClient;
    @SerializedName("iClientId")
    public Integer clientId;
    @SerializedName("iTotal")
    public Integer iTotal;
    @SerializedName("iStatus")
    public Integer iStatus;


    public Long getChatId() {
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

    public void setChatId(Long chatId) {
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
