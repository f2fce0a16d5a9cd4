package com.minovan.freeads.pojoFileCheck;

import c9.b_2;

public class PojoResponsFileCheck {
    @b_2("azToken")
    private String azToken;
    /**
     * Boxed, so iExists reads null when nothing was set, which is different from zero.
     */
    @b_2("iExists")
    private Integer iExists;

    public String getAzToken() {
        return azToken;
    }

    public Integer getIExists() {
        return iExists;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

    public void setIExists(Integer iExists) {
        this.iExists = iExists;
    }
}
