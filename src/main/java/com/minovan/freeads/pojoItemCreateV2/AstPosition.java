/*
 * Holds one position as two Integer values, iLatitude and iLongitude, bound by Gson to keys of the
 * same names; StValue keeps a list of these. Whole numbers only, and a missing key leaves null.
 */
package com.minovan.freeads.pojoItemCreateV2;

import com.google.gson.annotations.SerializedName;

public class AstPosition {

    @SerializedName("iLatitude")
    private Integer iLatitude;
    @SerializedName("iLongitude")
    private Integer iLongitude;

    public Integer getILatitude() {
        return iLatitude;
    }

    public Integer getILongitude() {
        return iLongitude;
    }

    public void setILatitude(Integer iLatitude) {
        this.iLatitude = iLatitude;
    }

    public void setILongitude(Integer iLongitude) {
        this.iLongitude = iLongitude;
    }
}
