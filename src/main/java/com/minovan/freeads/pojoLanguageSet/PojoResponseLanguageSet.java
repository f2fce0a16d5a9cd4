/*
 * Response body that Gson reads from JSON using the same two keys as PojoRequestLanguageSet. A key
 * absent from the reply leaves its field null, so check iLanguage before unboxing it to int.
 */
package com.minovan.freeads.pojoLanguageSet;

import com.google.gson.annotations.SerializedName;

public class PojoResponseLanguageSet {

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
