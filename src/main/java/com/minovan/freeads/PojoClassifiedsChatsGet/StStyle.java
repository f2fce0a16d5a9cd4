/*
 * Gson target for the stStyle object nested in StClient, holding three Integer fields; each stays
 * null when its key is absent, and the accessors only read or replace a field.
 */
package com.minovan.freeads.PojoClassifiedsChatsGet;

import com.google.gson.annotations.SerializedName;

public class StStyle {

    /**
     * Kept as Integer, so the JSON must hold a number; a boolean token fails parsing.
     */
    @SerializedName("isClientVerified")
    public Integer isClientVerified;
    @SerializedName("isProVerified")
    public Integer isProVerified;
    @SerializedName("iUserType")
    public Integer iUserType;

    public Integer getIsClientVerified() {
        return isClientVerified;
    }

    public Integer getIsProVerified() {
        return isProVerified;
    }

    public Integer getiUserType() {
        return iUserType;
    }

    public void setIsClientVerified(Integer isClientVerified) {
        this.isClientVerified = isClientVerified;
    }

    public void setIsProVerified(Integer isProVerified) {
        this.isProVerified = isProVerified;
    }

    public void setiUserType(Integer iUserType) {
        this.iUserType = iUserType;
    }
}
