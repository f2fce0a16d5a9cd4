/*
 * Gson-mapped reply holding a token string and an integer code read from the JSON key iExists.
 */
package com.minovan.freeads.pojoFileCheck;

import com.google.gson.annotations.SerializedName;

public class PojoResponsFileCheck {
    @SerializedName("azToken")
    private String azToken;
    /**
     * Integer rather than boolean: when iExists is absent the getter returns null, so callers must
     * check for null before unboxing or comparing.
     */
    @SerializedName("iExists")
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
