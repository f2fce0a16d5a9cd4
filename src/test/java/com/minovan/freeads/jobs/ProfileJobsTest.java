/*
 * Drives the app under Robolectric from its start through changing the profile photo, blocking and
 * reporting a user and reporting an ad, and checks the results on the server behind Host.SERVER.
 * Each test creates its accounts and ads directly through Host.SERVER.call, the @Before marks the
 * install as a returning one, start() opens the home feed, and the screens are then worked by
 * clicking their real views. Outcomes such as logos, blocked lists and abuse reports are polled
 * from the server with Host.await. Names are made distinct by the static SEQ counter, because all
 * tests share one server, and the @After methods end the Host and drop any Facebook token.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.SettingsActivity;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.fragments.FragmentAbusiveContentClient;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.frgmentsBottomNav.ProfileFragment;
import com.minovan.freeads.iOSDialog.DialogFragmentGetPhoto;
import com.minovan.freeads.iOSDialog.FragmentAbusiveContent;
import com.minovan.freeads.bannerManager.FragmentSplashScreenBanner;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Profile photo, blocking and reporting a user, reporting an ad; each from the program's start. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FontStyleShadow.class)
public class ProfileJobsTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }
    /**
     * Shared by unique() and the Facebook user id; incremented on every use, so two values from
     * one JVM differ even when their nanoTime parts match.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /** IMMO houses for sale in the stand-in's catalogue. */
    private static final int HOUSES = 22;
    /**
     * Preferences written through this context are the ones the app reads when Host.start()
     * launches it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void returningInstall() {
        // Empties TypefaceCompat's typeface cache before each test, so fonts are loaded again
        // under the FontStyleShadow set on the class.
        androidx.core.graphics.TypefaceCompat.clearCache();
        // With this first-start flag false, start() goes straight to the home feed; the Facebook
        // test clears the whole file to get the first-launch screens instead.
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE).edit()
                .putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
    }

    @org.junit.After
    public void noFacebookLoginLeft() {
        com.facebook.AccessToken.setCurrentAccessToken(null); // later tests of this JVM sign in with a password
    }

    // ---- input made here ----

    static String unique(String stem) {
        // For example, a nanoTime ending in 12345 with SEQ reaching 3 gives "pho12345x3"; the
        // modulo keeps names short and the counter keeps them apart.
        return stem + (System.nanoTime() % 100000) + "x" + SEQ.incrementAndGet();
    }

    /**
     * Reads the arguments as alternating key and value; a Number is added as a JSON number and any
     * other value is cast to String, so a value of another type throws ClassCastException. For
     * example, json("azToken", "t", "iPrice", 450000) gives {"azToken":"t","iPrice":450000}.
     */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Number) o.addProperty((String) kv[i], (Number) kv[i + 1]);
            else o.addProperty((String) kv[i], (String) kv[i + 1]);
        }
        return o;
    }

    static String tokenOf(String user) {
        // Signs in on the server directly, using the "pw-" + user password that signedIn and
        // sellerWithAd register, and returns the token from the reply.
        return Host.SERVER.call("ClassifiedsLogin", json("azUsername", user, "azPassword", "pw-" + user)).get("azToken").getAsString();
    }

    /** A verified account the install kept the credentials of, as after an earlier sign-in. */
    void signedIn(String user) {
        // The account exists on the server first; its name and password are then stored where the
        // app reads credentials, so start() signs in without passing through the login screens.
        Host.SERVER.addAccount(user, user + "@mail.test", "pw-" + user, true);
        SharedPreferencesHelper.getInstance().setUserFeatures(app, user, "pw-" + user);
        app.getSharedPreferences("verify", Context.MODE_PRIVATE).edit().putInt("verify", 49).commit();
    }

    /** A seller with one house for sale; returns {client id, item id}. */
    static int[] sellerWithAd(String seller, String title) {
        // addAccount's return value is the client id that blocks() and the client reports are
        // later matched against.
        int id = Host.SERVER.addAccount(seller, seller + "@mail.test", "pw-" + seller, true);
        // Created through the API with the seller's own token, in category HOUSES; the title is
        // the text openAd later looks for in the feed.
        JsonObject ad = json("azToken", tokenOf(seller), "iCategoryId", HOUSES, "azTitle", title,
                "azDescription", title + " for sale", "iPrice", 450000);
        return new int[] {id, Host.SERVER.call("ClassifiedsItemCreate", ad).get("iItemId").getAsInt()};
    }

    /** The session token the app last loaded its session with. */
    static String appToken() {
        List<JsonObject> bodies = Host.SERVER.requestBodies("ClassifiedsSessionDataGet");
        // The app may load its session more than once, and the last request carries the token it
        // uses now; with no request at all, get(-1) throws, which is why start() waits for one.
        return bodies.get(bodies.size() - 1).get("azToken").getAsString();
    }

    static JsonObject me(String token) {
        return Host.SERVER.call("ClassifiedsClientGet", json("azToken", token)).getAsJsonObject("stClient");
    }

    static boolean blocks(String token, int clientId) {
        // A linear search of the blocked list for clientId; an empty list gives false.
        JsonArray blocked = Host.SERVER.call("ClassifiedsClientBlockedListGet", json("azToken", token)).getAsJsonArray("astBlocked");
        for (int i = 0; i < blocked.size(); i++)
            if (blocked.get(i).getAsJsonObject().get("iClientId").getAsInt() == clientId) return true;
        return false;
    }

    static JsonObject lastReport() {
        // Reports are read newest last; null when none has been filed yet, so pollers test for
        // null before reading any fields.
        List<JsonObject> reports = Host.SERVER.abuseReports();
        return reports.isEmpty() ? null : reports.get(reports.size() - 1);
    }

    /** A JPEG of one colour in the app's pictures folder, as the content Uri its file provider serves. */
    static Uri picture(Context c, int color) throws Exception {
        // createTempFile gives each call a new file name, so repeated pictures of the same colour
        // still get distinct Uris.
        File file = File.createTempFile("pick", ".jpg", c.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // getUriForFile accepts only an authority and folder that the app's FileProvider declares.
        return FileProvider.getUriForFile(c, "com.minovan.freeads.fileprovider", file);
    }

    // ---- driving the screens ----

    /** Starts the program, waits for the home feed and closes what a signed-in start lays over it. */
    static FragmentActivity start() throws Exception {
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        // Waits for the home fragment, its adapter and at least one session-data request, so that
        // appToken() has a body to read afterwards.
        Host.await(() -> {
            HomeFragment home = Host.fragment(activity, HomeFragment.class);
            return home != null && home.getAdapter() != null && !Host.SERVER.requestBodies("ClassifiedsSessionDataGet").isEmpty();
        });
        Host.settle();
        // The splash banner may or may not appear; when it does it is closed with its own button
        // and awaited until it is gone.
        FragmentSplashScreenBanner banner = Host.fragment(activity, FragmentSplashScreenBanner.class);
        if (banner != null) {
            banner.getView().findViewById(R.id.btn_close_banner).performClick();
            Host.await(() -> Host.fragment(activity, FragmentSplashScreenBanner.class) == null);
        }
        // The favourite-categories chooser is handled the same way and closed with its back
        // button.
        BannerFavCategories chooser = Host.fragment(activity, BannerFavCategories.class);
        if (chooser != null) {
            chooser.getView().findViewById(R.id.imBackFavCategories).performClick();
            Host.await(() -> Host.fragment(activity, BannerFavCategories.class) == null);
        }
        return activity;
    }

    static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        // A fragment can be attached before its view exists, so both are awaited; settle() then
        // lets pending layout finish.
        Host.await(() -> Host.fragment(activity, type) != null && Host.fragment(activity, type).getView() != null);
        Host.settle();
        return Host.fragment(activity, type).getView();
    }

    /** The card of an ad in the home feed, scrolled to as a user would, tapped; the detail it opens. */
    static View openAd(FragmentActivity activity, String title) {
        androidx.recyclerview.widget.RecyclerView list = Host.fragment(activity, HomeFragment.class).getRecyclerView();
        View[] found = new View[1];
        Host.await(() -> {
            // Each poll starts from the top of the feed. It lays the list out at 1080×1920 so that
            // children exist to be read, and scrolls 400 pixels after each miss, for at most 40
            // passes.
            list.scrollToPosition(0);
            for (int turn = 0; found[0] == null && turn < 40; turn++) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                for (int i = 0; i < list.getChildCount(); i++)
                    if (Host.texts(list.getChildAt(i)).contains(title)) found[0] = list.getChildAt(i);
                if (found[0] == null) list.scrollBy(400, 400);
            }
            return found[0] != null;
        });
        View card = found[0];
        (card.getId() == R.id.cr_main_holder ? card : card.findViewById(R.id.cr_main_holder)).performClick();
        return view(activity, HomeAdditional_Fragment_new.class);
    }

    static String dialogSubtitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives null while no dialog is showing, so await loops keep polling until the expected
        // subtitle appears.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.subtitle)).getText().toString();
    }

    /** Profile → settings, the activity the app starts, run as Android would, with the client loaded. */
    static SettingsActivity openSettings(FragmentActivity activity) {
        view(activity, HomeFragment.class).findViewById(R.id.homeProfile).performClick();
        view(activity, ProfileFragment.class).findViewById(R.id.settings).performClick();
        Intent next = null;
        // Drains every started activity and keeps the last SettingsActivity intent, which also
        // leaves the queue empty for later reads.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && SettingsActivity.class.getName().equals(i.getComponent().getClassName())) next = i;
        assertNotNull(next);
        // Robolectric records started activities but doesn't run them, so the intent is built and
        // taken through create, start and resume here.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        Host.settle();
        return settings;
    }

    /** The latest activity the app started for a result with the action given. */
    static ShadowActivity.IntentForResult startedForResult(Activity a, String action) {
        ShadowActivity.IntentForResult found = null;
        // Drains the queue of starts for a result and keeps the latest with a matching action; the
        // test fails with a message if none matches.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(a).getNextStartedActivityForResult()) != null; )
            if (action.equals(next.intent.getAction())) found = next;
        assertNotNull("nothing started for " + action, found);
        return found;
    }

    // ---- the jobs ----

    @Test
    public void changeProfilePhotoUploadsItAndSetsTheLogo() throws Exception {
        String user = unique("pho");
        signedIn(user);
        FragmentActivity activity = start();
        SettingsActivity settings = openSettings(activity);
        // Granted before the tap; the test then expects the gallery button to start
        // ACTION_PICK_IMAGES.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        settings.findViewById(R.id.logoUserSettings).performClick();
        view(settings, DialogFragmentGetPhoto.class).findViewById(R.id.btnGallery).performClick();
        Host.settle();
        ShadowActivity.IntentForResult pick = startedForResult(settings, MediaStore.ACTION_PICK_IMAGES);
        Intent data = new Intent();
        // The picture is returned only as ClipData, with no data Uri on the result.
        data.setClipData(ClipData.newRawUri(null, picture(settings, 0xff3366cc)));
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, data);
        Host.await(() -> Host.fragment(settings, DialogFragmentGetPhoto.class) == null);
        Host.settle();
        // Saving shows a dialog whose subtitle warns of a restart; the change is committed only
        // after its OK button.
        settings.findViewById(R.id.adittional_text).performClick();
        Host.await(() -> settings.getString(R.string.after_saving_app_will_restart).equals(dialogSubtitle()));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // Polls with the token the app last loaded until the logo is non-empty, then checks that
        // the file named by the last path segment of the logo URL was uploaded.
        Host.await(() -> !me(appToken()).get("azLogo").getAsString().isEmpty());
        String logo = me(appToken()).get("azLogo").getAsString();
        assertNotNull(Host.SERVER.uploadedFile(logo.substring(logo.lastIndexOf('/') + 1)));
    }

    @Test
    public void blockAndReportAUserFromTheirPage() throws Exception {
        String title = unique("Cottage");
        int[] seller = sellerWithAd(unique("rude"), title);
        String user = unique("vic");
        signedIn(user);
        FragmentActivity activity = start();
        openAd(activity, title).findViewById(R.id.imageViewUser).performClick();
        view(activity, AdsUserFragment.class).findViewById(R.id.tvBlockUser).performClick();
        View report = view(activity, FragmentAbusiveContentClient.class);
        // The switch alone blocks the seller on the server, before any report text is sent.
        report.findViewById(R.id.switchBlock).performClick();
        Host.await(() -> activity.getString(R.string.the_user_is_blocked_profile).equals(dialogSubtitle()));
        Host.await(() -> blocks(appToken(), seller[0]));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonNO).performClick(); // "got it"
        Host.settle();
        assertNotNull(Host.fragment(activity, FragmentAbusiveContentClient.class)); // not from a chat: stays open
        ((EditText) report.findViewById(R.id.textAbusive)).setText("Insulting messages about my offer");
        report.findViewById(R.id.dialogSend).performClick();
        // The kind is checked because reports from earlier tests in the JVM may also be on the
        // list.
        Host.await(() -> lastReport() != null && "client".equals(lastReport().get("kind").getAsString()));
        assertEquals(seller[0], lastReport().get("iClientId").getAsInt());
        assertEquals("Insulting messages about my offer", lastReport().get("azDescription").getAsString());
        // A successful send closes the user report screen.
        Host.await(() -> Host.fragment(activity, FragmentAbusiveContentClient.class) == null);
    }

    @Test
    public void reportAnAbusiveAdFromItsDetail() throws Exception {
        String title = unique("Castle");
        int[] seller = sellerWithAd(unique("fake"), title);
        signedIn(unique("rep"));
        FragmentActivity activity = start();
        // adittional_text on the ad detail opens the screen for reporting the ad.
        openAd(activity, title).findViewById(R.id.adittional_text).performClick();
        View report = view(activity, FragmentAbusiveContent.class);
        ((EditText) report.findViewById(R.id.textAbusive)).setText("This castle does not exist at all");
        report.findViewById(R.id.dialogSend).performClick();
        Host.await(() -> activity.getString(R.string.account_report_ad_sent).equals(dialogSubtitle()));
        // An ad report is filed as kind "item" and carries the id of the ad that was created.
        assertEquals("item", lastReport().get("kind").getAsString());
        assertEquals(seller[1], lastReport().get("iItemId").getAsInt());
        Host.await(() -> Host.fragment(activity, FragmentAbusiveContent.class) == null);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void reportsOfTenCharactersOrFewerAreRefusedAndABlockedUserShowsBlocked() throws Exception {
        String title = unique("Barn");
        int[] seller = sellerWithAd(unique("known"), title);
        String user = unique("wary");
        signedIn(user);
        // The block is set on the server before start, so the user report screen has to show it as
        // already on.
        Host.SERVER.call("ClassifiedsClientBlockedListAdd", json("azToken", tokenOf(user), "iClientId", seller[0]));
        FragmentActivity activity = start();
        // The count taken before either attempt; the equality check further down proves that
        // neither short report reached the server.
        int reports = Host.SERVER.abuseReports().size();
        View detail = openAd(activity, title);
        detail.findViewById(R.id.adittional_text).performClick();
        View adReport = view(activity, FragmentAbusiveContent.class);
        ((EditText) adReport.findViewById(R.id.textAbusive)).setText("  fake ad    ");
        adReport.findViewById(R.id.dialogSend).performClick();
        Host.await(() -> activity.getString(R.string.must_have_to_be).equals(dialogSubtitle()));
        ShadowDialog.getLatestDialog().dismiss();
        adReport.findViewById(R.id.dialogCancel).performClick();
        Host.await(() -> Host.fragment(activity, FragmentAbusiveContent.class) == null);

        detail.findViewById(R.id.imageViewUser).performClick();
        view(activity, AdsUserFragment.class).findViewById(R.id.tvBlockUser).performClick();
        View userReport = view(activity, FragmentAbusiveContentClient.class);
        assertTrue(((CompoundButton) userReport.findViewById(R.id.switchBlock)).isChecked());
        ((EditText) userReport.findViewById(R.id.textAbusive)).setText("rude man!!");
        userReport.findViewById(R.id.dialogSend).performClick();
        Host.await(() -> activity.getString(R.string.must_have_to_be).equals(dialogSubtitle()));
        Host.settle();
        assertEquals(reports, Host.SERVER.abuseReports().size());
        ShadowDialog.getLatestDialog().dismiss();
        // Switching the block off removes the seller from the blocked list and leaves the switch
        // unchecked.
        userReport.findViewById(R.id.switchBlock).performClick();
        Host.await(() -> !blocks(appToken(), seller[0]));
        assertFalse(((CompoundButton) userReport.findViewById(R.id.switchBlock)).isChecked());
    }

    @Test
    public void aFacebookLoginCannotChangeTheProfilePhoto() throws Exception {
        // Clearing this file also removes the returning-install flag written in the @Before, so
        // the program opens its first-launch screens.
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE).edit().clear().commit(); // a first start
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        Host.await(() -> Host.fragment(activity, com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register.class) != null);
        view(activity, com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register.class).findViewById(R.id.login_buttonFacebook).performClick();
        Host.settle();
        // The Facebook user id is 20000 plus the shared counter, so each call in the JVM gets a
        // different one.
        String fb = String.valueOf(20000 + SEQ.incrementAndGet());
        // Completes, as user fb, the Facebook sign-in that the button began.
        freeads.stub.SignInStandIn.facebookSignedIn(fb);
        Host.await(() -> Host.fragment(activity, com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register.class) == null);
        Host.settle();
        SettingsActivity settings = openSettings(activity);
        settings.findViewById(R.id.logoUserSettings).performClick();
        Host.settle();
        // Only a toast appears; the next line checks that the photo sheet never opened.
        assertEquals("Profile photo change is not available for Facebook login", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(Host.fragment(settings, DialogFragmentGetPhoto.class) == null);
    }
}
