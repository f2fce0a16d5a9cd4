package com.minovan.freeads.notificationHelper;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of PojoResponseNotification's results: the id of a sent message, or the error.
 */
public class Result {

    @SerializedName("message_id")
    private String messageId;
    @SerializedName("error")
    private String error;

    public String getMessageId() {
        return messageId;
    }

    public String getError() {
        return error;
    }
}
