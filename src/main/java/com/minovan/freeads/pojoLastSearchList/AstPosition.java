package com.minovan.freeads.pojoLastSearchList;

import c9.b_2;

/**
 * Latitude and longitude are boxed whole numbers, and either may be null when not set.
 */
public class AstPosition {

    @b_2("iLatitude")
    private Integer iLatitude;
    @b_2("iLongitude")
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
