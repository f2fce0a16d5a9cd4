/*
 * PLAIN STAND-IN for the platform's reverse geocoding (android.location.Geocoder), which asks a
 * Google service that can't be reached here; Robolectric's own ShadowGeocoder answers only for the
 * Geocoder instance a test set up, and the app makes a new one for each lookup. This is a
 * Robolectric shadow a test names in @Config(shadows = GeocoderStandIn.class). It answers
 * getFromLocation from the stand-in data (stubs/data/catalog.json): the nearest locality within
 * MAX_KM of the point, with its country's name and two-letter code; no address farther away.
 */
package freeads.stub;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class GeocoderStandIn {
    /** How far from a locality of the data a point still gets that locality's address. */
    public static final double MAX_KM = 25;
    private static Catalog catalog;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        if (latitude < -90 || latitude > 90) throw new IllegalArgumentException("latitude == " + latitude);
        if (longitude < -180 || longitude > 180) throw new IllegalArgumentException("longitude == " + longitude);
        List<Address> out = new ArrayList<>();
        JsonObject nearest = null;
        double best = MAX_KM;
        synchronized (GeocoderStandIn.class) {
            if (catalog == null) catalog = Catalog.load();
        }
        int lat = (int) Math.round(latitude * 1e6), lng = (int) Math.round(longitude * 1e6);
        for (JsonObject l : catalog.list("localities")) {
            double km = Views.km(lat, lng, (int) Math.round(Json.dbl(l, "lat") * 1e6), (int) Math.round(Json.dbl(l, "lng") * 1e6));
            if (km <= best) {
                best = km;
                nearest = l;
            }
        }
        if (nearest == null || maxResults < 1) return out;
        JsonObject country = catalog.country(Json.integer(nearest, "iCountryId"));
        Address a = new Address(Locale.ENGLISH);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        a.setLocality(Json.str(nearest, "azLocality"));
        if (country != null) {
            a.setCountryName(Json.str(country, "azISO3166"));
            a.setCountryCode(Json.str(country, "azISO3166_Alpha2"));
        }
        out.add(a);
        return out;
    }
}
