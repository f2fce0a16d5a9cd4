/*
 * Holds one place record as three strings, placeId, address and area, each bound by Gson to the
 * same-named JSON key; a key missing from the JSON leaves its field null.
 */
package com.minovan.freeads.pojoGooglePlacesAPI;

import com.google.gson.annotations.SerializedName;

public class PojoGetItem {

    @SerializedName("placeId")
    private String placeId;
    @SerializedName("address")
    private String address;
    @SerializedName("area")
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
