/*
 * Drives the app's map and place-picking screens end to end under Robolectric and checks how they
 * shape real-estate searches and the ad insert form. Each test launches the home activity through
 * startOnHome, moves around by clicking views, and synchronises on Host.await conditions and
 * Host.settle. MapsStandIn hands back the GoogleMap the screen created, so a test can read its
 * camera and circles or pan it. Ads are seeded on Host.SERVER through immoAd, with prices built
 * from the static serial so each test searches for its own ads. MapsStandIn is reset before every
 * test and Host.end runs after every test.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsStandIn;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_BUY;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_locality_places_new;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewFilter;
import com.minovan.freeads.googleMapHelper.GoogleMapsFragmentNewSell;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import freeads.stub.GeocoderStandIn;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

/**
 * The search area on the map, the locality by place autocomplete, the current location, the ad's
 * place on the map. Positions: Luxembourg city (49.611622, 6.131935) and Esch-sur-Alzette
 * (49.495, 5.9806), about 17 km apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GeocoderStandIn.class, qualifiers = "w411dp-h1600dp")
public class MapsJobsTest {

    @After
    public void endTheDashboards() {
        // JUnit runs this after every test, failed ones included, so the Host.start in startOnHome
        // is always matched by an end.
        Host.end();
    }
    /**
     * Static so the count carries over across the fresh instance JUnit creates for each test; it
     * keeps prices and user names apart between tests in one run.
     */
    private static int serial;

    @Before
    public void forgetMaps() {
        // Clears recorded maps so MapsStandIn.lastMap() can't return a map left over from an
        // earlier test, which the awaits on lastMap() rely on.
        MapsStandIn.reset();
    }

    @Test
    public void searchAreaOnTheMapLimitsTheSearchToItsRadius() throws Exception {
        // On the first test to run, serial becomes 1, giving prices 251001 and 391001; both ads
        // are found in results only by these prices.
        int inside = 251_000 + (++serial), outside = 391_000 + serial;
        immoAd(inside, 49.6000, 6.1300);
        immoAd(outside, 49.4950, 5.9806);
        FragmentActivity activity = startOnHome();
        Fragment_Filter_IMMO_BUY buy = openRealEstateFilter(activity);
        View map = openSearchAreaMap(activity, buy);

        AutoCompleteTextView locality = map.findViewById(R.id.autoCompleteFilterSearch);
        locality.setText("Lux");
        // Suggestions arrive after the text changes, so picking before the adapter has rows would
        // leave nothing to click.
        Host.await(() -> locality.getAdapter() != null && locality.getAdapter().getCount() > 0);
        pickSuggestion(locality, 0);
        ((SeekBar) map.findViewById(R.id.seekBarMapCircle)).setProgress(10);
        Host.settle();
        GoogleMap googleMap = MapsStandIn.lastMap();
        Circle circle = MapsStandIn.circles(googleMap).get(0);
        assertEquals(10_000, circle.getRadius(), 0);
        // The circle is centred on the picked locality, matching the Luxembourg latitude to six
        // decimals.
        assertEquals(49.611622, circle.getCenter().latitude, 1e-6);
        assertTrue(Host.texts(map).contains("10 km"));

        View confirm = map.findViewById(R.id.btnConfirmMap);
        assertTrue(confirm.isClickable());
        confirm.performClick();
        Host.settle();
        // Confirming closes the map screen and hands the area to the buy filter, whose location
        // text changes.
        assertEquals(null, Host.fragment(activity, GoogleMapsFragmentNewFilter.class));
        assertEquals(activity.getString(R.string.your_search_area), ((TextView) buy.getView().findViewById(R.id.tv_location_filter_buy)).getText().toString());

        activity.findViewById(R.id.tvShowResultIMMO).performClick();
        // The inside ad sits about 1.3 km from the centre (0.0116° of latitude is roughly 1.29
        // km), well within 10 km.
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null
                && showsPrice(Host.fragment(activity, ResultSearchFragment_New.class).getView(), inside));
        // The Esch ad is about 17 km away, so it must be missing even once the inside ad is shown.
        assertFalse(showsPrice(Host.fragment(activity, ResultSearchFragment_New.class).getView(), outside));
    }

    @Test
    public void localityFromPlaceAutocompleteLimitsTheSearchToItsSurroundings() throws Exception {
        int inEsch = 252_000 + (++serial), inLuxembourg = 392_000 + serial;
        immoAd(inEsch, 49.4990, 5.9850);
        immoAd(inLuxembourg, 49.6116, 6.1319);
        FragmentActivity activity = startOnHome();
        Fragment_Filter_IMMO_BUY buy = openRealEstateFilter(activity);
        // The location row opens the place autocomplete screen instead of the map.
        buy.getView().findViewById(R.id.rl_location_filter_buy).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_autocompile_locality_places_new.class) != null);

        AutoCompleteTextView place = Host.fragment(activity, Fragment_autocompile_locality_places_new.class).getView().findViewById(R.id.activity_main_actv);
        place.setText("Esch");
        Host.await(() -> place.getAdapter() != null && place.getAdapter().getCount() > 0);
        pickSuggestion(place, 0);
        TextView location = buy.getView().findViewById(R.id.tv_location_filter_buy);
        // The filter's locality text is filled after the pick, so it is awaited; by then the
        // autocomplete screen must also have closed.
        Host.await(() -> location.getText().toString().equals("Esch-sur-Alzette"));
        assertEquals(null, Host.fragment(activity, Fragment_autocompile_locality_places_new.class));

        activity.findViewById(R.id.tvShowResultIMMO).performClick();
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null
                && showsPrice(Host.fragment(activity, ResultSearchFragment_New.class).getView(), inEsch));
        // The Luxembourg ad lies at the city centre, about 17 km from Esch, so the search around
        // Esch must leave it out.
        assertFalse(showsPrice(Host.fragment(activity, ResultSearchFragment_New.class).getView(), inLuxembourg));
    }

    /** Typing on narrows the suggestions already shown (before the next answer comes): each row shows the place it picks. */
    @Test
    public void narrowedPlaceSuggestionsShowThePlacesTheyPick() throws Exception {
        FragmentActivity activity = startOnHome();
        Fragment_Filter_IMMO_BUY buy = openRealEstateFilter(activity);
        buy.getView().findViewById(R.id.rl_location_filter_buy).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_autocompile_locality_places_new.class) != null);
        AutoCompleteTextView place = Host.fragment(activity, Fragment_autocompile_locality_places_new.class).getView().findViewById(R.id.activity_main_actv);
        place.setText("E");
        // "E" is expected to yield exactly two suggestions, so the narrowing below has something
        // to drop.
        Host.await(() -> place.getAdapter() != null && place.getAdapter().getCount() == 2);
        // the field filters what it holds with the longer text, as it does on each key
        ((Filterable) place.getAdapter()).getFilter().filter("Et", place);
        Host.await(() -> place.getAdapter().getCount() == 1);
        // The popup's rows only exist after it is shown and laid out, hence showDropDown then
        // settle before reading child 0.
        place.showDropDown();
        Host.settle();
        assertTrue(Host.texts(ShadowListPopupWindow.getLatestListPopupWindow().getListView().getChildAt(0)).contains("Ettelbruck"));
    }

    @Test
    public void adLocationPickedOnTheMapFillsTheInsertForm() throws Exception {
        // A new owner name per test keeps the account from clashing with one added earlier in the
        // run.
        String owner = "owner" + (++serial);
        Host.SERVER.addAccount(owner, owner + "@example.org", "secret1", true);
        // The credentials go into the app's preferences before launch, where the insert tab can
        // find a signed-in user.
        SharedPreferencesHelper.getInstance().setUserFeatures(RuntimeEnvironment.getApplication(), owner, "secret1");
        FragmentActivity activity = startOnHome();
        activity.findViewById(R.id.action_insert).performClick();
        // The form is awaited until its "Postcode" label is visible; fieldAfter reads only visible
        // views.
        Host.await(() -> Host.texts(Host.fragment(activity, InsertFragment_new.class).getView()).contains("Postcode"));
        View form = Host.fragment(activity, InsertFragment_new.class).getView();
        // The country option buttons carry their label as hint, so the Luxembourg one is found by
        // hint.
        viewWithHint(form, "Luxembourg").performClick();
        TextView postcode = fieldAfter(form, "Postcode");
        // Tapping the postcode field opens the sell map, which is awaited together with its
        // GoogleMap.
        postcode.performClick();
        Host.await(() -> Host.fragment(activity, GoogleMapsFragmentNewSell.class) != null && MapsStandIn.lastMap() != null);
        Host.settle();
        View map = Host.fragment(activity, GoogleMapsFragmentNewSell.class).getView();
        GoogleMap googleMap = MapsStandIn.lastMap();
        // The sell map is expected to open with its camera at this latitude before any panning.
        assertEquals(49.8153, googleMap.getCameraPosition().target.latitude, 1e-6);

        MapsStandIn.panTo(googleMap, new LatLng(49.4990, 5.9850));
        Host.settle();
        // The address hint is compared verbatim, trailing comma and space included.
        assertEquals("Esch-sur-Alzette, Luxembourg, ", ((TextView) map.findViewById(R.id.hintAddressMapSell)).getText().toString());
        View confirm = map.findViewById(R.id.btnConfirmMapSell);
        assertTrue(confirm.isClickable());
        confirm.performClick();
        Host.settle();
        // Confirming closes the sell map and writes the locality into the form.
        assertEquals(null, Host.fragment(activity, GoogleMapsFragmentNewSell.class));
        assertEquals("Esch-sur-Alzette", fieldAfter(form, "Locality").getText().toString());
        // Choosing another option afterwards must not clear the locality the map filled in.
        InsertJobsTest.choose(InsertJobsTest.holder(Host.fragment(activity, InsertFragment_new.class), "Property type"), "Apartment");
        assertEquals("a plain choice keeps the place", "Esch-sur-Alzette", fieldAfter(form, "Locality").getText().toString());
    }

        // ---- rules the jobs rest on ----

    /** Radius in km on the seek bar, metres on the circle, zoom from the radius table; 0 km counts as 1 km. */
    @Test
    public void searchAreaRadiusFollowsTheSeekBarWithAtLeastOneKilometre() throws Exception {
        FragmentActivity activity = startOnHome();
        View map = openSearchAreaMap(activity, openRealEstateFilter(activity));
        GoogleMap googleMap = MapsStandIn.lastMap();
        SeekBar bar = map.findViewById(R.id.seekBarMapCircle);
        // The map opens at 1 km with zoom 13.5; at 50 km the zoom is expected to drop to 7.82.
        assertEquals(1, bar.getProgress());
        assertEquals(13.5f, googleMap.getCameraPosition().zoom, 1e-4f);

        // Progress 0 is raised to the 1 km floor: a 1 000 m circle and a "1 km" label.
        bar.setProgress(0);
        Host.settle();
        assertEquals(1_000, MapsStandIn.circles(googleMap).get(0).getRadius(), 0);
        assertTrue(Host.texts(map).contains("1 km"));

        bar.setProgress(50);
        Host.settle();
        // Still one circle after the change, so a new radius replaces the circle instead of adding
        // one.
        assertEquals(1, MapsStandIn.circles(googleMap).size());
        assertEquals(50_000, MapsStandIn.circles(googleMap).get(0).getRadius(), 0);
        assertEquals(7.82f, googleMap.getCameraPosition().zoom, 1e-4f);
        assertTrue(Host.texts(map).contains("50 km"));
    }

    /** Outside the served countries (no address, or another country) the area has no circle and can't be confirmed. */
    @Test
    public void searchAreaOutsideTheServedCountriesCannotBeConfirmed() throws Exception {
        FragmentActivity activity = startOnHome();
        View map = openSearchAreaMap(activity, openRealEstateFilter(activity));
        GoogleMap googleMap = MapsStandIn.lastMap();
        View confirm = map.findViewById(R.id.btnConfirmMap);

        // A point in the open Atlantic resolves to no served address, so the circle is removed and
        // confirm turns unclickable.
        MapsStandIn.panTo(googleMap, new LatLng(45.0, -20.0));
        Host.settle();
        assertTrue(MapsStandIn.circles(googleMap).isEmpty());
        assertFalse(confirm.isClickable());

        MapsStandIn.panTo(googleMap, new LatLng(49.495, 5.9806));
        Host.settle();
        // Panning back into a served country brings the circle back at the new camera target.
        assertEquals(49.495, MapsStandIn.circles(googleMap).get(0).getCenter().latitude, 1e-9);
        assertTrue(confirm.isClickable());
    }

    /** The confirmed area goes to the filter in micro-degrees and metres; the map opens again on it. */
    @Test
    public void confirmedSearchAreaOpensAgainWhereItWasLeft() throws Exception {
        FragmentActivity activity = startOnHome();
        Fragment_Filter_IMMO_BUY buy = openRealEstateFilter(activity);
        View map = openSearchAreaMap(activity, buy);
        // In micro-degrees this point is 49524200 and 5891400; with progress 7 the filter should
        // hold a 7 000 m radius.
        MapsStandIn.panTo(MapsStandIn.lastMap(), new LatLng(49.5242, 5.8914));
        Host.settle();
        ((SeekBar) map.findViewById(R.id.seekBarMapCircle)).setProgress(7);
        Host.settle();
        map.findViewById(R.id.btnConfirmMap).performClick();
        Host.settle();

        // Reset so lastMap() below is the reopened map, not the one just confirmed.
        MapsStandIn.reset();
        View again = openSearchAreaMap(activity, buy);
        GoogleMap googleMap = MapsStandIn.lastMap();
        assertEquals(49.5242, googleMap.getCameraPosition().target.latitude, 1e-6);
        assertEquals(5.8914, googleMap.getCameraPosition().target.longitude, 1e-6);
        assertEquals(7, ((SeekBar) again.findViewById(R.id.seekBarMapCircle)).getProgress());
        assertEquals(7_000, MapsStandIn.circles(googleMap).get(0).getRadius(), 0);
    }

    // ---- helpers ----

    /** The search page (bottom bar) on the real-estate site, its buy filter. */
    private static Fragment_Filter_IMMO_BUY openRealEstateFilter(FragmentActivity activity) {
        activity.findViewById(R.id.action_favourite).performClick();
        // The filter fragment is attached after the click, so it is awaited before being returned.
        Host.await(() -> Host.fragment(activity, Fragment_Filter_IMMO_BUY.class) != null);
        return Host.fragment(activity, Fragment_Filter_IMMO_BUY.class);
    }

    /** The filter's map button; the map screen once its map is ready. */
    private static View openSearchAreaMap(FragmentActivity activity, Fragment_Filter_IMMO_BUY buy) {
        buy.getView().findViewById(R.id.mapFilterImmoBuy).performClick();
        // Both the screen and its GoogleMap are awaited, since the circle and seek bar depend on
        // the map being ready.
        Host.await(() -> Host.fragment(activity, GoogleMapsFragmentNewFilter.class) != null && MapsStandIn.lastMap() != null);
        Host.settle();
        return Host.fragment(activity, GoogleMapsFragmentNewFilter.class).getView();
    }

    private static FragmentActivity startOnHome() throws Exception {
        // commit writes synchronously, so the flag is stored before the activity starts and reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        // Granting both location permissions lets location be read without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        // Tests begin only after the start animation image is no longer visible.
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        return activity;
    }

    /** The user taps a row of the suggestions shown under a text field. */
    private static void pickSuggestion(AutoCompleteTextView field, int row) {
        field.showDropDown();
        Host.settle();
        // performItemClick returns false when the row has no click handling, which fails the test
        // here.
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(row));
        Host.settle();
    }

    /** The first view under root whose hint is the text (the form's option buttons show their label as hint). */
    private static TextView viewWithHint(View root, String hint) {
        // String.valueOf turns a null hint into the text "null", so views without a hint are
        // compared against that.
        if (root instanceof TextView && hint.contentEquals(String.valueOf(((TextView) root).getHint()))) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithHint(((ViewGroup) root).getChildAt(i), hint);
                if (found != null) return found;
            }
        return null;
    }

    /** The field that follows a form label (the next text view after it, depth first). */
    private static TextView fieldAfter(View root, String label) {
        List<TextView> all = new ArrayList<>();
        collectTexts(root, all);
        // The bound i + 1 < size keeps a next view available; a label that is last or absent
        // yields null.
        for (int i = 0; i + 1 < all.size(); i++) if (label.contentEquals(all.get(i).getText())) return all.get(i + 1);
        return null;
    }

    private static void collectTexts(View view, List<TextView> into) {
        // Hidden views and everything under them are skipped, so hidden labels can't shift which
        // field follows.
        if (view.getVisibility() != View.VISIBLE) return;
        // A text view is added before its children, giving depth-first document order.
        if (view instanceof TextView) into.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), into);
    }

    /** Whether a visible text under view shows the price (digits compared, grouping left out). */
    private static boolean showsPrice(View view, int price) {
        // All non-digits are stripped before comparing, so a text such as "251 001 €" matches
        // price 251001; a text with any other digits doesn't match.
        return Host.texts(view).stream().anyMatch(t -> t.replaceAll("\\D", "").equals(String.valueOf(price)));
    }

    /** A real-estate ad for sale (an apartment) at a price and position, posted by a seller of the stand-in. */
    private static void immoAd(int price, double lat, double lng) {
        // Both ads of one test share this seller name, since serial doesn't change between the two
        // calls.
        String user = "seller" + serial;
        Host.SERVER.addAccount(user, user + "@example.org", "secret1", true);
        // The login token is required by ClassifiedsItemCreate below.
        String token = Host.SERVER.call("ClassifiedsLogin", json("azUsername", user, "azPassword", "secret1")).get("azToken").getAsString();
        JsonArray attributes = new JsonArray();
        // 163 is the property-type attribute the app's real-estate search always sends; 21 is "apartment for sale".
        attributes.add(json("iAttributeId", 163, "iValue", 21));
        JsonObject ad = json("azToken", token, "iCategoryId", 21, "azTitle", "Flat", "azDescription", "A flat", "iPrice", price,
                "iLatitude", (int) Math.round(lat * 1e6), "iLongitude", (int) Math.round(lng * 1e6));
        ad.add("astAttributes", attributes);
        // The create answer must carry an item id, or seeding fails the test right here.
        assertTrue(Host.SERVER.call("ClassifiedsItemCreate", ad).has("iItemId"));
    }

    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        // Arguments are read as key-value pairs; an odd count makes kv[i + 1] throw.
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            // Numbers stay numeric in the JSON; anything else, a Boolean included, is stored as
            // its string form.
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], String.valueOf(v));
        }
        return o;
    }
}
