/*
 * End-to-end Robolectric tests of inserting ads, a guest insert, the "my ads" list, one ad's
 * screen and deleting an ad, plus static helpers that InsertFormRulesTest reuses. Each test starts
 * the app with Host.start and reaches its state by tapping the app's own screens (signedIn,
 * publishedAsGuest). It fills the form by field title (holder, choose, type, pickListed,
 * pickFromGallery) and then checks the result on Host.SERVER (found, titlesOf) or on the rows on
 * screen (prices). Some ads are made directly through server calls (standInAd, statusOf).
 * Host.SERVER keeps accounts and requests across tests, so each test uses its own user name, and
 * the @After methods reset Host and the Facebook token.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Spinner;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.bannerManager.FragmentSplashScreenBanner;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragments.FragmentUnregisteredUserProfile;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_brand_model;
import com.minovan.freeads.fragmentsSideMenu.AllMyAddFavoriteAdditional_FragmentNew;
import com.minovan.freeads.fragmentsSideMenu.FragmentAllMyAds;
import com.minovan.freeads.iOSDialog.DialogFragmentChangeItem;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.frgmentsBottomNav.ProfileFragment;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.iOSDialog.DialogFragmentGetPhoto;
import com.minovan.freeads.loginFragment.LoginFragment;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;
import com.facebook.AccessToken;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import freeads.stub.SignInStandIn;
import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowSystemClock;

/** Insert, photos, guest insert, my ads, my ad, edit, delete; each from the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the app's dialogs read font styles, which only the native graphics mode loads
public class InsertJobsTest {

    @After
    public void endTheDashboards() {
        // Resets Host after each test so every test starts the app afresh.
        Host.end();
    }

    /** The Facebook SDK keeps its token in a static field: a test stopped midway must not leave it to the next. */
    @After
    public void signOutOfFacebook() {
        // Clearing the token also stops a later test from starting already signed in with
        // Facebook.
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Long enough to pass the description length check that "Works well." fails in
     * InsertFormRulesTest.
     */
    static final String DESCRIPTION = "Well kept, collected from the owner's home; ask for more pictures if you like.";

    @Test
    public void insertImmoAdWithItsForm() throws Exception {
        // Site 2 is IMMO, so the form shows property fields.
        FragmentActivity a = signedIn("irene", 2);
        InsertFragment_new f = openInsert(a);
        choose(holder(f, "Property type"), "House");
        type(holder(f, "Living area"), "120");
        type(holder(f, "Price"), "450000");
        pickFromGallery(a, grid(f), 0, picture(a, 0xffcc0000));
        publish(f, DESCRIPTION);
        // found reads the created ad back from the server by category, so the check covers what
        // was sent, not what the form shows.
        JsonObject ad = found(22, "irene");
        // The price typed as "450000" must reach the server as the integer 450000.
        assertEquals(450000, ad.get("iPrice").getAsInt());
    }

    @Test
    public void insertBazarAdWithItsForm() throws Exception {
        // Site 0 is BAZAR, the only form here with a free title field.
        FragmentActivity a = signedIn("bruno", 0);
        InsertFragment_new f = openInsert(a);
        ((EditText) f.getView().findViewById(R.id.tvTitleBazar)).setText("Oak dining table");
        choose(holder(f, "Category"), "Furniture");
        choose(holder(f, "Condition"), "Used");
        type(holder(f, "Price"), "120");
        pickFromGallery(a, grid(f), 0, picture(a, 0xff00aa00));
        publish(f, DESCRIPTION);
        // The typed title must be sent unchanged as azTitle.
        assertEquals("Oak dining table", found(8, "bruno").get("azTitle").getAsString());
    }

    @Test
    public void aFieldUnderASwitchShowsOnlyWhileTheSwitchIsOn() throws Exception {
        FragmentActivity a = signedIn("elsa", 0);
        InsertFragment_new f = openInsert(a);
        // The cost field starts hidden while the Delivery switch is off.
        assertEquals(View.GONE, holder(f, "Delivery cost").getVisibility());
        // Clicks the first CompoundButton inside the Delivery field, which is its switch.
        find(holder(f, "Delivery"), CompoundButton.class).performClick();
        // Settles so the form can apply the switch change before the visibility is read.
        Host.settle();
        assertEquals(View.VISIBLE, holder(f, "Delivery cost").getVisibility());
    }

    @Test
    public void insertAutoAdWithItsForm() throws Exception {
        FragmentActivity a = signedIn("carla", 1);
        InsertFragment_new f = openInsert(a);
        choose(holder(f, "Vehicle type"), "Car");
        // Brand and model are picked on a separate list screen rather than typed; the model is
        // picked after the brand.
        pickListed(a, holder(f, "Brand"), "Borea");
        pickListed(a, holder(f, "Model"), "B40");
        type(holder(f, "Price"), "8900");
        type(holder(f, "Mileage"), "87000");
        choose(holder(f, "Year"), "2019");
        pickFromGallery(a, grid(f), 0, picture(a, 0xff0000cc));
        publish(f, DESCRIPTION);
        // The server-side title joins the picked brand and model with a space, here "Borea" +
        // "B40".
        assertEquals("Borea B40", found(2, "carla").get("azTitle").getAsString());
        AllMyAddFavoriteAdditional_FragmentNew ad = openFirstOfMyAds(a);
        // The list row is read at once because openFirstOfMyAds has already waited for the list to
        // load.
        List<String> row = Host.texts(((RecyclerView) Host.fragment(a, FragmentAllMyAds.class).getView().findViewById(R.id.RwAllMyAds)).getChildAt(0));
        // Mileage and year must show on the list row with their formatting, e.g. 87000 as "87000
        // km".
        assertTrue(row.toString(), row.containsAll(List.of("87000 km", "2019")));
        // The ad's own screen may fill in later, so its texts are awaited rather than asserted at
        // once.
        Host.await(() -> Host.texts(ad.getView()).containsAll(List.of("87000 km", "2019")));
    }

    @Test
    public void postAsGuestThenFinishAfterLoggingIn() throws Exception {
        // The account exists before the guest publish so the parked ad can be tied to it at login.
        int gustav = Host.SERVER.addAccount("gustav", "gustav@example.org", "secret1", true);
        FragmentActivity a = publishedAsGuest(gustav, "20001", "Walnut bookshelf");
        // publishedAsGuest ends on the register screen; its login button leads to the login
        // screen.
        Host.fragment(a, Launch_4Fragment_Register.class).getView().findViewById(R.id.btnLogin_now).performClick();
        logIn(a, "gustav");
        // The success dialog after the login shows that the parked ad was sent once the user
        // logged in.
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Ad successfully posted".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString()));
        // The server lists exactly this one ad under gustav's account.
        assertEquals(List.of("Walnut bookshelf"), titlesOf(gustav));
    }

    @Test
    public void skippingTheRegisterScreenDropsTheParkedAd() throws Exception {
        int hilde = Host.SERVER.addAccount("hilde", "hilde@example.org", "secret1", true);
        FragmentActivity a = publishedAsGuest(hilde, "20002", "Pine wardrobe");
        // Skips the register screen instead of logging in from it.
        Host.fragment(a, Launch_4Fragment_Register.class).getView().findViewById(R.id.btnPass_step).performClick();
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) == null);
        Host.settle();
        a.findViewById(R.id.action_home).performClick();
        Host.settle();
        Host.fragment(a, HomeFragment.class).getView().findViewById(R.id.homeProfile).performClick();
        Host.await(() -> Host.fragment(a, FragmentUnregisteredUserProfile.class) != null);
        Host.fragment(a, FragmentUnregisteredUserProfile.class).getView().findViewById(R.id.btnLogin_now_unregister).performClick();
        logIn(a, "hilde");
        Host.settle();
        // Logging in through another route afterwards must not send the parked ad, so the account
        // has no ads.
        assertEquals(List.of(), titlesOf(hilde));
    }

    @Test
    public void myAdsListFiltersByStatus() throws Exception {
        FragmentActivity a = signedIn("dora", 2);
        // Two ads made directly on the server, bypassing the form.
        standInAd("dora", 21, 310000, "Sunny apartment with a terrace over the river, lift and cellar.");
        int pending = standInAd("dora", 22, 520000, "Family house with a garden, three bedrooms and a double garage.");
        // Sets the second ad's status to 0, which the spinner's "pending validation" entry then
        // selects.
        statusOf("dora", pending, 0);
        FragmentAllMyAds list = openMyAds(a);
        // Sorted because the test does not rely on row order; the unfiltered list shows both ads.
        assertEquals(List.of("310 000 €", "520 000 €"), sorted(prices(list)));
        ((Spinner) list.getView().findViewById(R.id.spinerAllMyAds)).setSelection(2); // "online"
        Host.await(() -> prices(list).equals(List.of("310 000 €")));
        ((Spinner) list.getView().findViewById(R.id.spinerAllMyAds)).setSelection(1); // pending validation
        Host.await(() -> prices(list).equals(List.of("520 000 €")));
    }

    @Test
    public void openOneOfMyAds() throws Exception {
        FragmentActivity a = signedIn("emil", 2);
        // The ad is made on the server after signing in, so openFirstOfMyAds finds it as the only
        // row.
        standInAd("emil", 21, 275000, "Quiet two-room flat close to the station, renovated kitchen.");
        AllMyAddFavoriteAdditional_FragmentNew ad = openFirstOfMyAds(a);
        // The ad's screen must show its full description.
        Host.await(() -> Host.texts(ad.getView()).contains("Quiet two-room flat close to the station, renovated kitchen."));
    }

    @Test
    public void deleteMyAd() throws Exception {
        FragmentActivity a = signedIn("fanny", 2);
        int id = standInAd("fanny", 22, 610000, "Detached house at the edge of the forest with a large garden.");
        AllMyAddFavoriteAdditional_FragmentNew ad = openFirstOfMyAds(a);
        // Advances the clock before the tap, as before every other guarded tap in these tests.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // This button on one's own ad opens the change dialog that offers delete.
        ad.getView().findViewById(R.id.adittional_like).performClick();
        Host.await(() -> Host.fragment(a, DialogFragmentChangeItem.class) != null);
        Host.fragment(a, DialogFragmentChangeItem.class).getView().findViewById(R.id.btnDeleteEdit).performClick();
        // Waits for the status request for this very ad, so earlier requests from other tests do
        // not count.
        Host.await(() -> Host.SERVER.requestBodies("ClassifiedsItemStatusSet").stream().anyMatch(r -> r.get("iItemId").getAsInt() == id));
        // Settles so the app handles the answer before the server is read and the list is
        // filtered.
        Host.settle();
        JsonObject q = new JsonObject();
        q.addProperty("iItemId", id);
        // After the delete the server holds the ad with status 4.
        assertEquals(4, Host.SERVER.call("ClassifiedsItemGet", q).getAsJsonObject("stItem").get("iStatus").getAsInt());
        FragmentAllMyAds list = Host.fragment(a, FragmentAllMyAds.class);
        ((Spinner) list.getView().findViewById(R.id.spinerAllMyAds)).setSelection(4); // deleted
        Host.await(() -> prices(list).equals(List.of("610 000 €")));
    }

    // ---- shared steps, each through the app's own screens ----

    /**
     * Starts the app with an account of one's own: skips the launch screen, picks the site on the
     * home header as a guest (IMMO, the first start's site, needs no pick), then logs in through the guest profile's login screen.
     */
    static FragmentActivity signedIn(String user, int site) throws Exception {
        // Every helper account uses the password "secret1", which logIn types.
        Host.SERVER.addAccount(user, user + "@example.org", "secret1", true);
        FragmentActivity a = (FragmentActivity) Host.start().get();
        // The launch register screen must appear before its skip button can be tapped.
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) != null);
        Host.fragment(a, Launch_4Fragment_Register.class).getView().findViewById(R.id.btnPass_step).performClick();
        // Waits for it to close so later taps reach the home screen.
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) == null);
        Host.settle();
        if (site != 2) chooseSite(a, site); // IMMO is the site of a first start
        Host.fragment(a, HomeFragment.class).getView().findViewById(R.id.homeProfile).performClick();
        Host.await(() -> Host.fragment(a, FragmentUnregisteredUserProfile.class) != null);
        Host.fragment(a, FragmentUnregisteredUserProfile.class).getView().findViewById(R.id.btnLogin_now_unregister).performClick();
        // The guest profile's login button has opened the login screen that logIn fills.
        logIn(a, user);
        Host.settle();
        // A login may show the daily banner over the home screen; closing it lets later taps reach
        // the screens below.
        closeDailyBanner(a);
        return a;
    }

    /**
     * A BAZAR ad published by a guest: the user signs in with Facebook (linked to the account) from the insert tab's
     * login alert and opens the insert page; the Facebook session then ends (the SDK clears its token on expiry or a
     * sign-out elsewhere), the app's login again with its stored "Facebook" login is refused and it goes on as a
     * guest on the same page; the ad filled in then is published, and the register screen opens.
     */
    static FragmentActivity publishedAsGuest(int account, String facebookId, String title) throws Exception {
        // Links a Facebook token to the account, so the later Facebook sign-in logs into it.
        Host.SERVER.linkFacebook(account, "fb-token-" + facebookId);
        FragmentActivity a = (FragmentActivity) Host.start().get();
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) != null);
        Host.fragment(a, Launch_4Fragment_Register.class).getView().findViewById(R.id.btnPass_step).performClick();
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) == null);
        Host.settle();
        // BAZAR, so the form has the title field filled in below.
        chooseSite(a, 0);
        a.findViewById(R.id.action_insert).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonNO).performClick(); // "Login"
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) != null);
        // Taps Facebook login on the register screen that the alert's "Login" opened.
        Host.fragment(a, Launch_4Fragment_Register.class).getView().findViewById(R.id.login_buttonFacebook).performClick();
        Host.settle();
        // Finishes the Facebook sign-in that the button started, with the given id.
        SignInStandIn.facebookSignedIn(facebookId);
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) == null);
        Host.settle();
        closeDailyBanner(a);
        InsertFragment_new f = openInsert(a);
        // Counts earlier logins so the wait below catches only the new one.
        int logins = Host.SERVER.requestBodies("ClassifiedsLogin").size();
        // Ends the Facebook session, which makes the app log in again with its stored Facebook
        // login.
        AccessToken.setCurrentAccessToken(null);
        // The refused login shows as one more ClassifiedsLogin request.
        Host.await(() -> Host.SERVER.requestBodies("ClassifiedsLogin").size() > logins);
        Host.settle(); // the guest session reloads the form
        ((EditText) f.getView().findViewById(R.id.tvTitleBazar)).setText(title);
        choose(holder(f, "Category"), "Furniture");
        choose(holder(f, "Condition"), "Used");
        type(holder(f, "Price"), "80");
        pickFromGallery(a, grid(f), 0, picture(a, 0xff884400));
        ((EditText) f.getView().findViewById(R.id.edTextDescriptionInsert)).setText(DESCRIPTION);
        // Moves the clock forward before the Publish tap, as publish does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        f.getView().findViewById(R.id.sendInsertNew).performClick();
        // A guest publish ends on the register screen instead of the success dialog that publish
        // expects.
        Host.await(() -> Host.fragment(a, Launch_4Fragment_Register.class) != null);
        return a;
    }

    /** The login screen just opened: user name, password, log in; waits for it to close. */
    static void logIn(FragmentActivity a, String user) {
        // The caller has just tapped a button that opens the login screen; this waits for it to
        // exist.
        Host.await(() -> Host.fragment(a, LoginFragment.class) != null);
        View login = Host.fragment(a, LoginFragment.class).getView();
        ((EditText) login.findViewById(R.id.usernameLogin)).setText(user);
        ((EditText) login.findViewById(R.id.passwordLogin)).setText("secret1");
        login.findViewById(R.id.btnLoginFragment).performClick();
        // The login screen closing marks a finished login; a refused login would leave this wait
        // unmet.
        Host.await(() -> Host.fragment(a, LoginFragment.class) == null);
    }

    /** The day's banner that a login shows over everything: its close button appears after the countdown. */
    static void closeDailyBanner(FragmentActivity a) {
        FragmentSplashScreenBanner banner = Host.fragment(a, FragmentSplashScreenBanner.class);
        // No banner, nothing to close.
        if (banner == null) return;
        // The close button is only tapped once it is visible, after the countdown.
        Host.await(() -> banner.getView().findViewById(R.id.btn_close_banner).getVisibility() == View.VISIBLE);
        banner.getView().findViewById(R.id.btn_close_banner).performClick();
        Host.await(() -> Host.fragment(a, FragmentSplashScreenBanner.class) == null);
        Host.settle();
    }

    /** Home header (unless the launch screen's skip has opened it) → site and favourite categories screen → the site's button → back. */
    static void chooseSite(FragmentActivity a, int site) {
        // The skip on the launch screen may have opened the site screen already; otherwise the
        // home header's search button opens it.
        if (Host.fragment(a, BannerFavCategories.class) == null) Host.fragment(a, HomeFragment.class).getView().findViewById(R.id.homeSearch).performClick();
        Host.await(() -> Host.fragment(a, BannerFavCategories.class) != null);
        View banner = Host.fragment(a, BannerFavCategories.class).getView();
        // Site 0 is BAZAR, 1 is AUTO, and any other value is IMMO.
        int button = site == 0 ? R.id.radioBazarFavCategories : site == 1 ? R.id.radioAutoFavCategories : R.id.radioImmoFavCategories;
        banner.findViewById(button).performClick();
        Host.settle();
        // Going back closes the site screen and returns to home with the new site.
        banner.findViewById(R.id.imBackFavCategories).performClick();
        Host.settle();
        Host.await(() -> Host.fragment(a, BannerFavCategories.class) == null);
        Host.settle();
    }

    static InsertFragment_new openInsert(FragmentActivity a) {
        a.findViewById(R.id.action_insert).performClick();
        Host.settle();
        // Settles first so the insert fragment exists before it is looked up.
        InsertFragment_new f = Host.fragment(a, InsertFragment_new.class);
        // The form's fields arrive after the tab opens; waiting for at least one field keeps
        // callers from reading an empty form.
        Host.await(() -> !holders(f).isEmpty());
        return f;
    }

    /**
     * Only direct children of the form's attribute holder are collected, in screen order; fields
     * nested deeper are not listed.
     */
    static List<LinearLayoutMainHolder> holders(InsertFragment_new f) {
        List<LinearLayoutMainHolder> out = new ArrayList<>();
        ViewGroup form = f.getView().findViewById(R.id.linear_layout_attribute_holder_insert);
        for (int i = 0; i < form.getChildCount(); i++)
            if (form.getChildAt(i) instanceof LinearLayoutMainHolder) out.add((LinearLayoutMainHolder) form.getChildAt(i));
        return out;
    }

    static LinearLayoutMainHolder holder(InsertFragment_new f, String title) {
        // Returns the first field with this exact title; with no match it fails with the missing
        // title.
        for (LinearLayoutMainHolder h : holders(f)) if (title.equals(h.getTitle())) return h;
        throw new AssertionError("no field " + title);
    }

    /**
     * Depth-first search in child order; the view itself is checked first, and null means no view
     * of that class.
     */
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), c);
            if (t != null) return t;
        }
        return null;
    }


    /**
     * The photo grid that tapSlot and pickFromGallery act on.
     */
    static RecyclerView grid(InsertFragment_new f) {
        return f.getView().findViewById(R.id.recyclerPhoto);
    }

    /** Taps the option of a choice field whose label (shown as the button's hint) is given. */
    static void choose(LinearLayoutMainHolder field, String label) {
        // Each option's label is its hint, not its text.
        CompoundButton b = findHinted(field, label);
        // A missing option fails with both labels.
        if (b == null) throw new AssertionError("no option " + label + " in " + field.getTitle());
        b.performClick();
        // Settles so fields that depend on the choice can appear before the next step.
        Host.settle();
    }

    /** Taps a brand or model row and picks the value from the list its screen offers. */
    static void pickListed(FragmentActivity a, View row, String label) {
        row.performClick();
        // Tapping the row opens the brand and model list screen.
        Host.await(() -> Host.fragment(a, Fragment_select_brand_model.class) != null);
        AutoCompleteTextView field = Host.fragment(a, Fragment_select_brand_model.class).getView().findViewById(R.id.autoCompile_Attribute);
        // The list fills after the screen opens, so this waits until the label is among the
        // adapter's items.
        Host.await(() -> field.getAdapter() != null && position(field, label) >= 0);
        field.showDropDown();
        Host.settle();
        // Clicks the popup item at the label's adapter position; performItemClick returning false
        // fails the test.
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position(field, label)));
        // The screen closes once the value is picked.
        Host.await(() -> Host.fragment(a, Fragment_select_brand_model.class) == null);
        Host.settle();
    }

    private static int position(AutoCompleteTextView field, String label) {
        for (int i = 0; i < field.getAdapter().getCount(); i++)
            if (label.equals(((AstValue) field.getAdapter().getItem(i)).getAzValue())) return i;
        return -1;
    }

    static CompoundButton findHinted(View v, String label) {
        // A hint is a CharSequence, so contentEquals compares it with the label; buttons without a
        // hint are skipped.
        if (v instanceof CompoundButton && ((CompoundButton) v).getHint() != null && label.contentEquals(((CompoundButton) v).getHint())) return (CompoundButton) v;
        // Searches children depth-first and returns the first match.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            CompoundButton b = findHinted(((ViewGroup) v).getChildAt(i), label);
            if (b != null) return b;
        }
        return null;
    }

    static void type(LinearLayoutMainHolder field, String text) {
        // Types into the first EditText inside the field, so the field must contain one.
        find(field, EditText.class).setText(text);
    }

    /** Writes the description, taps Publish and waits for the app's answer dialog; returns its message. */
    static String publish(InsertFragment_new f, String description) {
        ((EditText) f.getView().findViewById(R.id.edTextDescriptionInsert)).setText(description);
        // Two seconds on the clock before the Publish tap, as in every other Publish tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        f.getView().findViewById(R.id.sendInsertNew).performClick();
        // Waits for any showing dialog; its subtitle must then read the success text.
        Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.subtitle)).getText().toString();
        assertEquals("Ad successfully posted", message);
        return message;
    }

    /** The active ad of a user in a category, as the stand-in's search returns it. */
    static JsonObject found(int category, String user) {
        JsonObject q = new JsonObject();
        // The search is by category only; the assertion below needs exactly one ad in that
        // category.
        q.addProperty("iCategoryId", category);
        JsonArray items = Host.SERVER.call("ClassifiedsV2ItemsSearch", q).getAsJsonArray("astItems");
        // More than one ad, or none, fails here.
        assertEquals(1, items.size());
        return items.get(0).getAsJsonObject();
    }


    /** The titles of a client's active ads, as the stand-in lists them to anyone. */
    static List<String> titlesOf(int clientId) {
        JsonObject q = new JsonObject();
        // Queries by client id, the value addAccount returned.
        q.addProperty("iClientId", clientId);
        List<String> out = new ArrayList<>();
        // Each item's azTitle is collected in the order the server lists them.
        for (com.google.gson.JsonElement e : Host.SERVER.call("ClassifiedsClientItemsGet", q).getAsJsonArray("astItems"))
            out.add(e.getAsJsonObject().get("azTitle").getAsString());
        return out;
    }

    /** Home header's profile → Profile → "my ads"; waits for the list to load. */
    static FragmentAllMyAds openMyAds(FragmentActivity a) {
        // The header's profile button opens the signed-in profile.
        Host.fragment(a, HomeFragment.class).getView().findViewById(R.id.homeProfile).performClick();
        Host.await(() -> Host.fragment(a, ProfileFragment.class) != null);
        // Moves the clock forward before the "my ads" tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        Host.fragment(a, ProfileFragment.class).getView().findViewById(R.id.view_my_ads).performClick();
        Host.await(() -> Host.fragment(a, FragmentAllMyAds.class) != null);
        FragmentAllMyAds list = Host.fragment(a, FragmentAllMyAds.class);
        // Waits for at least one row with a price, so the user needs at least one ad.
        Host.await(() -> !prices(list).isEmpty());
        return list;
    }


    /** My ads → the first row → the ad's own screen. */
    static AllMyAddFavoriteAdditional_FragmentNew openFirstOfMyAds(FragmentActivity a) {
        FragmentAllMyAds list = openMyAds(a);
        RecyclerView rows = list.getView().findViewById(R.id.RwAllMyAds);
        // Moves the clock forward before the row tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // The first laid-out row of the list; tapping its grid area opens the ad's own screen.
        rows.getChildAt(0).findViewById(R.id.cl_grid).performClick();
        Host.await(() -> Host.fragment(a, AllMyAddFavoriteAdditional_FragmentNew.class) != null);
        Host.settle();
        // The ad's screen, after a settle so its first load has run.
        return Host.fragment(a, AllMyAddFavoriteAdditional_FragmentNew.class);
    }

    /** The prices shown on the rows of my ads. */
    static List<String> prices(FragmentAllMyAds list) {
        RecyclerView rows = list.getView().findViewById(R.id.RwAllMyAds);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row without a price view is skipped.
            TextView price = rows.getChildAt(i).findViewById(R.id.main_recycler_price);
            // Hidden rows and empty prices are skipped; runs of spaces, no-break spaces (U+00A0)
            // and narrow no-break spaces (U+202F) become one space, so the shown price compares
            // equal to "310 000 €".
            if (price != null && rows.getChildAt(i).getVisibility() == View.VISIBLE && price.getText().length() > 0) out.add(price.getText().toString().replaceAll("[\\s\\u00a0\\u202f]+", " "));
        }
        return out;
    }

    static List<String> sorted(List<String> l) {
        // Sorts a copy, leaving the caller's list as it was.
        List<String> c = new ArrayList<>(l);
        // Natural String order, e.g. "310 000 €" before "520 000 €".
        java.util.Collections.sort(c);
        return c;
    }

    static String tokenOf(String user) {
        JsonObject login = new JsonObject();
        login.addProperty("azUsername", user);
        login.addProperty("azPassword", "secret1");
        // Logs in directly on the server and returns the session token that the create and status
        // calls need.
        return Host.SERVER.call("ClassifiedsLogin", login).get("azToken").getAsString();
    }

    /**
     * Builds one attribute with a single value, e.g. value(3002, "iValue", 310000) gives
     * {"iAttributeId":3002,"astValues":[{"iValue":310000}]}.
     */
    static JsonObject value(int attribute, String field, Object v) {
        JsonObject value = new JsonObject();
        // Numbers stay numbers in the JSON; any other value is cast to String.
        if (v instanceof Number) value.addProperty(field, (Number) v);
        else value.addProperty(field, (String) v);
        JsonArray values = new JsonArray();
        values.add(value);
        JsonObject a = new JsonObject();
        a.addProperty("iAttributeId", attribute);
        a.add("astValues", values);
        return a;
    }

    /** An IMMO ad of a user made through the stand-in's own create endpoint; returns its id. */
    static int standInAd(String user, int category, int price, String description) {
        JsonObject q = new JsonObject();
        // Each call logs in again for a fresh token.
        q.addProperty("azToken", tokenOf(user));
        q.addProperty("iCategoryId", category);
        JsonArray attrs = new JsonArray();
        // The category goes under attribute 3000, the price under 3002 and the description under
        // 3007, the last one as text.
        attrs.add(value(3000, "iValue", category));
        attrs.add(value(3002, "iValue", price));
        attrs.add(value(3007, "azValue", description));
        q.add("astAttributes", attrs);
        // Returns the new ad's id, which statusOf and deleteMyAd use.
        return Host.SERVER.call("ClassifiedsV2ItemCreate", q).get("iItemId").getAsInt();
    }

    static void statusOf(String user, int item, int status) {
        JsonObject q = new JsonObject();
        q.addProperty("azToken", tokenOf(user));
        q.addProperty("iItemId", item);
        // Sets a raw status number; myAdsListFiltersByStatus uses 0 for an ad pending validation.
        q.addProperty("iStatus", status);
        Host.SERVER.call("ClassifiedsItemStatusSet", q);
    }

    /** A finger lifted on a photo slot of the insert grid. */
    static void tapSlot(RecyclerView grid, int i) {
        // The slot must be laid out, or there is no view holder for it.
        View im = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imImageInsert);
        // A touch down and a touch up ten milliseconds later, both at (1, 1), make a lifted finger
        // on the slot.
        im.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        im.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        // Settles so the photo sheet the tap opens can appear.
        Host.settle();
    }

    /** A JPEG of one colour in the app's pictures folder, as the content Uri its file provider serves. */
    static Uri picture(Context c, int color) throws Exception {
        // A temporary file with a "pick" prefix in the app's external pictures folder, so each
        // call gets its own file.
        File file = File.createTempFile("pick", ".jpg", c.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        // A 64 by 48 bitmap of the given ARGB colour, saved as JPEG at quality 90.
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The authority string must match the app's file provider, or no Uri is returned for the
        // file.
        return FileProvider.getUriForFile(c, "com.minovan.freeads.fileprovider", file);
    }

    /** The latest activity the app started for a result with the action given. */
    static ShadowActivity.IntentForResult startedForResult(Activity a, String action) {
        ShadowActivity.IntentForResult found = null;
        // Drains every activity started for a result and keeps the last one with this action; the
        // others are consumed too.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(a).getNextStartedActivityForResult()) != null; )
            if (action.equals(next.intent.getAction())) found = next;
        // Fails when nothing was started with that action.
        assertNotNull("nothing started for " + action, found);
        return found;
    }

    /** Slot tap → the photo sheet's gallery button → the picker returns the pictures as the system picker does. */
    static void pickFromGallery(FragmentActivity a, RecyclerView grid, int slot, Uri... pictures) {
        // Grants the image read permission first, so the gallery button goes to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        tapSlot(grid, slot);
        Host.await(() -> Host.fragment(a, DialogFragmentGetPhoto.class) != null);
        Host.fragment(a, DialogFragmentGetPhoto.class).getView().findViewById(R.id.btnGallery).performClick();
        Host.settle();
        // The gallery button starts the system photo picker for a result.
        ShadowActivity.IntentForResult pick = startedForResult(a, MediaStore.ACTION_PICK_IMAGES);
        // At least one picture is required; the first makes the clip and the rest are added in
        // order.
        ClipData clip = ClipData.newRawUri(null, pictures[0]);
        for (int i = 1; i < pictures.length; i++) clip.addItem(new ClipData.Item(pictures[i]));
        Intent data = new Intent();
        data.setClipData(clip);
        // Returns the pictures as the picker's RESULT_OK answer to the intent the app started.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, data);
        // The photo sheet closes once the pictures arrive.
        Host.await(() -> Host.fragment(a, DialogFragmentGetPhoto.class) == null);
        Host.settle();
    }
}
