/*
 * Gson fills a tree of nested holders from the place-details answer. The top object's result
 * carries a list of address components, each a short name with its type tags, and a geometry whose
 * location gives latitude and longitude. Every field is private with only a getter, so values come
 * in solely through Gson's reflection on the annotated keys.
 */
package com.minovan.freeads.pojoGooglePlacesAPI;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the place-details call (WebApi.getPlaceCoordinates): the place's address components
 * and its location. Holds only what the callers read.
 */
public class POJO {

    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;
        @SerializedName("geometry")
        private Geometry geometry;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }

        public Geometry getGeometry() {
            return geometry;
        }
    }

    /**
     * Keys absent from the JSON leave shortName and types null rather than empty.
     */
    public static class AddressComponent {
        @SerializedName("short_name")
        private String shortName;
        @SerializedName("types")
        private List<String> types;

        public String getShortName() {
            return shortName;
        }

        public List<String> getTypes() {
            return types;
        }
    }

    public static class Geometry {
        @SerializedName("location")
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        /**
         * These are primitive doubles, so an absent lat or lng reads as 0.0, not null, and a
         * missing point cannot be told from one at 0,0.
         */
        @SerializedName("lat")
        private double lat;
        @SerializedName("lng")
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
