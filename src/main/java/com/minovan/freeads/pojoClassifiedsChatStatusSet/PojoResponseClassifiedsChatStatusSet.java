package com.minovan.freeads.pojoClassifiedsChatStatusSet;

import com.google.gson.annotations.SerializedName;

/**
 * bStatus is Boolean, so it has three states: true, false, and null when never set. An if on a
 * null result throws NullPointerException.
 */
public class PojoResponseClassifiedsChatStatusSet {

    @SerializedName("azToken")
    private String azToken;
    /**
     * chatId and status are public and carry no SerializedName annotation, unlike azToken and bStatus. They
     * can be changed without the setters.
     */
    public Long chatId;
    public Integer status;
    @SerializedName("bStatus")
    private Boolean bStatus;

    /**
     * 
     * @return
     *     The azToken
     */
    public String getAzToken() {
        return azToken;
    }

    /**
     * 
     * @param azToken
     *     The azToken
     */
    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    /**
     * 
     * @return
     *     The chatId
     */
    public Long getChatId() {
        return chatId;
    }

    /**
     * 
     * @param chatId
     *     The chatId
     */
    public void setChatId(Long chatId) {
        this.chatId = chatId;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The bStatus
     */
    public Boolean getbStatus() {
        return bStatus;
    }

    /**
     * 
     * @param bStatus
     *     The bStatus
     */
    public void setbStatus(Boolean bStatus) {
        this.bStatus = bStatus;
    }

}
