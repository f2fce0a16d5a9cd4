/*
 * Parsed response pairing a token with the list of AstBlocked entries; the list stays null, not
 * empty, when the key is missing, so callers must null-check before looping.
 */
package com.minovan.freeads.pojoBlockedUser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PojoResponceBlockedUser {

    @SerializedName("azToken")
    private String azToken;
    @SerializedName("astBlocked")
    private List<AstBlocked> astBlocked = null;

    public List<AstBlocked> getAstBlocked() {
        return astBlocked;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAstBlocked(List<AstBlocked> astBlocked) {
        this.astBlocked = astBlocked;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }

}
