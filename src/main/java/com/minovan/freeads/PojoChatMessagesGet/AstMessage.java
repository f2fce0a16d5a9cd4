package com.minovan.freeads.PojoChatMessagesGet;

import c9.b_2;

/**
 * Every field is a wrapper type, so any value never set stays null; unboxing one into an int
 * throws NullPointerException.
 */
public class AstMessage {

    @b_2("iMessageType")
    private Integer messageType;

    @b_2("iTotal")
    private Integer total;

    @b_2("iCTimeCreate")
    private Integer timeCreate;

    @b_2("azText")
    private String azText;

    @b_2("iStatus")
    private Integer status;

    /**
     * Held as an Integer despite the "b" prefix, so callers compare numbers rather than test a
     * boolean.
     */
    @b_2("bRead")
    private Integer bread;

    /**
     * Unlike every other field here, ownerId has no b_2 annotation and is a Long.
     */
    private  Long ownerId;

    @b_2("iMessageId")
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
