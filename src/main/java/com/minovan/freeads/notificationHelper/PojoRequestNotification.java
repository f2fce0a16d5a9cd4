package com.minovan.freeads.notificationHelper;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a push send (WebApi.sendGoogleNotification): the target and the Data payload.
 */
public class PojoRequestNotification {

    @SerializedName("to")
    private String to;
    @SerializedName("data")
    private Data data;

    public String getTo() {
        return to;
    }

    public Data getData() {
        return data;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
