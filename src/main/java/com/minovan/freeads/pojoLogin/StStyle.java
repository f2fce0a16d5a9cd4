package com.minovan.freeads.pojoLogin;

import c9.b_2;

public class StStyle {

    /**
     * All four flags are Integers, not Booleans, so treat them as numbers.
     */
    @b_2("iClientType")
    private Integer iClientType;
    @b_2("iUserType")
    private Integer iUserType;
    @b_2("isClientVerified")
    private Integer isClientVerified;

    public Integer getIsClientVerified() {
        return isClientVerified;
    }

    public Integer getIsProVerified() {
        return isProVerified;
    }

    /**
     * Declared after the getters above. Field order does not affect the getters that read it.
     */
    @b_2("isProVerified")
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
