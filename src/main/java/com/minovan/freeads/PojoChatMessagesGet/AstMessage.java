/*
 * Holds one chat message as Gson reads it from a JSON object, binding each annotated field to the
 * key named in its SerializedName. The class has no logic of its own.
 * PojoResponseClassifiedsChatMessagesGet carries a list of these, and callers read the values
 * through the getters.
 */
package com.minovan.freeads.PojoChatMessagesGet;

import com.google.gson.annotations.SerializedName;

public class AstMessage {

    /**
     * A key missing from the JSON leaves its field null, so callers that unbox these Integer
     * getters must check for null first.
     */
    @SerializedName("iMessageType")
    private Integer messageType;

    @SerializedName("iTotal")
    private Integer total;

    /**
     * This is read as an Integer, so Gson fails the whole parse if the JSON value is not a whole
     * number within the int range.
     */
    @SerializedName("iCTimeCreate")
    private Integer timeCreate;

    @SerializedName("azText")
    private String azText;

    @SerializedName("iStatus")
    private Integer status;

    @SerializedName("bRead")
    private Integer bread;

    /**
     * Unlike every other field here, ownerId has no SerializedName annotation and is a Long.
     */
    private  Long ownerId;

    @SerializedName("iMessageId")
    private Integer messageId;

    public String getAzText() {
        return azText;
    }

    public Integer getBread() {
        return bread;
    }

    public Integer getMessageId() {
        return messageId;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTimeCreate() {
        return timeCreate;
    }

    public Integer getTotal() {
        return total;
    }

    public void setAzText(String azText) {
        this.azText = azText;
    }

    public void setBread(Integer bread) {
        this.bread = bread;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTimeCreate(Integer timeCreate) {
        this.timeCreate = timeCreate;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }



}
