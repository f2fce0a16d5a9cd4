package com.minovan.freeads.notificationHelper;

import c9.b_2;

/**
 * Holds the title, body and click action of a notification; each field stays null until its setter
 * is called.
 */
public class Data {

    @b_2("body")
    private String body;
    @b_2("click_action")
    private String clickAction;
    @b_2("title")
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
