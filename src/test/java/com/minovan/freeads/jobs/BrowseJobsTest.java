/*
 * Robolectric tests that drive the app's browsing flows end to end: the home feed, an ad's detail
 * screen with its gallery, share, call, similar ads and seller ads, the last-seen list, and
 * favourites. Each test first seeds Host.SERVER with accounts and ads through its JSON endpoints
 * (seller, ad, photo, signedIn). It then launches the app with start(), finds rows by their title
 * with row(), and taps them. Assertions check both the texts on screen and what Host.SERVER
 * recorded or now holds, via requestBodies and call. Host.SERVER keeps its data across tests, so
 * unique() names keep each test's ads apart, and @Before and @After bracket every test's app
 * launch.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.GalleryActivity;
import com.minovan.freeads.bannerManager.FragmentSplashScreenBanner;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.fragments.Fragment_last_seen_ads;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_AUTO_BUY;
import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.FavoriteFragment;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home feed, an ad's screens, last seen ads and favourites, from the program's start. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {FontStyleShadow.class, BrowseJobsTest.MediaScanner.class})
public class BrowseJobsTest {

    // Calls Host.end() after each test, whether it passed or failed, pairing with the Host.start()
    // made inside start().
    @After
    public void endTheDashboards() {
        Host.end();
    }
    /** IMMO categories of the stand-in's catalogue: apartments and houses for sale. */
    static final int FLATS = 21, HOUSES = 22;
    // Counter behind unique(). It is static, so it keeps rising across every test in the JVM and
    // keeps names distinct even when the nanoTime remainder repeats.
    private static int made;
    // The Robolectric application, whose shared preferences the tests write before start()
    // launches the app.
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void returningInstall() {
        // fonts loaded by an earlier test without FontStyleShadow stay cached: load them again
        androidx.core.graphics.TypefaceCompat.clearCache();
        // commit() writes synchronously, so the false first-start flag is stored before any later
        // start() in the same test reads it.
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE).edit()
                .putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
    }

    // ---- input made here ----

    /** A name no other test uses (the stand-in lives as long as the test JVM). */
    static String unique(String prefix) {
        // For example, with made at 4 and System.nanoTime() % 100000 equal to 12345,
        // unique("Flat") returns "Flat5x12345".
        return prefix + (++made) + "x" + (System.nanoTime() % 100000);
    }

    // Callers splice names straight into this text without escaping, so names must not contain
    // quotes or backslashes; unique() names meet this. Text that is not a JSON object makes
    // getAsJsonObject throw.
    static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** A seller account with a phone number it shows; returns its session token. */
    static String seller(String name) {
        // The password is always "pw-" + name, which the login just below and favourite() rely on.
        Host.SERVER.addAccount(name, name + "@example.org", "pw-" + name, true);
        // Logs in through ClassifiedsLogin to obtain the session token that the later calls carry.
        String token = Host.SERVER.call("ClassifiedsLogin", json("{\"azUsername\":\"" + name + "\",\"azPassword\":\"pw-" + name + "\"}"))
                .get("azToken").getAsString();
        // Stores a phone number and turns on showing it. sharingAnAdAndCallingItsSeller expects
        // this exact number in the dial intent.
        Host.SERVER.call("ClassifiedsClientUpdate", json("{\"azToken\":\"" + token + "\",\"azPhone\":\"+352 621 000 111\",\"bShowPhone\":1}"));
        return token;
    }

    /** An ad made through the stand-in's item-create endpoint; returns its id. */
    static int ad(String token, int category, String title, int price, String... photos) {
        // The description is the title followed by " for sale", which
        // openingAnAdShowsItsDetailsAndSeller looks for on the detail screen.
        JsonObject body = json("{\"azToken\":\"" + token + "\",\"iCategoryId\":" + category + ",\"azTitle\":\"" + title
                + "\",\"azDescription\":\"" + title + " for sale\",\"iPrice\":" + price + "}");
        // astImages is added only when photos are given. Each photo becomes one image entry
        // holding a single file of quality 1.
        if (photos.length > 0) {
            JsonArray images = new JsonArray();
            for (String photo : photos) images.add(json("{\"astFiles\":[{\"azFileId\":\"" + photo + "\",\"iQuality\":1}]}"));
            body.add("astImages", images);
        }
        JsonObject answer = Host.SERVER.call("ClassifiedsItemCreate", body);
        // The whole answer serves as the failure message, so a rejected create shows its errors.
        assertEquals(answer.toString(), 0, answer.getAsJsonArray("astError").size());
        // Tests that check the share link or favourites use the returned item id.
        return answer.get("iItemId").getAsInt();
    }

    /** Uploads a tiny picture with the stand-in's PUT endpoint; returns its file name. */
    static String photo(String name) throws Exception {
        // The file name ends the URL path. ad() later refers to the upload by this same name.
        HttpURLConnection put = (HttpURLConnection) new URL(Host.SERVER.baseUrl() + "JCExecPut/11/" + name).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            // The request body is a fixed quoted string. tappingTheAdsPictureOpensTheGallery
            // checks the colour of the shared picture built from it.
            out.write(("\"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==\"")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Only a 200 answer counts as an upload. The name is returned unchanged so it can be
        // passed straight to ad().
        assertEquals(200, put.getResponseCode());
        return name;
    }

    /** A verified account whose credentials the install kept from an earlier sign-in. */
    void signedIn(String name) {
        // Creates the account on Host.SERVER with the same "pw-" password that favourite() logs in
        // with.
        Host.SERVER.addAccount(name, name + "@example.org", "pw-" + name, true);
        // Saves the credentials in the install, so this must be called before start() for the
        // launch to see them.
        SharedPreferencesHelper.getInstance().setUserFeatures(app, name, "pw-" + name);
        // commit() makes this preference exist before the app launches.
        app.getSharedPreferences("verify", Context.MODE_PRIVATE).edit().putInt("verify", 49).commit();
    }

    // ---- driving the screens ----

    /** Starts the program and waits for the home feed to show its first ads. */
    static FragmentActivity start() throws Exception {
        // Host.SERVER keeps request bodies from earlier tests, so the wait below counts from this
        // baseline. With 6 earlier requests, it needs at least 8.
        int forms = Host.SERVER.requestBodies("ClassifiedsV2AttributesGet").size();
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        // Polls until HomeFragment has an adapter with more than one item and at least two new
        // attribute requests have been made.
        Host.await(() -> {
            HomeFragment home = Host.fragment(activity, HomeFragment.class);
            return home != null && home.getAdapter() != null && home.getAdapter().getItemCount() > 1
                    && Host.SERVER.requestBodies("ClassifiedsV2AttributesGet").size() >= forms + 2;
        });
        // Runs the work that is still queued, so any banner the launch shows is attached before
        // the checks below.
        Host.settle();
        // a signed-in start may show the daily banner: close it as a user would
        FragmentSplashScreenBanner banner = Host.fragment(activity, FragmentSplashScreenBanner.class);
        if (banner != null) {
            // Closes the banner with its own button and waits until the fragment is removed, so
            // later lookups do not find it.
            banner.getView().findViewById(R.id.btn_close_banner).performClick();
            Host.await(() -> Host.fragment(activity, FragmentSplashScreenBanner.class) == null);
        }
        // and the favourite-categories chooser it offers: leave it with its back arrow
        BannerFavCategories chooser = Host.fragment(activity, BannerFavCategories.class);
        if (chooser != null) {
            chooser.getView().findViewById(R.id.imBackFavCategories).performClick();
            Host.await(() -> Host.fragment(activity, BannerFavCategories.class) == null);
        }
        // By now the home feed is the screen on top.
        return activity;
    }

    // Assumes HomeFragment is attached. If it is not, Host.fragment's result is dereferenced and
    // the call fails.
    static RecyclerView feed(FragmentActivity activity) {
        return Host.fragment(activity, HomeFragment.class).getRecyclerView();
    }

    /** The row of a list that shows a title, scrolling down to it as a user would; null if none. */
    static View row(RecyclerView list, String title) {
        // Starts from the top each time, so a position left by an earlier search cannot hide rows
        // above it.
        list.scrollToPosition(0);
        // Gives up after 40 rounds of 400-pixel scrolls.
        for (int turn = 0; turn < 40; turn++) {
            // Measures and lays the list out at a fixed 1080x1920 size, so it binds the children
            // for the current scroll position before they are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matches an exact text element of a child, not a substring. The first matching
                // child is returned.
                if (Host.texts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
            }
            // The end of the list in both directions without a match means the title is not in the
            // list.
            if (!list.canScrollVertically(1) && !list.canScrollHorizontally(1)) return null;
            // Scrolls both axes, so the same loop walks vertical lists and horizontal ones such as
            // the last-seen strip. A list ignores the axis it cannot scroll.
            list.scrollBy(400, 400);
        }
        return null;
    }

    /** Taps an ad's card (a single tap: the card waits to tell it from a double tap). */
    static void tapCard(View card) {
        // Accepts either the cr_main_holder view itself or a row that contains it.
        View holder = card.getId() == R.id.cr_main_holder ? card : card.findViewById(R.id.cr_main_holder);
        holder.performClick();
        // Lets the delayed single-tap handling run before the caller looks for its result.
        Host.settle();
    }

    // Fails at once, with the title in the message, if no card shows the title.
    static HomeAdditional_Fragment_new openAd(FragmentActivity activity, String title) {
        View card = row(feed(activity), title);
        assertNotNull("no card for " + title, card);
        tapCard(card);
        // Waits for the detail fragment and for at least one ClassifiedsV2ItemGet request, then
        // settles so the fetched details are bound.
        Host.await(() -> Host.fragment(activity, HomeAdditional_Fragment_new.class) != null
                && !Host.SERVER.requestBodies("ClassifiedsV2ItemGet").isEmpty());
        Host.settle();
        return Host.fragment(activity, HomeAdditional_Fragment_new.class);
    }

    // Collects the texts of the whole view tree of the fragment.
    static List<String> texts(Fragment fragment) {
        return Host.texts(fragment.getView());
    }

    // A down and an up at the same point, 50 ms apart, with no move in between. The pager takes
    // this as a tap, unlike the drag in swipingTheAdsPicturesOpensNoGallery.
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    // ---- the jobs ----

    @Test
    public void homeFeedShowsTheSitesAdsWithTheirPrices() throws Exception {
        // Two ads in two different categories, so the feed must show both categories together.
        String seller = seller(unique("feedseller"));
        String flat = unique("Flat"), house = unique("House");
        ad(seller, FLATS, flat, 150000);
        ad(seller, HOUSES, house, 900000);
        FragmentActivity activity = start();
        // Each card is searched separately, because row() scrolls the feed back to the top first.
        View flatCard = row(feed(activity), flat), houseCard = row(feed(activity), house);
        // the grouping separator follows the locale: compare the digits
        assertTrue(Host.texts(flatCard).toString(), Host.texts(flatCard).stream().anyMatch(t -> t.replaceAll("\\D", "").equals("150000") && t.endsWith("\u20ac")));
        // For example, "900,000 €" and "900 000 €" both pass: the regex drops every non-digit
        // before the comparison, and the text must end with the euro sign.
        assertTrue(Host.texts(houseCard).toString(), Host.texts(houseCard).stream().anyMatch(t -> t.replaceAll("\\D", "").equals("900000") && t.endsWith("\u20ac")));
    }

    @Test
    public void pullToRefreshShowsAnAdPublishedMeanwhile() throws Exception {
        // The "Before" ad makes sure the feed has items, so start() can finish before the second
        // ad exists.
        String seller = seller(unique("refreshseller"));
        ad(seller, FLATS, unique("Before"), 1000);
        FragmentActivity activity = start();
        String later = unique("Later");
        ad(seller, HOUSES, later, 2000);
        // The ad made after launch must not appear yet, which shows that the refresh below is what
        // brings it in.
        assertEquals(null, row(feed(activity), later));
        // Calls the refresh listener directly instead of simulating a pull gesture.
        Host.fragment(activity, HomeFragment.class).onRefresh();
        Host.await(() -> row(feed(activity), later) != null);
    }

    @Test
    public void choosingAnotherSiteAndFavouriteCategories() throws Exception {
        String seller = seller(unique("siteseller"));
        ad(seller, FLATS, unique("Flat"), 1000);
        String lamp = unique("Lamp");
        // A second ad in category 7, which the feed shows only at the end, after the switch to
        // Bazar.
        ad(seller, 7, lamp, 25);
        FragmentActivity activity = start();
        BannerFavCategories banner = openSiteChooser(activity);
        // The chooser loads its categories asynchronously, so the test waits for the label before
        // ticking.
        Host.await(() -> Host.texts(banner.getView()).contains("Real estate for rent"));
        // Clicks every direct child whose texts include the label. Each tick is a whole child
        // view.
        for (View box : boxes(banner.getView().findViewById(R.id.llCategoriesFavCategories))) {
            if (Host.texts(box).contains("Real estate for rent")) box.performClick();
        }
        banner.getView().findViewById(R.id.btnSaveFavCategories).performClick();
        Host.await(() -> Host.fragment(activity, BannerFavCategories.class) == null);
        // The most recent FavoritesSet request carries the session token the app used, which lets
        // the test read what was saved.
        List<JsonObject> sets = Host.SERVER.requestBodies("ClassifiedsCategoryFavoritesSet");
        JsonObject saved = Host.SERVER.call("ClassifiedsCategoryFavoritesGet",
                json("{\"azToken\":\"" + sets.get(sets.size() - 1).get("azToken").getAsString() + "\"}"));
        // Compares the JSON text of the array, so exactly one category, 29, must have been saved.
        assertEquals("[29]", saved.get("aFavCategory").toString());
        BannerFavCategories chooser = openSiteChooser(activity);
        // Choosing the Bazar radio switches the site, which the home header's main-category text
        // then shows.
        chooser.getView().findViewById(R.id.radioBazarFavCategories).performClick();
        HomeFragment home = Host.fragment(activity, HomeFragment.class);
        Host.await(() -> "Bazar".equals(((android.widget.TextView) home.getView().findViewById(R.id.tvMainCategory)).getText().toString()));
        Host.settle();
        // the chooser stays open on the new site's categories: tick one there and save
        assertTrue("the site switch closed the chooser", chooser.isAdded());
        Host.await(() -> Host.texts(chooser.getView().findViewById(R.id.llCategoriesFavCategories)).contains("Bazar"));
        for (View box : boxes(chooser.getView().findViewById(R.id.llCategoriesFavCategories))) {
            // Ticks the Bazar category on the new site's list.
            if (Host.texts(box).contains("Bazar")) box.performClick();
        }
        chooser.getView().findViewById(R.id.btnSaveFavCategories).performClick();
        Host.await(() -> Host.fragment(activity, BannerFavCategories.class) == null);
        // Polls Host.SERVER with the token taken earlier until category 6 is among the saved
        // favourites.
        Host.await(() -> Host.SERVER.call("ClassifiedsCategoryFavoritesGet", json("{\"azToken\":\"" + sets.get(sets.size() - 1).get("azToken").getAsString() + "\"}"))
                .getAsJsonArray("aFavCategory").contains(new JsonPrimitive(6)));
        // The lamp ad appears in the feed once the Bazar site is chosen.
        Host.await(() -> row(feed(activity), lamp) != null);
    }

    @Test
    public void aSignedInSiteSwitchLoadsTheNewSitesForms() throws Exception {
        // Seeds one flat ad, then signs in another account, so the launch is a signed-in start.
        ad(seller(unique("switchseller")), FLATS, unique("Flat"), 1000);
        signedIn(unique("switcher"));
        FragmentActivity activity = start();
        // Switches to site 1 through a helper from InsertJobsTest, then checks that the insert
        // form offers the "Vehicle type" field.
        InsertJobsTest.chooseSite(activity, 1);
        InsertJobsTest.holder(InsertJobsTest.openInsert(activity), "Vehicle type");
        // The supplier looks the filter fragment up on every call and gives null until it is
        // attached, so the form can be polled after it appears.
        FiltersJobsTest.filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_AUTO_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_AUTO_BUY.class).getLinearHolderAttribute());
    }

    @Test
    public void anAutoAdsRowInTheFeedShowsItsCity() throws Exception {
        String car = unique("Car");
        // Created directly rather than through ad(), so the item can carry attribute 2008 with the
        // city as its value. The answer is not checked here.
        Host.SERVER.call("ClassifiedsItemCreate", json("{\"azToken\":\"" + seller(unique("carseller")) + "\",\"iCategoryId\":2,\"azTitle\":\"" + car
                + "\",\"iPrice\":9000,\"astAttributes\":[{\"iAttributeId\":2008,\"azValue\":\"Esch-sur-Alzette\"}]}"));
        // Launches with FiltersJobsTest's helper on site 1, the site where this category-2 ad is
        // listed.
        FragmentActivity activity = FiltersJobsTest.laterStart(1);
        Host.await(() -> row(feed(activity), car) != null);
        // The city from the attribute must be one of the row's exact texts.
        assertTrue(Host.texts(row(feed(activity), car)).toString(), Host.texts(row(feed(activity), car)).contains("Esch-sur-Alzette"));
    }

    static BannerFavCategories openSiteChooser(FragmentActivity activity) {
        Host.settle(); // the header ignores a second tap within 0.8 s
        // Tapping the home search header opens the site and category chooser.
        activity.findViewById(R.id.homeSearch).performClick();
        Host.await(() -> Host.fragment(activity, BannerFavCategories.class) != null);
        return Host.fragment(activity, BannerFavCategories.class);
    }

    // Direct children only. The tests click each child as a whole box.
    private static List<View> boxes(ViewGroup holder) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < holder.getChildCount(); i++) out.add(holder.getChildAt(i));
        return out;
    }

    @Test
    public void openingAnAdShowsItsDetailsAndSeller() throws Exception {
        String name = unique("detailseller");
        String house = unique("House");
        ad(seller(name), HOUSES, house, 900000);
        FragmentActivity activity = start();
        HomeAdditional_Fragment_new detail = openAd(activity, house);
        List<String> shown = texts(detail);
        // The seller's account name appears on the detail screen.
        assertTrue(shown.toString(), shown.contains(name));
        // The description ad() built from the title appears on the detail screen.
        assertTrue(shown.toString(), shown.contains(house + " for sale"));
    }

    @Test
    public void tappingTheAdsPictureOpensTheGallery() throws Exception {
        String house = unique("House");
        // Two uploaded photos, so the gallery must have two pages.
        ad(seller(unique("galleryseller")), HOUSES, house, 900000, photo(unique("front") + ".png"), photo(unique("garden") + ".png"));
        FragmentActivity activity = start();
        HomeAdditional_Fragment_new detail = openAd(activity, house);
        // Uses a real touch sequence, because the pager reacts to touch events rather than to
        // performClick.
        tap(detail.getView().findViewById(R.id.additionalInformViewPager));
        // The tap starts GalleryActivity. Robolectric only records the intent, so the test builds
        // the activity from it below.
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertNotNull(gallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        GalleryActivity shown = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        Host.settle();
        androidx.viewpager.widget.ViewPager pager = shown.findViewById(R.id.GalleryViewPager);
        // One page for each of the ad's two photos.
        assertEquals(2, pager.getAdapter().getCount());
        // The first page shows a BitmapDrawable once its picture has loaded.
        Host.await(() -> ((ImageView) pager.getChildAt(0).findViewById(R.id.ivGallety)).getDrawable() instanceof BitmapDrawable);
        // The toast count taken before sharing lets the check below tell whether sharing showed
        // any toast, with the latest toast's text as the message.
        int toasts = ShadowToast.shownToastCount();
        shown.findViewById(R.id.ivShereGallery).performClick();
        Host.settle();
        assertEquals(ShadowToast.getTextOfLatestToast(), toasts, ShadowToast.shownToastCount());
        // The share is wrapped in a chooser, so the ACTION_SEND intent sits in EXTRA_INTENT.
        Intent send = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream Uri is a file Uri from the MediaScanner shadow, so its path is a file that
        // can be decoded directly.
        Bitmap sent = BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        int middle = sent.getPixel(sent.getWidth() / 2, sent.getHeight() / 2); // photo() uploads one red pixel
        // A tolerance, rather than an exact value, allows for a small colour shift in the saved
        // image.
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 200 && Color.green(middle) < 60 && Color.blue(middle) < 60);
    }

    @Test
    public void swipingTheAdsPicturesOpensNoGallery() throws Exception {
        String house = unique("House");
        ad(seller(unique("swipeseller")), HOUSES, house, 900000, photo(unique("front") + ".png"), photo(unique("garden") + ".png"));
        FragmentActivity activity = start();
        HomeAdditional_Fragment_new detail = openAd(activity, house);
        View pictures = detail.getView().findViewById(R.id.additionalInformViewPager);
        long now = SystemClock.uptimeMillis();
        // A leftward drag from x 900 through 825 to 750, 150 pixels in all, which the pager treats
        // as a swipe and not a tap.
        pictures.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900, 10, 0));
        pictures.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 825, 10, 0));
        pictures.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 750, 10, 0));
        // No activity may have been started after the swipe.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** The platform's media scanner, which Robolectric leaves out: it answers each file it scanned with its address. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Calls the callback at once, on the calling thread, once for each path, with a file
            // Uri built from that path.
            for (String path : paths) callback.onScanCompleted(path, Uri.fromFile(new File(path)));
        }
    }

    @Test
    public void sharingAnAdAndCallingItsSeller() throws Exception {
        String house = unique("House");
        // The item id is kept to check the end of the shared link.
        int id = ad(seller(unique("callseller")), HOUSES, house, 900000);
        signedIn(unique("caller"));
        FragmentActivity activity = start();
        HomeAdditional_Fragment_new detail = openAd(activity, house);
        detail.getView().findViewById(R.id.adittional_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with "/item/" followed by the new ad's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/item/" + id));
        // Runs the work queued by the share tap before tapping call.
        Host.settle();
        detail.getView().findViewById(R.id.call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data holds the number seller() stored, with its spaces.
        assertEquals("+352 621 000 111", dial.getData().getSchemeSpecificPart());
    }

    @Test
    public void anAdShowsSimilarAdsOfItsCategory() throws Exception {
        String seller = seller(unique("similarseller"));
        String house = unique("House"), flat = unique("Flat"), rental = unique("Rental");
        // Three other ads in the same houses category, all close to the target's price.
        List<String> others = List.of(unique("Cottage"), unique("Villa"), unique("Farmhouse"));
        for (String other : others) ad(seller, HOUSES, other, 740000);
        ad(seller, FLATS, flat, 120000);
        // A flat and a house for rent go in other categories; neither may appear among the similar
        // ads.
        ad(seller, 138, rental, 1500); // a house for rent
        ad(seller, HOUSES, house, 720000);
        FragmentActivity activity = start();
        HomeAdditional_Fragment_new detail = openAd(activity, house);
        RecyclerView similar = detail.getView().findViewById(R.id.recyclerSimilarAds);
        // row() scrolls the similar-ads list, so the test can wait until all three houses are
        // found.
        Host.await(() -> others.stream().allMatch(other -> row(similar, other) != null));
        // Only the same category counts, so the flat and the rental must be absent.
        assertTrue(row(similar, flat) == null && row(similar, rental) == null);
    }

    @Test
    public void theSellersOtherAds() throws Exception {
        String name = unique("adsseller");
        String seller = seller(name);
        String house = unique("House"), flat = unique("Flat");
        ad(seller, FLATS, flat, 120000);
        ad(seller, HOUSES, house, 900000);
        FragmentActivity activity = start();
        HomeAdditional_Fragment_new detail = openAd(activity, house);
        // The seller link opens AdsUserFragment with that seller's ads.
        detail.getView().findViewById(R.id.other_add_user).performClick();
        Host.await(() -> Host.fragment(activity, AdsUserFragment.class) != null);
        AdsUserFragment profile = Host.fragment(activity, AdsUserFragment.class);
        RecyclerView ads = profile.getView().findViewById(R.id.RwUserAds);
        // Both of the seller's ads must be listed, including the flat in another category.
        Host.await(() -> row(ads, flat) != null && row(ads, house) != null);
        // The profile shows the seller's name.
        assertTrue(texts(profile).contains(name));
    }

    @Test
    public void anOpenedAdComesBackAmongTheLastSeen() throws Exception {
        String house = unique("House");
        ad(seller(unique("seenseller")), HOUSES, house, 900000);
        FragmentActivity activity = start();
        openAd(activity, house);
        // Going back closes the detail screen, and the feed's header then lists the ad just
        // opened.
        activity.onBackPressed();
        Host.await(() -> Host.fragment(activity, HomeAdditional_Fragment_new.class) == null);
        Host.await(() -> {
            // The first feed child is the header holding the last-seen strip. Both lookups may
            // give null while the feed rebuilds, hence the checks.
            RecyclerView header = feed(activity).getChildAt(0) == null ? null : feed(activity).getChildAt(0).findViewById(R.id.innerRecycler);
            return header != null && row(header, house) != null;
        });
    }

    @Test
    public void removingOneLastSeenAdThenClearingThemAll() throws Exception {
        String seller = seller(unique("editseller"));
        String house = unique("House"), flat = unique("Flat");
        ad(seller, FLATS, flat, 120000);
        ad(seller, HOUSES, house, 900000);
        FragmentActivity activity = start();
        // Opens both ads one after the other, so the last-seen list holds two entries.
        for (String title : new String[] {house, flat}) {
            openAd(activity, title);
            activity.onBackPressed();
            Host.await(() -> Host.fragment(activity, HomeAdditional_Fragment_new.class) == null);
        }
        // The header's edit icon appears once there are last-seen ads. Tapping it opens the
        // editing list.
        Host.await(() -> feed(activity).getChildAt(0).findViewById(R.id.ivEditLastSeen) != null);
        feed(activity).getChildAt(0).findViewById(R.id.ivEditLastSeen).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_last_seen_ads.class) != null);
        Fragment_last_seen_ads edit = Host.fragment(activity, Fragment_last_seen_ads.class);
        RecyclerView list = edit.getView().findViewById(R.id.recyclerLastSeen);
        Host.await(() -> row(list, house) != null && row(list, flat) != null);
        // The trash icon on the house row removes only that entry, while the flat stays.
        row(list, house).findViewById(R.id.iv_trashLastSeenEdit).performClick();
        Host.await(() -> row(list, house) == null);
        assertNotNull(row(list, flat));
        edit.getView().findViewById(R.id.tv_clear_last_seen).performClick();
        Host.settle();
        // Clearing asks for confirmation in a dialog. Its OK button empties the list and closes
        // the editing screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_last_seen_ads.class) == null);
        // With nothing seen, the header hides its last-seen holder.
        Host.await(() -> feed(activity).getChildAt(0).findViewById(R.id.nestedRvHolder).getVisibility() == View.GONE);
    }

    @Test
    public void likingAnAdInTheFeedAndUnlikingIt() throws Exception {
        String house = unique("House");
        int id = ad(seller(unique("likeseller")), HOUSES, house, 900000);
        signedIn(unique("liker"));
        FragmentActivity activity = start();
        // The heart on the feed card toggles the favourite on Host.SERVER, checked by polling
        // favourites().
        row(feed(activity), house).findViewById(R.id.main_recycler_image_right_fvorite).performClick();
        Host.await(() -> favourites().contains(id));
        // Runs the work queued by the first tap before the second tap unlikes the ad.
        Host.settle();
        row(feed(activity), house).findViewById(R.id.main_recycler_image_right_fvorite).performClick();
        Host.await(() -> !favourites().contains(id));
    }

    /** The item ids the stand-in holds as favourites of the signed-in session the app used last. */
    static List<Integer> favourites() {
        // Requires the app to have made at least one ClassifiedsFavoritesGet request, or the
        // get(size() - 1) call throws.
        List<JsonObject> gets = Host.SERVER.requestBodies("ClassifiedsFavoritesGet");
        String token = gets.get(gets.size() - 1).get("azToken").getAsString();
        List<Integer> ids = new ArrayList<>();
        JsonObject answer = Host.SERVER.call("ClassifiedsFavoritesGet", json("{\"azToken\":\"" + token + "\"}"));
        // Collects the item id of each favourite entry, in the order Host.SERVER returns them.
        answer.getAsJsonArray("astFavorites").forEach(f -> ids.add(f.getAsJsonObject().getAsJsonObject("stItem").get("iItemId").getAsInt()));
        return ids;
    }

    /** Makes a favourite of an ad for the account, as another device of it would. */
    static void favourite(String user, int itemId) {
        // The user must already exist with the "pw-" password that signedIn() and seller() give.
        String token = Host.SERVER.call("ClassifiedsLogin", json("{\"azUsername\":\"" + user + "\",\"azPassword\":\"pw-" + user + "\"}"))
                .get("azToken").getAsString();
        // Added before the launch, so the app has to load it from Host.SERVER.
        Host.SERVER.call("ClassifiedsFavoritesAdd", json("{\"azToken\":\"" + token + "\",\"iItemId\":" + itemId + "}"));
    }

    static FavoriteFragment favouritesPage(FragmentActivity activity) {
        // The bottom-navigation profile button shows the favourites page.
        activity.findViewById(R.id.action_profil).performClick();
        Host.await(() -> Host.fragment(activity, FavoriteFragment.class) != null);
        return Host.fragment(activity, FavoriteFragment.class);
    }

    @Test
    public void theFavouritesPageListsMyFavourites() throws Exception {
        String seller = seller(unique("favseller"));
        String house = unique("House"), flat = unique("Flat");
        int houseId = ad(seller, HOUSES, house, 900000);
        ad(seller, FLATS, flat, 120000);
        String me = unique("fan");
        signedIn(me);
        // Only the house is made a favourite, so the flat must stay off the page.
        favourite(me, houseId);
        FragmentActivity activity = start();
        RecyclerView list = favouritesPage(activity).getView().findViewById(R.id.RwFavorite);
        Host.await(() -> row(list, house) != null);
        assertEquals(null, row(list, flat));
    }

    @Test
    public void openingAFavouriteShowsTheAd() throws Exception {
        String name = unique("favopenseller");
        String house = unique("House");
        int houseId = ad(seller(name), HOUSES, house, 900000);
        String me = unique("fanopen");
        signedIn(me);
        favourite(me, houseId);
        FragmentActivity activity = start();
        RecyclerView list = favouritesPage(activity).getView().findViewById(R.id.RwFavorite);
        Host.await(() -> row(list, house) != null);
        // Opening a favourite shows FavoriteAdditional_Fragment_new rather than the home feed's
        // detail fragment.
        tapCard(row(list, house));
        Host.await(() -> Host.fragment(activity, FavoriteAdditional_Fragment_new.class) != null);
        FavoriteAdditional_Fragment_new detail = Host.fragment(activity, FavoriteAdditional_Fragment_new.class);
        // Waits for the seller's name, which arrives with the ad's details.
        Host.await(() -> texts(detail).contains(name));
    }

    @Test
    public void anAdShowsTheInReadBannerOfItsSite() throws Exception {
        String house = unique("House");
        ad(seller(unique("bannerseller")), HOUSES, house, 900000);
        FragmentActivity activity = start();
        HomeAdditional_Fragment_new detail = openAd(activity, house);
        // The detail screen first queries JCRegieBoxQuery for its banner, which shows once an
        // answer arrives.
        Host.await(() -> !Host.SERVER.requestBodies("JCRegieBoxQuery").isEmpty());
        View banner = detail.getView().findViewById(R.id.imBannerHome);
        Host.await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        // Tapping the banner starts an ACTION_VIEW intent whose address must start with the fixed
        // https prefix checked below.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://www.classifieds.example/"));
    }
}
