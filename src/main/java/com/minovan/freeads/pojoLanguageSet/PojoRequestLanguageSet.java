/*
 * Request body holding a token and an Integer language value, which Gson writes under the keys
 * azToken and iLanguage. A field left unset stays null.
 */
package com.minovan.freeads.pojoLanguageSet;

import com.google.gson.annotations.SerializedName;

public class PojoRequestLanguageSet {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("iLanguage")
    private Integer iLanguage;

    public String getAzToken() {
        return azToken;
    }

    public Integer getILanguage() {
        return iLanguage;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setILanguage(Integer iLanguage) {
        this.iLanguage = iLanguage;
    }

}
