/*
 * Holds three integer values that Gson parses from the nested "stStyle" object of a client record.
 * Each stays null when its key is absent, so callers must null-check before unboxing.
 */
package com.minovan.freeads.pojoClientGet;

import com.google.gson.annotations.SerializedName;

public class StStyle {
    /**
     * Because the field name starts with "is", the accessors become getIsClientVerified and
     * setIsClientVerified, while the JSON key comes only from the annotation.
     */
    @SerializedName("isClientVerified")
    private Integer isClientVerified;
    @SerializedName("isProVerified")
    private Integer isProVerified;
    @SerializedName("iUserType")
    private Integer iUserType;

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
