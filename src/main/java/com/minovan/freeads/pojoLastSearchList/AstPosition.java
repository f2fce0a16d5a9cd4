/*
 * Holds a latitude and a longitude as two boxed integers read by Gson. Either is null when its key
 * is missing, and no conversion or range check is applied.
 */
package com.minovan.freeads.pojoLastSearchList;

import com.google.gson.annotations.SerializedName;

public class AstPosition {

    @SerializedName("iLatitude")
    private Integer iLatitude;
    @SerializedName("iLongitude")
    private Integer iLongitude;

    public Integer getiLatitude() {
        return iLatitude;
    }

    public Integer getiLongitude() {
        return iLongitude;
    }

    public void setiLatitude(Integer iLatitude) {
        this.iLatitude = iLatitude;
    }

    public void setiLongitude(Integer iLongitude) {
        this.iLongitude = iLongitude;
    }

}
