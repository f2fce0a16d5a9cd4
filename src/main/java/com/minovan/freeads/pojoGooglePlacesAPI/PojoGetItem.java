package com.minovan.freeads.pojoGooglePlacesAPI;

import c9.JsonField;

/**
 * Plain holder of three strings. Each field stays null until its setter runs, so every getter may
 * return null.
 */
public class PojoGetItem {

    @JsonField("placeId")
    private String placeId;
    @JsonField("address")
    private String address;
    @JsonField("area")
    private String area;



    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }


}
