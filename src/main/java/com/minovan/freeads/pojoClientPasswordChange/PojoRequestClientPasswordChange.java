/*
 * Carries the current password, the new password and a token as one JSON request body. Gson reads
 * and writes the three fields under the keys named in their annotations. The getters and setters
 * only copy values and check nothing. A field that was never set stays null.
 */
package com.minovan.freeads.pojoClientPasswordChange;

import com.google.gson.annotations.SerializedName;

public class PojoRequestClientPasswordChange {

    @SerializedName("azPassword")
    private String azPassword;
    @SerializedName("azPasswordNew")
    private String azPasswordNew;
    @SerializedName("azToken")
    private String azToken;

    public String getAzPassword() {
        return azPassword;
    }

    public String getAzPasswordNew() {
        return azPasswordNew;
    }

    public String getAzToken() {
        return azToken;
    }

    public void setAzPassword(String azPassword) {
        this.azPassword = azPassword;
    }

    public void setAzPasswordNew(String azPasswordNew) {
        this.azPasswordNew = azPasswordNew;
    }

    public void setAzToken(String azToken) {
        this.azToken = azToken;
    }
}
