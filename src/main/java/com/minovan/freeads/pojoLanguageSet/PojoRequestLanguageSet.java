package com.minovan.freeads.pojoLanguageSet;

import c9.b_2;

/**
 * Carries a token and a language number. Both are boxed and stay null when unset.
 */
public class PojoRequestLanguageSet {

    @b_2("azToken")
    private String azToken;
    @b_2("iLanguage")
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
