package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_BAZAR_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_BUY;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewCurrentLocation;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewFilter;
import freeads.stub.GeocoderStandIn;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Using the current location. The general-goods filter's locality attribute builds the locality
 * row, the "use current location" button and the radius strip; the button opens the map on the
 * device's location, and its confirm writes the search area into the locality row. The
 * real-estate filter's search-area map (MapsJobsTest) starts on it too: the rules below.
 * Positions: the device in Esch-sur-Alzette, about 17 km from Luxembourg city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderStandIn.class, qualifiers = "w411dp-h1600dp")
public class CurrentLocationJobsTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }
    private static final double ESCH_LAT = 49.4990, ESCH_LNG = 5.9850;
    private static int serial;

    @Before
    public void forgetMaps() {
        MapsStandIn.reset();
    }

    @Test
    public void bazarCurrentLocationLimitsTheSearchToItsSurroundings() throws Exception {
        int nearMe = 2_530 + (++serial), inLuxembourg = 3_930 + serial;
        bazarAd(nearMe, 49.4995, 5.9820);
        bazarAd(inLuxembourg, 49.6116, 6.1319);
        deviceAt(ESCH_LAT, ESCH_LNG);
        FragmentActivity activity = startOnHome(0, true);
        ViewGroup form = goodsForm(activity);
        FiltersJobsTest.withText(form, "Electronics").performClick();
        View map = useCurrentLocation(activity, form);

        assertEquals(ESCH_LAT, MapsStandIn.lastMap().getCameraPosition().target.latitude, 1e-6);
        map.findViewById(R.id.btnConfirmMapCurrentLocation).performClick();
        Host.settle();
        assertEquals(null, Host.fragment(activity, GoogleMapsFragmentNewCurrentLocation.class));
        FiltersJobsTest.withText(form, "Like new").performClick(); // a plain choice keeps the search area
        assertTrue(Host.texts(form).contains(activity.getString(R.string.your_search_area)));
        assertTrue(((RadioButton) FiltersJobsTest.withText(form, "Luxembourg")).isChecked());
        activity.findViewById(R.id.tvShowResultBAZAR).performClick();
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null
                && showsPrice(Host.fragment(activity, ResultSearchFragment_New.class).getView(), nearMe));
        assertFalse(showsPrice(Host.fragment(activity, ResultSearchFragment_New.class).getView(), inLuxembourg));
    }

    // ---- rules the job rests on ----

    /** A radius needs a locality: refused before the current location is confirmed, taken after, refused again once the button is unchecked (which empties the locality). */
    @Test
    public void theRadiusNeedsTheLocalityThatTheCurrentLocationButtonGivesAndTakes() throws Exception {
        deviceAt(ESCH_LAT, ESCH_LNG);
        FragmentActivity activity = startOnHome(0, true);
        ViewGroup form = goodsForm(activity);
        FiltersJobsTest.withText(form, "Electronics").performClick();
        RadioButton five = (RadioButton) FiltersJobsTest.withText(form, "5");
        five.performClick();
        assertEquals(activity.getString(R.string.please_select_locality), ShadowToast.getTextOfLatestToast());
        assertFalse(five.isChecked());

        useCurrentLocation(activity, form).findViewById(R.id.btnConfirmMapCurrentLocation).performClick();
        Host.settle();
        five.performClick();
        assertTrue(five.isChecked());

        FiltersJobsTest.withText(form, activity.getString(R.string.use_current_location)).performClick();
        assertFalse(Host.texts(form).contains(activity.getString(R.string.your_search_area)));
        ShadowToast.reset();
        RadioButton ten = (RadioButton) FiltersJobsTest.withText(form, "10");
        ten.performClick();
        assertEquals(activity.getString(R.string.please_select_locality), ShadowToast.getTextOfLatestToast());
        assertFalse(ten.isChecked());
    }

    /** With no location recorded the map says so and starts on Luxembourg city instead. */
    @Test
    public void withoutARecordedLocationTheMapStartsOnLuxembourgCity() throws Exception {
        FragmentActivity activity = startOnHome(2, true);
        openSearchAreaMap(activity, openRealEstateFilter(activity));
        GoogleMap googleMap = MapsStandIn.lastMap();
        assertEquals("No Location recorded 1", ShadowToast.getTextOfLatestToast());
        assertEquals(49.611622, googleMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(6.131935, MapsStandIn.circles(googleMap).get(0).getCenter().longitude, 1e-6);
    }

    /** A device abroad, where the geocoder finds no address, also starts the map on Luxembourg city. */
    @Test
    public void aDeviceAbroadWithoutAnAddressStartsTheMapOnLuxembourgCity() throws Exception {
        deviceAt(51.5074, -0.1278);
        FragmentActivity activity = startOnHome(2, true);
        openSearchAreaMap(activity, openRealEstateFilter(activity));
        GoogleMap googleMap = MapsStandIn.lastMap();
        assertEquals(49.611622, googleMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(6.131935, MapsStandIn.circles(googleMap).get(0).getCenter().longitude, 1e-6);
    }

    /** Without the location permission the map asks for it; once granted it starts again on the device's location. */
    @Test
    public void grantingTheAskedPermissionMovesTheMapToTheCurrentLocation() throws Exception {
        deviceAt(ESCH_LAT, ESCH_LNG);
        FragmentActivity activity = startOnHome(2, false);
        Fragment_Filter_IMMO_BUY buy = openRealEstateFilter(activity);
        buy.getView().findViewById(R.id.mapFilterImmoBuy).performClick();
        Host.await(() -> Host.fragment(activity, GoogleMapsFragmentNewFilter.class) != null);
        Host.settle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        assertTrue(MapsStandIn.circles(MapsStandIn.lastMap()).isEmpty());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The system hands the user's answer back to the activity that asked.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Host.settle();
        GoogleMap googleMap = MapsStandIn.lastMap();
        assertEquals(ESCH_LAT, googleMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(ESCH_LNG, MapsStandIn.circles(googleMap).get(0).getCenter().longitude, 1e-6);
    }

    // ---- helpers ----

    /** The device's last known position, as its GPS recorded it. */
    private static void deviceAt(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** A later start on a site (0 goods, 2 real estate), the location permission granted or denied. */
    private static FragmentActivity startOnHome(int site, boolean locationAllowed) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("site", Context.MODE_PRIVATE).edit().putInt("site", site).commit();
        if (locationAllowed)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        else
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        return activity;
    }

    /** The goods filter's form, once built. */
    private static ViewGroup goodsForm(FragmentActivity activity) {
        return FiltersJobsTest.filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_BAZAR_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_BAZAR_BUY.class).getLinearHolderAttribute_BAZAR());
    }

    /** The goods filter's "use current location" button; the map screen once its map is ready. */
    private static View useCurrentLocation(FragmentActivity activity, ViewGroup form) {
        FiltersJobsTest.withText(form, activity.getString(R.string.use_current_location)).performClick();
        Host.await(() -> Host.fragment(activity, GoogleMapsFragmentNewCurrentLocation.class) != null && MapsStandIn.lastMap() != null);
        Host.settle();
        return Host.fragment(activity, GoogleMapsFragmentNewCurrentLocation.class).getView();
    }

    /** The search page (bottom bar) on the real-estate site, its buy filter. */
    private static Fragment_Filter_IMMO_BUY openRealEstateFilter(FragmentActivity activity) {
        activity.findViewById(R.id.action_favourite).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_Filter_IMMO_BUY.class) != null);
        return Host.fragment(activity, Fragment_Filter_IMMO_BUY.class);
    }

    /** The filter's map button; the map screen once its map is ready. */
    private static View openSearchAreaMap(FragmentActivity activity, Fragment_Filter_IMMO_BUY buy) {
        buy.getView().findViewById(R.id.mapFilterImmoBuy).performClick();
        Host.await(() -> Host.fragment(activity, GoogleMapsFragmentNewFilter.class) != null && MapsStandIn.lastMap() != null);
        Host.settle();
        return Host.fragment(activity, GoogleMapsFragmentNewFilter.class).getView();
    }

    /** Whether a visible text under view shows the price (digits compared, grouping left out). */
    private static boolean showsPrice(View view, int price) {
        return Host.texts(view).stream().anyMatch(t -> t.replaceAll("\\D", "").equals(String.valueOf(price)));
    }

    /** A goods ad (electronics, like new, in Luxembourg) at a price and position, posted by a seller of the stand-in. */
    private static void bazarAd(int price, double lat, double lng) {
        JsonObject position = json("iType", 8);
        JsonObject point = json("iLatitude", (int) Math.round(lat * 1e6), "iLongitude", (int) Math.round(lng * 1e6));
        JsonArray points = new JsonArray();
        points.add(point);
        JsonObject area = new JsonObject();
        area.add("astPosition", points);
        position.add("stValue", area);
        FiltersJobsTest.ad("goods" + serial + "_" + price, 6, FiltersJobsTest.attrs(FiltersJobsTest.attr(1000, 101, FiltersJobsTest.iv(7)),
                FiltersJobsTest.attr(1001, 102, FiltersJobsTest.az("Lamp")), FiltersJobsTest.attr(1002, 102, FiltersJobsTest.iv(2)),
                FiltersJobsTest.attr(1003, 102, FiltersJobsTest.iv(price)),
                FiltersJobsTest.attr(1004, 102, FiltersJobsTest.az("A lamp")), FiltersJobsTest.attr(1008, 103, FiltersJobsTest.iv(4)),
                FiltersJobsTest.attr(1006, 103, position)));
    }

    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }
}
