package com.minovan.freeads.pojoClientGet;

import c9.JsonName;

public class StStyle {
    @JsonName("isClientVerified")
    private Integer isClientVerified;
    @JsonName("isProVerified")
    private Integer isProVerified;
    @JsonName("iUserType")
    private Integer iUserType;

    /**
     * The field is Integer, not boolean, so the getter keeps the get prefix (getIsClientVerified)
     * and may return null.
     */
    public Integer getIsClientVerified() {
        return isClientVerified;
    }

    public void setIsClientVerified(Integer isClientVerified) {
        this.isClientVerified = isClientVerified;
    }

    public Integer getIsProVerified() {
        return isProVerified;
    }

    public void setIsProVerified(Integer isProVerified) {
        this.isProVerified = isProVerified;
    }

    public Integer getiUserType() {
        return iUserType;
    }

    public void setiUserType(Integer iUserType) {
        this.iUserType = iUserType;
    }

}
