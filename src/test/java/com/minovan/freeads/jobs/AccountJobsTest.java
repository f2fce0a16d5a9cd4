package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.AccessToken;
import com.google.gson.JsonObject;
import com.minovan.freeads.Const;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.SettingsActivity;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.fragments.FragmentBlockedAccounts;
import com.minovan.freeads.fragments.FragmentPhoneVerification;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.fragmentsSetting.ChangePasswordFragment;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.frgmentsBottomNav.ProfileFragment;
import com.minovan.freeads.iOSDialog.SettingsFragment_language;
import com.minovan.freeads.loginFragment.LoginFragment;
import com.minovan.freeads.registrationFragment.RegistrationFragment;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import freeads.stub.SignInStandIn;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The account and profile jobs, each from the program's start against the
 * server stand-in (native graphics: robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }
    /**
     * Appended by unique, so two names made with the same time remainder still differ.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * Shared password for the accounts the tests add. It is accepted by registration, unlike
     * weakpass in the rules test.
     */
    private static final String PASSWORD = "Secret12";

    /** The Facebook SDK keeps its signed-in token in a static field: later tests would start as that user. */
    @After
    public void signOutOfFacebook() {
        AccessToken.setCurrentAccessToken(null);
    }

    // ---- helpers: the screens as a user walks them ----

    static String unique(String stem) {
        return stem + (System.nanoTime() % 100000) + SEQ.incrementAndGet();
    }

    /**
     * Returns only once the launch flow has added the register fragment, so callers can click its
     * buttons at once.
     */
    static FragmentActivity startOnRegisterScreen() throws Exception {
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) != null);
        return activity;
    }

    /**
     * Waits for the view as well as the fragment, because a fragment can be added before its view
     * exists. On return, the first added instance of the type is looked up again.
     */
    static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        Host.await(() -> Host.fragment(activity, type) != null && Host.fragment(activity, type).getView() != null);
        return Host.fragment(activity, type).getView();
    }

    /**
     * Fills and submits the form but does not wait for the answer. Callers await the effect they
     * expect: a dialog for a wrong password, or the loaded session for a right one.
     */
    static void logInThroughTheScreen(FragmentActivity activity, String user, String password) {
        view(activity, Launch_4Fragment_Register.class).findViewById(R.id.btnLogin_now).performClick();
        View login = view(activity, LoginFragment.class);
        ((EditText) login.findViewById(R.id.usernameLogin)).setText(user);
        ((EditText) login.findViewById(R.id.passwordLogin)).setText(password);
        login.findViewById(R.id.btnLoginFragment).performClick();
    }

    /** A verified account of its own, logged in through the launch and login screens; the session loaded. */
    static FragmentActivity loggedIn(String user) throws Exception {
        // The last argument is true here. verifyPhoneNumberWithTheCodeSent passes false and is
        // then sent to phone verification.
        Host.SERVER.addAccount(user, user + "@mail.test", PASSWORD, true);
        FragmentActivity activity = startOnRegisterScreen();
        logInThroughTheScreen(activity, user, PASSWORD);
        // Both checks matter. The register fragment being gone shows the screen flow finished. The
        // token last sent to ClassifiedsSessionDataGet resolving to this user shows the session
        // was loaded for this account, not a guest or an earlier test's user.
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) == null && user.equals(sessionUser(appToken())));
        // Lets the dashboard's follow-up calls and animations finish before the test starts
        // clicking.
        Host.settle();
        return activity;
    }

    /** Home page toolbar → profile. */
    static View openProfile(FragmentActivity activity) {
        view(activity, HomeFragment.class).findViewById(R.id.homeProfile).performClick();
        View profile = view(activity, ProfileFragment.class);
        Host.settle();
        return profile;
    }

    /** The next activity the app starts, passing over the permission requests the pages make. */
    static Intent nextStarted(Activity from) {
        // A one-element array, so the lambda can hand back the intent it found; a local captured
        // by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        Host.await(() -> {
            // Each poll drains the queue of started intents. Permission requests are dropped, and
            // the loop stops at the first other intent, leaving any later ones queued.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(i.getAction())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** Runs the activity the app starts next, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        // Checks the component class name before building, so an unexpected screen fails here
        // rather than later as a layout or cast error.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Robolectric does not run started activities itself. Building one from the captured
        // intent gives it the extras the app put there.
        T started = Robolectric.buildActivity(type, next).setup().get();
        Host.settle();
        return started;
    }

    static SettingsActivity openSettings(FragmentActivity activity) {
        openProfile(activity).findViewById(R.id.settings).performClick();
        SettingsActivity settings = follow(activity, SettingsActivity.class);
        Host.await(() -> settings.findViewById(R.id.first_name) != null && Host.SERVER.requestBodies("ClassifiedsClientGet").size() > 0);
        Host.settle();
        return settings;
    }

    static String dialogSubtitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown or the latest one is closed, so await loops can poll it.
        // It throws if a shown dialog has no view with id subtitle.
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(R.id.subtitle)).getText().toString();
    }

    static void dialogButton(int id) {
        // Clicks the view in the latest dialog, then settles so the click's network call and
        // screen change can land.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Host.settle();
    }

    static JsonObject last(String endpoint) {
        List<JsonObject> bodies = Host.SERVER.requestBodies(endpoint);
        return bodies.isEmpty() ? null : bodies.get(bodies.size() - 1);
    }

    /** The session token the app last used to load its session. */
    static String appToken() {
        JsonObject body = last("ClassifiedsSessionDataGet");
        // Null until the app has loaded a session with a token.
        return body == null || !body.has("azToken") ? null : body.get("azToken").getAsString();
    }

    /** The user name the stand-in holds for a session token, or null for a guest session. */
    static String sessionUser(String token) {
        if (token == null) return null;
        JsonObject r = Host.SERVER.call("ClassifiedsClientGet", json("azToken", token));
        // Each step guards against a missing or non-object part, so a guest or unknown token
        // yields null instead of an exception.
        JsonObject client = r == null || !r.has("stClient") || !r.get("stClient").isJsonObject() ? null : r.getAsJsonObject("stClient");
        return client == null || !client.has("azUsername") || client.get("azUsername").isJsonNull() ? null : client.get("azUsername").getAsString();
    }

    static boolean canLogIn(String user, String password) {
        // A direct login with a placeholder azToken; true only when bLogin is 1. Tests use it to
        // check the server state the screens left behind, for example that a refused registration
        // created no account.
        JsonObject r = Host.SERVER.call("ClassifiedsLogin", json("azUsername", user, "azPassword", password, "azToken", "x"));
        return r.has("bLogin") && r.get("bLogin").getAsInt() == 1;
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        // Reads kv as name-value pairs: json("azToken", t, "iClientId", 5) gives azToken t and
        // iClientId 5. Numbers stay numbers, anything else (booleans included) becomes its string,
        // and null becomes a JSON null. An odd argument count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else o.addProperty((String) kv[i], v == null ? null : v.toString());
        }
        return o;
    }

    static String toast() {
        // Text of the latest toast Robolectric recorded, or null when none was shown.
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- account ----

    @Test
    public void logInWithPasswordOpensTheSessionAndAWrongPasswordIsRefused() throws Exception {
        String user = unique("anna");
        Host.SERVER.addAccount(user, user + "@mail.test", PASSWORD, true);
        FragmentActivity activity = startOnRegisterScreen();

        // The wrong password comes first: the refusal dialog must show and the login screen must
        // stay. The same form is then reused with the right password.
        logInThroughTheScreen(activity, user, "wrong-one");
        Host.await(() -> dialogSubtitle() != null);
        assertEquals(activity.getString(R.string.username_or_password_is_not_correct), dialogSubtitle());
        dialogButton(R.id.dialogButtonOK);
        assertNotNull(Host.fragment(activity, LoginFragment.class));

        View login = view(activity, LoginFragment.class);
        ((EditText) login.findViewById(R.id.passwordLogin)).setText(PASSWORD);
        login.findViewById(R.id.btnLoginFragment).performClick();
        Host.await(() -> Host.fragment(activity, LoginFragment.class) == null && Host.fragment(activity, Launch_4Fragment_Register.class) == null);
        Host.await(() -> user.equals(sessionUser(appToken())));
        // After a successful login, the app keeps the password in its stored user features, keyed
        // by user name.
        assertEquals(PASSWORD, SharedPreferencesHelper.getInstance().getUserFeatures(activity).get(user));
    }

    @Test
    public void registerCreatesTheAccountLogsInAndAsksToVerifyThePhone() throws Exception {
        String user = unique("newuser");
        FragmentActivity activity = startOnRegisterScreen();
        view(activity, Launch_4Fragment_Register.class).findViewById(R.id.btnSubscribe_for_free).performClick();
        View form = view(activity, RegistrationFragment.class);
        assertTrue(Host.texts(form).contains("accept the terms and conditions,"));
        ((EditText) form.findViewById(R.id.username)).setText(user);
        ((EditText) form.findViewById(R.id.emailRegistration)).setText(user + "@mail.test");
        ((EditText) form.findViewById(R.id.password)).setText(PASSWORD);
        ((EditText) form.findViewById(R.id.passwordAgain)).setText(PASSWORD);
        ((CheckBox) form.findViewById(R.id.remember)).setChecked(true);
        form.findViewById(R.id.btnCreateAccount).performClick();

        // The success dialog shows once the server has created the account, and canLogIn then
        // confirms it on the server itself.
        Host.await(() -> activity.getString(R.string.registration_new_client).equals(dialogSubtitle()));
        assertTrue(canLogIn(user, PASSWORD));
        // Choosing NO still leaves the new user's session loaded, and the app then starts phone
        // verification, which follow checks by class name.
        dialogButton(R.id.dialogButtonNO);
        Host.await(() -> user.equals(sessionUser(appToken())));
        assertNull(Host.fragment(activity, RegistrationFragment.class));
        follow(activity, VerifyNumberActivity.class);
    }

    @Test
    public void facebookLoginOpensABackendSession() throws Exception {
        FragmentActivity activity = startOnRegisterScreen();
        view(activity, Launch_4Fragment_Register.class).findViewById(R.id.login_buttonFacebook).performClick();
        Host.settle();
        SignInStandIn.facebookSignedIn("10001");
        Host.await(() -> last("ClassifiedsFacebookLogin") != null);
        assertEquals("fb-token-10001", last("ClassifiedsFacebookLogin").get("azAccessToken").getAsString());
        Host.await(() -> sessionUser(appToken()) != null && sessionUser(appToken()).startsWith("facebook"));
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) == null);
    }

    @Test
    public void googleSignInHandsTheAccountToTheApp() throws Exception {
        FragmentActivity activity = startOnRegisterScreen();
        ((android.view.ViewGroup) view(activity, Launch_4Fragment_Register.class).findViewById(R.id.btnSingInGoogle)).getChildAt(0).performClick();
        Intent signIn = null;
        // Drains the activities started for a result and keeps the intent with the fragment's
        // REQ_CODE; if several match, the last one wins.
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; )
            if (r.requestCode == Launch_4Fragment_Register.REQ_CODE) signIn = r.intent;
        assertNotNull(signIn);
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, SignInStandIn.googleSignInResult("gina@mail.test"));
        Host.settle();
        assertEquals("Google sign in gina@mail.test", toast());
    }

    @Test
    public void continueAsGuestClosesTheLaunchScreen() throws Exception {
        FragmentActivity activity = startOnRegisterScreen();
        view(activity, Launch_4Fragment_Register.class).findViewById(R.id.btnPass_step).performClick();
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) == null);
        assertNotNull(Host.fragment(activity, BannerFavCategories.class));
        // A guest gets an entry under the empty user name in the stored user features.
        assertNotNull(SharedPreferencesHelper.getInstance().getUserFeatures(activity).get(""));
    }

    @Test
    public void logOutEndsTheSessionAndShowsTheLaunchScreen() throws Exception {
        String user = unique("leo");
        FragmentActivity activity = loggedIn(user);
        // Captured before logout, so the later checks refer to the session being ended.
        String token = appToken();
        openProfile(activity).findViewById(R.id.logout).performClick();
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) != null && last("ClassifiedsLogout") != null);
        assertEquals(token, last("ClassifiedsLogout").get("azToken").getAsString());
        Host.await(() -> sessionUser(token) == null);
        assertNotNull(SharedPreferencesHelper.getInstance().getUserFeatures(activity).get(""));
    }

    @Test
    public void deleteMyAccountRemovesItAndLogsOut() throws Exception {
        String user = unique("dora");
        FragmentActivity activity = loggedIn(user);
        openProfile(activity).findViewById(R.id.delete_account_Profile).performClick();
        Host.await(() -> activity.getString(R.string.delete_account_question_new).equals(dialogSubtitle()));
        dialogButton(R.id.dialogButtonOK);
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) != null);
        assertFalse(canLogIn(user, PASSWORD));
    }

    @Test
    public void verifyPhoneNumberWithTheCodeSent() throws Exception {
        String user = unique("vera");
        Host.SERVER.addAccount(user, user + "@mail.test", PASSWORD, false);
        FragmentActivity activity = startOnRegisterScreen();
        logInThroughTheScreen(activity, user, PASSWORD);
        Host.await(() -> user.equals(sessionUser(appToken())));
        // An unverified login starts VerifyNumberActivity. The intent is kept so the screen's
        // result can be handed back to the dashboard later.
        Intent verifyIntent = nextStarted(activity);
        VerifyNumberActivity verify = Robolectric.buildActivity(VerifyNumberActivity.class, verifyIntent).setup().get();
        ((EditText) verify.findViewById(R.id.editTextPhone)).setText("621123456");
        verify.findViewById(R.id.btnNextVerify).performClick();
        Host.await(() -> Host.fragment(verify, FragmentPhoneVerification.class) != null);
        String code = Host.SERVER.lastActivationCode(user);
        assertNotNull(code);
        View codeScreen = view(verify, FragmentPhoneVerification.class);
        ((EditText) codeScreen.findViewById(R.id.etCode)).setText(code);
        codeScreen.findViewById(R.id.btnVerify).performClick();
        Host.await(verify::isFinishing);
        assertEquals(Const.RESULT_CODE_VERIFY_OK.intValue(), shadowOf(verify).getResultCode());
        // Hands the verify screen's result back to the dashboard as Android would, since
        // Robolectric does not do so when the activity finishes.
        shadowOf(activity).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());
        // Waits for the verify state the dashboard saves in its preferences once it gets the OK
        // result.
        Host.await(() -> Integer.valueOf(49).equals(SharedPreferencesHelper.getInstance().getVerify(activity)));
    }

    @Test
    public void changePasswordInTheSettings() throws Exception {
        String user = unique("paul");
        FragmentActivity activity = loggedIn(user);
        SettingsActivity settings = openSettings(activity);
        settings.findViewById(R.id.constraintChangePassword).performClick();
        View form = view(settings, ChangePasswordFragment.class);
        ((EditText) form.findViewById(R.id.passwordChangeCurrent)).setText(PASSWORD);
        ((EditText) form.findViewById(R.id.passwordChangeNew)).setText("Better34");
        ((EditText) form.findViewById(R.id.passwordChangeNewCheck)).setText("Better34");
        form.findViewById(R.id.btnChangePassword).performClick();
        // A success toast shows, then the server accepts the new password and the app's stored
        // copy for this user is updated.
        Host.await(() -> settings.getString(R.string.password_successfully_changed).equals(toast()));
        assertTrue(canLogIn(user, "Better34"));
        assertEquals("Better34", SharedPreferencesHelper.getInstance().getUserFeatures(settings).get(user));
    }

    @Test
    public void termsAndPrivacyOpenInTheBrowser() throws Exception {
        FragmentActivity activity = startOnRegisterScreen();
        View launch = view(activity, Launch_4Fragment_Register.class);
        launch.findViewById(R.id.tv_terms).performClick();
        Intent terms = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        // The terms address goes through ClassifiedsTCGet, so a body for it must have been
        // recorded by the time the browser intent appears.
        assertNotNull(last("ClassifiedsTCGet"));
        assertTrue(terms.getDataString().endsWith(".html"));
        launch.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().endsWith("privacy_policy.html"));
    }

    // ---- profile and settings ----

    @Test
    public void profileHubShowsMyName() throws Exception {
        String user = unique("hub");
        FragmentActivity activity = loggedIn(user);
        View profile = openProfile(activity);
        // Waits until the profile's visible texts include the user name, which arrives with the
        // session data.
        Host.await(() -> Host.texts(profile).contains(user));
    }

    @Test
    public void myPublicProfileShowsMyPage() throws Exception {
        String user = unique("pub");
        FragmentActivity activity = loggedIn(user);
        openProfile(activity).findViewById(R.id.myProfile).performClick();
        View page = view(activity, AdsUserFragment.class);
        Host.await(() -> Host.texts(page).contains(user));
    }

    @Test
    public void editProfileSettingsSavesThemOnTheServer() throws Exception {
        String user = unique("edit");
        FragmentActivity activity = loggedIn(user);
        SettingsActivity settings = openSettings(activity);
        // Checks a label before editing, so a changed layout fails here rather than during the
        // save.
        assertEquals("Professional", ((RadioButton) settings.findViewById(R.id.radioProfessional)).getText().toString());
        ((EditText) settings.findViewById(R.id.first_name)).setText("Edith");
        // li and pt are choices whose save sends iLanguage: 6 after li and 5 after pt, as the
        // asserts below check.
        settings.findViewById(R.id.li).performClick();
        SettingsActivity again = saveAndReopen(settings);
        assertEquals(6, last("ClassifiedsClientUpdate").get("iLanguage").getAsInt());
        Host.await(() -> {
            JsonObject me = Host.SERVER.call("ClassifiedsClientGet", json("azToken", appToken())).getAsJsonObject("stClient");
            return "Edith".equals(me.get("azFirstname").getAsString());
        });
        assertTrue(((RadioButton) again.findViewById(R.id.li)).isChecked());
        again.findViewById(R.id.pt).performClick();
        SettingsActivity third = saveAndReopen(again);
        assertEquals(5, last("ClassifiedsClientUpdate").get("iLanguage").getAsInt());
        assertTrue(((RadioButton) third.findViewById(R.id.pt)).isChecked());
    }

    /** Saves the settings as a user does (the title, then OK) and, once the server has them, opens Settings again. */
    static SettingsActivity saveAndReopen(SettingsActivity settings) {
        int updates = Host.SERVER.requestBodies("ClassifiedsClientUpdate").size();
        settings.findViewById(R.id.adittional_text).performClick();
        Host.await(() -> settings.getString(R.string.after_saving_app_will_restart).equals(dialogSubtitle()));
        dialogButton(R.id.dialogButtonOK);
        Host.await(() -> Host.SERVER.requestBodies("ClassifiedsClientUpdate").size() > updates);
        int loads = Host.SERVER.requestBodies("ClassifiedsClientGet").size();
        // A new SettingsActivity is built from the same intent. It must make its own client load,
        // counted from here, before its fields show the saved values.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, settings.getIntent()).setup().get();
        Host.await(() -> Host.SERVER.requestBodies("ClassifiedsClientGet").size() > loads);
        Host.settle();
        return again;
    }

    @Test
    public void changeLanguageSendsItAndRestarts() throws Exception {
        String user = unique("lang");
        FragmentActivity activity = loggedIn(user);
        openProfile(activity).findViewById(R.id.languagesProfile).performClick();
        view(activity, SettingsFragment_language.class).findViewById(R.id.buttonGerman).performClick();
        // The choice is written to the setLanguage preferences file as a language tag, and
        // ClassifiedsLanguageSet carries it as iLanguage.
        Host.await(() -> "de".equals(activity.getSharedPreferences("setLanguage", Context.MODE_PRIVATE).getString("language", null)));
        assertEquals(3, last("ClassifiedsLanguageSet").get("iLanguage").getAsInt());
    }

    @Test
    public void blockedUsersAreListedAndCanBeUnblocked() throws Exception {
        String user = unique("blk");
        String other = unique("pest");
        int otherId = Host.SERVER.addAccount(other, other + "@mail.test", PASSWORD, true);
        FragmentActivity activity = loggedIn(user);
        // Blocking goes through the server rather than the screens, so only the listing and the
        // unblocking run through the app.
        Host.SERVER.call("ClassifiedsClientBlockedListAdd", json("azToken", appToken(), "iClientId", otherId));
        openProfile(activity).findViewById(R.id.blockedUser).performClick();
        View list = view(activity, FragmentBlockedAccounts.class);
        Host.await(() -> Host.texts(list).contains(other));
        RecyclerView rows = list.findViewById(R.id.RwMyBlockedUser);
        // Unblocks through the first row; only one user is blocked, so it is the added one.
        rows.getChildAt(0).findViewById(R.id.tvBlockUser).performClick();
        Host.await(() -> activity.getString(R.string.the_user_is_unblocked).equals(dialogSubtitle()));
        // The server's block list for this user is now empty.
        assertEquals(0, Host.SERVER.call("ClassifiedsClientBlockedListGet", json("azToken", appToken())).getAsJsonArray("astBlocked").size());
    }

    @Test
    public void switchToTheTesterServerRestartsAgainstIt() throws Exception {
        freeads.stub.StubServer tester = freeads.stub.StubServer.start(0);
        System.setProperty("freeads.serverUrl", Host.SERVER.apiUrl());
        System.setProperty("freeads.testerServerUrl", tester.apiUrl());
        try {
            // the stand-in's tester account (README, Stand-ins)
            FragmentActivity activity = startOnRegisterScreen();
            logInThroughTheScreen(activity, "tester", "Tester123");
            Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) == null && "tester".equals(sessionUser(appToken())));
            Host.settle();
            SettingsActivity settings = openSettings(activity);
            android.widget.CompoundButton toggle = settings.findViewById(R.id.switchCompatSetServer);
            assertTrue(toggle.isShown());
            // Starts unchecked: the app still talks to the normal server.
            assertFalse(toggle.isChecked());
            // setPressed mimics the touch that comes before a user's click.
            toggle.setPressed(true);
            toggle.performClick();
            Host.await(() -> settings.getString(R.string.after_saving_app_will_restart).equals(dialogSubtitle()));
            dialogButton(R.id.dialogButtonOK);
            // The chosen server is saved to preferences before the restart, and the restart intent
            // targets the same activity class.
            assertEquals(tester.apiUrl(), SharedPreferencesHelper.getInstance().getServer(settings));
            Intent restart = nextStarted(activity);
            assertEquals(activity.getClass().getName(), restart.getComponent().getClassName());
            Robolectric.buildActivity(activity.getClass(), restart).setup();
            Host.await(() -> !tester.requests().isEmpty());
        } finally {
            System.clearProperty("freeads.serverUrl");
            System.clearProperty("freeads.testerServerUrl");
            tester.stop();
        }
    }

    @Test
    public void notificationSettingsOpenTheSystemScreen() throws Exception {
        FragmentActivity activity = loggedIn(unique("ntf"));
        openProfile(activity).findViewById(R.id.notification_settings).performClick();
        Intent intent = nextStarted(activity);
        // Opens the system's notification settings for this package rather than an in-app screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(activity.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    // ---- rules the account jobs rest on ----

    @Test
    public void registrationRefusesShortNamesWeakPasswordsMismatchesAndTakenNames() throws Exception {
        String taken = unique("takenname");
        Host.SERVER.addAccount(taken, taken + "@mail.test", PASSWORD, true);
        FragmentActivity activity = startOnRegisterScreen();
        view(activity, Launch_4Fragment_Register.class).findViewById(R.id.btnSubscribe_for_free).performClick();
        View form = view(activity, RegistrationFragment.class);
        ((CheckBox) form.findViewById(R.id.remember)).setChecked(true);
        // Each row holds the username, email, password, repeated password and expected dialog
        // subtitle. Row one has a too-short name, row two the password weakpass, and row three a
        // mismatch. Unique names in rows two and three keep a taken name from causing the refusal.
        String[][] cases = {
                {"abc", "abc@mail.test", PASSWORD, PASSWORD, activity.getString(R.string.username_to_be_more)},
                {unique("weakpw"), "w@mail.test", "weakpass", "weakpass", activity.getString(R.string.password_is_not_valid_text)},
                {unique("mismatch"), "m@mail.test", PASSWORD, "Other123", "Password mismatch"}};
        for (String[] c : cases) {
            ((EditText) form.findViewById(R.id.username)).setText(c[0]);
            ((EditText) form.findViewById(R.id.emailRegistration)).setText(c[1]);
            ((EditText) form.findViewById(R.id.password)).setText(c[2]);
            ((EditText) form.findViewById(R.id.passwordAgain)).setText(c[3]);
            form.findViewById(R.id.btnCreateAccount).performClick();
            Host.await(() -> c[4].equals(dialogSubtitle()));
            // The dialog is dismissed directly rather than through its button, and canLogIn then
            // confirms that row created no account.
            ShadowDialog.getLatestDialog().dismiss();
            assertFalse(canLogIn(c[0], c[2]));
        }
        // A taken name passes the form's checks and reaches the server. So the check is that a
        // register request was sent, yet the form stays and no success dialog shows.
        int before = Host.SERVER.requestBodies("ClassifiedsClientRegister").size();
        ((EditText) form.findViewById(R.id.username)).setText(taken);
        ((EditText) form.findViewById(R.id.emailRegistration)).setText("other" + taken + "@mail.test");
        ((EditText) form.findViewById(R.id.password)).setText(PASSWORD);
        ((EditText) form.findViewById(R.id.passwordAgain)).setText(PASSWORD);
        form.findViewById(R.id.btnCreateAccount).performClick();
        Host.await(() -> Host.SERVER.requestBodies("ClassifiedsClientRegister").size() > before);
        Host.settle();
        assertNotNull(Host.fragment(activity, RegistrationFragment.class));
        assertFalse(activity.getString(R.string.registration_new_client).equals(dialogSubtitle()));
    }

    @Test
    public void changePasswordRefusesAWrongCurrentPassword() throws Exception {
        String user = unique("keep");
        FragmentActivity activity = loggedIn(user);
        SettingsActivity settings = openSettings(activity);
        settings.findViewById(R.id.constraintChangePassword).performClick();
        View form = view(settings, ChangePasswordFragment.class);
        ((EditText) form.findViewById(R.id.passwordChangeCurrent)).setText("NotMine99");
        ((EditText) form.findViewById(R.id.passwordChangeNew)).setText("Better34");
        ((EditText) form.findViewById(R.id.passwordChangeNewCheck)).setText("Better34");
        form.findViewById(R.id.btnChangePassword).performClick();
        Host.await(() -> "Bad password".equals(toast()));
        assertTrue(canLogIn(user, PASSWORD));
        assertNotNull(Host.fragment(settings, ChangePasswordFragment.class));
    }
}
