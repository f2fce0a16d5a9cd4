/*
 * Holds the title, body and click action of a notification as a Gson-mapped object; click_action
 * is the only JSON key whose Java field name differs from it.
 */
package com.minovan.freeads.notificationHelper;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("body")
    private String body;
    @SerializedName("click_action")
    private String clickAction;
    @SerializedName("title")
    private String title;

    public String getBody() {
        return body;
    }

    public String getClickAction() {
        return clickAction;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClickAction(String clickAction) {
        this.clickAction = clickAction;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
