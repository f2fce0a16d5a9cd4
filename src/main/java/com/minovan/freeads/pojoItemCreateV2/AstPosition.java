package com.minovan.freeads.pojoItemCreateV2;

import c9.JsonField;

/**
 * Integer coordinates, so no fractional part is held. Both stay null until set.
 */
public class AstPosition {

    @JsonField("iLatitude")
    private Integer iLatitude;
    @JsonField("iLongitude")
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
