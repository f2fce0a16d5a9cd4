/*
 * Gson request body for adding a chat message. The caller sets the text, token, client id and item
 * id through the setters, and Gson writes each under its annotated key.
 */
package com.minovan.freeads.PojosChatMessageAdd;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClassifiedsChatMessageAdd {



    @SerializedName("azText")
    private String azText;


    @SerializedName("azToken")
    private String azToken;


    /**
     * Both ids are boxed Integers; any left unset stay null, and a default Gson instance then
     * leaves them out of the JSON.
     */
    @SerializedName("iClientId")
    private Integer iClientId;


    @SerializedName("iItemId")
    private Integer iItemId;


    public String getAzText() {
        return azText;
    }

    public String getAzToken() {
        return azToken;
    }

    public Integer getiClientId() {
        return iClientId;
    }

    public Integer getiItemId() {
        return iItemId;
    }


    public void setAzText(String azText) {
        this.azText = azText;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setiClientId(Integer iClientId) {
        this.iClientId = iClientId;
    }

    public void setiItemId(Integer iItemId) {
        this.iItemId = iItemId;
    }
}
