package com.minovan.freeads.googleMapHelper;

/**
 * One place suggestion of the locality search: its place id, its name (area) and its full text
 * (address). The field names are those of pojoGooglePlacesAPI.PojoGetItem, which reads a picked
 * suggestion back through JSON.
 */
public class PlaceAutocomplete {

    public CharSequence placeId;
    public CharSequence area;
    public CharSequence address;

    public PlaceAutocomplete(CharSequence placeId, CharSequence area, CharSequence address) {
        this.placeId = placeId;
        this.area = area;
        this.address = address;
    }

    @Override
    public String toString() {
        return area == null ? "" : area.toString();
    }
}
