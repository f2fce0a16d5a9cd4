/*
 * Nested style block of StClient that Gson reads with four integer values: a client type, a user
 * type and two verification values.
 */
package com.minovan.freeads.pojoLogin;

import com.google.gson.annotations.SerializedName;

public class StStyle {

    @SerializedName("iClientType")
    private Integer iClientType;
    @SerializedName("iUserType")
    private Integer iUserType;
    /**
     * The verification values are Integer, not Boolean, so only numeric JSON values parse; a true
     * or false makes Gson's read fail.
     */
    @SerializedName("isClientVerified")
    private Integer isClientVerified;

    public Integer getIsClientVerified() {
        return isClientVerified;
    }

    public Integer getIsProVerified() {
        return isProVerified;
    }

    /**
     * Declared after the getters, but Gson maps fields by their annotation regardless of where
     * they sit in the class.
     */
    @SerializedName("isProVerified")
    private Integer isProVerified;


    public Integer getiClientType() {
        return iClientType;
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


    public void setiClientType(Integer iClientType) {
        this.iClientType = iClientType;
    }

    public void setiUserType(Integer iUserType) {
        this.iUserType = iUserType;
    }

}
