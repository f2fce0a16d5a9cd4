package com.minovan.freeads.googleMapHelper;

/**
 * A point the user picked or was found at on the map, in degrees; the map helpers hand it to
 * ItemViewModel.setPojoCoordinationUser.
 */
public class PojoCoordinationUser {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
