package com.minovan.freeads.PojoClassifiedsChatsGet;

import c9.b_2;

/**
 * Each value is a boxed Integer that stays null when unset; unboxing it without a check throws
 * NullPointerException.
 */
public class StStyle {

    @b_2("isClientVerified")
    public Integer isClientVerified;
    @b_2("isProVerified")
    public Integer isProVerified;
    @b_2("iUserType")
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
