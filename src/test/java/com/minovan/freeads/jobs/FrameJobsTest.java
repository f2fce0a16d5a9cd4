/*
 * Robolectric tests of the app's frame: offline start, session bootstrap, bottom navigation,
 * restarts for TalkBack and language, push notifications, banners, update checks, About, Help, the
 * profile's outward links and accessibility hiding. Each test prepares device state through shared
 * preferences or system-service shadows, prepares accounts on Host.SERVER, then starts the
 * dashboard with start() or startHome() and inspects views, started intents, notifications and the
 * requests the app sent. start() records mark, the server's request count, and sent() reads only
 * requests from that mark on. Every controller from start() or open() is kept in started, and
 * leaveTheApp ends them after each test or mid-test before a second start.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallException;
import com.google.android.play.core.install.model.InstallErrorCode;
import com.minovan.freeads.BuildConfig;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.iOSDialog.SettingsFragment_language;
import android.content.pm.ActivityInfo;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.FirebaseMessagingService;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.AboutActivity;
import com.minovan.freeads.activities.BannerActivity;
import com.minovan.freeads.activities.HelpActivity;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import com.minovan.freeads.bannerManager.FragmentSplashScreenBanner;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragments.FragmentUnregisteredUserProfile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The frame's jobs: offline start, session bootstrap, bottom navigation, restarts, push
 * notifications, banners, update checks, About, Help and the profile's outward links, TalkBack.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameJobsTest {

    /**
     * Host.end runs after every test as well as leaveTheApp below.
     */
    @After
    public void endTheDashboards() {
        Host.end();
    }
    /**
     * Static, so the count keeps rising across tests in one JVM; with the nanoTime suffix each
     * account() call gets a new name such as frame3x41207.
     */
    private static int accounts;
    /**
     * Every activity this test started through start() or open(), so leaveTheApp can end all of
     * them.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    /**
     * Server request count taken at the latest start(); open() leaves it alone, so requests from a
     * dashboard rebuilt by open() still fall inside the window.
     */
    private int mark;

    /**
     * Ends the activities a test started, as leaving the app would: the app posts its application
     * events (TalkBack, language) to every live dashboard through one static LiveData.
     */
    @After
    public void leaveTheApp() {
        for (ActivityController<? extends Activity> c : started) {
            try {
                // Runs the remaining lifecycle in order; an activity the app already finished
                // throws, and that is swallowed.
                c.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        // Cleared so a mid-test call does not end the same controllers again when the @After call
        // comes.
        started.clear();
    }

    // ---- offline start ----

    @Test
    public void offlineStartShowsNoConnectionAndRetryStartsAgain() throws Exception {
        // With no active network the first start shows the No Connection dialog instead of
        // loading.
        setOnline(false);
        Activity first = start().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(List.of("No Connection", "RETRY"), Host.texts(dialog.getWindow().getDecorView()));
        // The network returns before the retry tap, so the relaunched dashboard starts online.
        setOnline(true);
        // The dialog's only button is RETRY, which has the id dialogButtonNO.
        dialog.findViewById(R.id.dialogButtonNO).performClick();
        assertTrue(first.isFinishing());
        assertFalse(dialog.isShowing());
        Intent again = shadowOf(first).getNextStartedActivity();
        assertStartsANewDashboard(again);
        Dashboard_Activity second = open(Dashboard_Activity.class, again);
        // The start animation image hides once the dashboard has loaded, and only then is the page
        // read.
        Host.await(() -> second.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        assertEquals(0, second.getViewPager().getCurrentItem());
    }

    // ---- stored login ----

    @Test
    public void storedLoginOpensASessionWithTheUnreadBadge() throws Exception {
        // Two accounts: the first owns an item and the second writes about it, so the first has an
        // unread chat before the app starts.
        String alice = account(true);
        String bob = account(true);
        int item = itemOf(alice);
        message(bob, item, "Is it still available?");
        // Marks the first-start flag as seen, so the app skips its first-start path.
        notFirstStart();
        storeLogin(alice);
        Dashboard_Activity activity = (Dashboard_Activity) start().get();
        // The notifications badge becomes visible only after the chats have loaded for the stored
        // user.
        Host.await(() -> activity.findViewById(R.id.notifications).getVisibility() == View.VISIBLE);
        assertEquals(alice, sent("ClassifiedsLogin").get(0).get("azUsername").getAsString());
        // The session token returned by ClassifiedsSessionDataGet must be the one the chat and
        // language requests carry.
        String session = sent("ClassifiedsSessionDataGet").get(0).get("azToken").getAsString();
        assertEquals(session, sent("ClassifiedsChatsGet").get(0).get("azToken").getAsString());
        JsonObject language = sent("ClassifiedsLanguageSet").get(0);
        assertEquals(session, language.get("azToken").getAsString());
        assertEquals(2, language.get("iLanguage").getAsInt());
        // The first menu title is English, matching the device locale Robolectric runs with.
        assertEquals("Home", activity.getBottomNavigationView().getMenu().getItem(0).getTitle().toString());
    }

    // ---- bottom navigation and back ----

    @Test
    public void bottomNavigationSwitchesBetweenTheFivePagesAndBackReturns() throws Exception {
        notFirstStart();
        storeLogin(account(true));
        // A stored login makes the daily banner appear, so it is closed before any navigation.
        Dashboard_Activity activity = startHome();
        closeDailyBanner(activity);
        activity.onBackPressed(); // leaves the favourite-categories screen a first session shows
        Host.settle();
        assertNull(Host.fragment(activity, BannerFavCategories.class));
        // tabs and pages run in parallel: tapping tabs[k] must show pages[k] and check that menu
        // item, e.g. action_insert shows page 2; home comes last so the loop ends on page 0.
        int[] tabs = {R.id.action_favourite, R.id.action_insert, R.id.action_messages, R.id.action_profil, R.id.action_home};
        int[] pages = {1, 2, 3, 4, 0};
        for (int k = 0; k < tabs.length; k++) {
            activity.findViewById(tabs[k]).performClick();
            Host.settle();
            assertEquals(pages[k], activity.getViewPager().getCurrentItem());
            assertTrue(activity.getBottomNavigationView().getMenu().getItem(pages[k]).isChecked());
        }
        // From home, back returns to page 4, the page shown just before home.
        activity.onBackPressed();
        assertEquals(4, activity.getViewPager().getCurrentItem());
    }

    @Test
    public void backClosesAScreenOpenedOverAPageThenLeavesFromHome() throws Exception {
        FragmentUnregisteredUserProfile profile = guestProfile();
        Dashboard_Activity activity = (Dashboard_Activity) profile.requireActivity();
        // The first back only removes the profile screen opened over the home page; the activity
        // stays.
        activity.onBackPressed();
        Host.settle();
        assertFalse(activity.isFinishing());
        assertNull(Host.fragment(activity, FragmentUnregisteredUserProfile.class));
        // With nothing left over home, the second back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // ---- restarts ----

    @Test
    public void turningTalkBackOnRestartsTheDashboard() throws Exception {
        notFirstStart();
        Dashboard_Activity activity = startHome();
        // TalkBack is switched on while the dashboard runs, which the app answers by finishing and
        // relaunching it.
        talkBack(true);
        Host.settle();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertStartsANewDashboard(restart);
        // Compared with equals, so any flag beyond NEW_TASK and CLEAR_TOP fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, restart.getFlags());
        Dashboard_Activity rebuilt = open(Dashboard_Activity.class, restart);
        // The rebuilt dashboard must read TalkBack as on.
        assertTrue(ContextSubstitute.getTalkBackState(rebuilt));
    }

    @Test
    public void choosingEnglishRestartsTheDashboardInEnglishOnTheSamePage() throws Exception {
        FragmentUnregisteredUserProfile profile = guestProfile();
        Dashboard_Activity activity = (Dashboard_Activity) profile.requireActivity();
        profile.requireView().findViewById(R.id.languagesProfile).performClick();
        Host.settle();
        Host.fragment(activity, SettingsFragment_language.class).requireView().findViewById(R.id.buttonEnglish).performClick();
        // Other activities the app starts meanwhile are skipped until a dashboard intent appears.
        Intent refresh = nextStarted(activity, Dashboard_Activity.class);
        // The language is sent to the server before the dashboard is rebuilt.
        assertEquals(1, last(sent("ClassifiedsLanguageSet")).get("iLanguage").getAsInt());
        assertStartsANewDashboard(refresh);
        Dashboard_Activity rebuilt = open(Dashboard_Activity.class, refresh);
        assertEquals("en", rebuilt.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The guest profile was opened from the home page, so the rebuilt dashboard stays on page
        // 0.
        assertEquals(0, rebuilt.getViewPager().getCurrentItem());
        // mark is still the first start's, so the list holds the start's request, the choice's
        // request and the rebuilt dashboard's own; more than 2 means the rebuilt one has sent its
        // language too.
        Host.await(() -> sent("ClassifiedsLanguageSet").size() > 2);
        assertEquals(1, last(sent("ClassifiedsLanguageSet")).get("iLanguage").getAsInt());
    }

    // ---- push in the foreground ----

    @Test
    public void pushInTheForegroundIsShownAndItsTapOpensTheMessages() throws Exception {
        String alice = account(true);
        String bob = account(true);
        int item = itemOf(alice);
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // The device token is registered before the stored login runs, so the login can carry it
        // to the server.
        service.onNewToken("device-of-" + alice);
        notFirstStart();
        storeLogin(alice);
        Dashboard_Activity activity = startHome();
        // Waiting for the session data means the login has finished and the server links the token
        // to the user.
        Host.await(() -> sent("ClassifiedsSessionDataGet").size() > 0);
        message(bob, item, "Still for sale?");
        // The server's last push to that device is handed to the service as Firebase would deliver
        // it.
        service.onMessageReceived(lastPush("device-of-" + alice));
        Notification shown = notification();
        // The notification shows the sender's name as title and the chat text as body.
        assertEquals(bob, shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Still for sale?", shown.extras.getString(Notification.EXTRA_TEXT));
        shown.contentIntent.send();
        Host.settle();
        // Page 3 is the messages page, and tapping the notification removes it.
        assertEquals(3, activity.getViewPager().getCurrentItem());
        assertNull(notification());
    }

    // ---- push while away ----

    @Test
    public void pushWhileAwayOpensTheDashboardOnTheMessagesPage() throws Exception {
        notFirstStart();
        ActivityController<? extends Activity> controller = start();
        // Puts the dashboard in the background before the push arrives.
        controller.pause().stop();
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "bob")
                .addData("body", "Hello").addData("click_action", "LETZGETZ_MESSAGE_NEW").build());
        // The PendingIntent's saved intent is opened as a fresh dashboard, as a tap from outside
        // the app would start it.
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        Dashboard_Activity opened = open(Dashboard_Activity.class, open);
        Host.settle();
        assertEquals(3, opened.getViewPager().getCurrentItem());
    }

    @Test
    public void messagePushAfterAPublishedPushOpensTheMessagesPage() throws Exception {
        notFirstStart();
        ActivityController<? extends Activity> controller = start();
        controller.pause().stop();
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // A published-ad push comes first, then a message push.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Published")
                .addData("body", "Your ad is online").addData("click_action", "LETZGETZ_ITEM_PUBLISHED").build());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "bob")
                .addData("body", "Hello").addData("click_action", "LETZGETZ_MESSAGE_NEW").build());
        // notification() reads one fixed notification id, so the intent found there must be the
        // message push's for page 3 to open.
        Dashboard_Activity opened = open(Dashboard_Activity.class, shadowOf(notification().contentIntent).getSavedIntent());
        Host.settle();
        assertEquals(3, opened.getViewPager().getCurrentItem());
    }

    // ---- the notification's cancel action ----

    @Test
    public void cancelActionRemovesTheNotification() throws Exception {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Published")
                .addData("body", "Your ad is online").addData("click_action", "LETZGETZ_ITEM_PUBLISHED").build());
        Notification shown = notification();
        // The first action's title is asserted in French as the app builds it.
        assertEquals("Annuler", shown.actions[0].title.toString());
        // Firing the cancel action removes the notification without any tap on its body.
        shown.actions[0].actionIntent.send();
        Host.settle();
        assertNull(notification());
    }

    // ---- a new push token ----

    @Test
    public void newTokenIsSentWithTheNextLoginAndReceivesPushes() throws Exception {
        String alice = account(true);
        String bob = account(true);
        int item = itemOf(alice);
        // The token is set before any login, so the first login request must carry it in
        // azDeviceToken.
        Robolectric.setupService(FirebaseMessagingService.class).onNewToken("token-" + alice);
        notFirstStart();
        storeLogin(alice);
        startHome();
        Host.await(() -> sent("ClassifiedsSessionDataGet").size() > 0);
        assertEquals("token-" + alice, sent("ClassifiedsLogin").get(0).get("azDeviceToken").getAsString());
        message(bob, item, "Hi");
        // The server must have sent a push to that token once the message was added.
        assertNotNull(lastPush("token-" + alice));
    }

    // ---- the daily start banner ----

    @Test
    public void dailyStartBannerShowsAfterTheSessionOpensItsLinkAndCloses() throws Exception {
        notFirstStart();
        storeLogin(account(true));
        Dashboard_Activity activity = (Dashboard_Activity) start().get(); // the banner counts down from its showing
        Host.await(() -> Host.fragment(activity, FragmentSplashScreenBanner.class) != null);
        View banner = Host.fragment(activity, FragmentSplashScreenBanner.class).requireView();
        // The close button stays hidden while the banner's countdown runs.
        assertEquals(View.GONE, banner.findViewById(R.id.btn_close_banner).getVisibility());
        // The banner asks the server for this box id.
        assertEquals(137764099, sent("JCRegieBoxQuery").get(0).get("iBoxId").getAsInt());
        // Tapping the banner image opens its link in a browser through ACTION_VIEW.
        banner.findViewById(R.id.firstImage).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.classifieds.example/en/sell.html", browser.getDataString());
        closeDailyBanner(activity);
        assertNull(Host.fragment(activity, FragmentSplashScreenBanner.class));
    }

    // ---- the interstitial banner ----

    @Test
    public void interstitialBannerOpensAfterThreeMinutes() throws Exception {
        notFirstStart();
        Dashboard_Activity activity = startHome();
        // Clears intents started during startup, so the next started activity is the one triggered
        // by the timer.
        shadowOf(activity).clearNextStartedActivities();
        // Advances the main looper's clock by three minutes, which runs the delayed start of the
        // interstitial.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        Host.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BannerActivity.class.getName(), intent.getComponent().getClassName());
        BannerActivity banner = open(BannerActivity.class, intent);
        // After 16 more seconds the banner activity must have finished itself.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(banner.isFinishing());
    }

    // ---- update check at start ----

    @Test
    public void updateCheckAtStartAsksPlayAndLetsTheAppGoOn() throws Exception {
        notFirstStart();
        Dashboard_Activity activity = startHome();
        // Play's in-app update library runs as served: without the Play Store it answers the check
        // with ERROR_PLAY_STORE_NOT_FOUND, which the app leaves unanswered.
        Task<AppUpdateInfo> check = AppUpdateManagerFactory.create(activity).getAppUpdateInfo();
        // Waits for the update task to complete before reading its exception.
        Host.await(check::isComplete);
        assertEquals(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, ((InstallException) check.getException()).getErrorCode());
        // Exactly one version request since start, and no dialog follows because the server
        // reports no newer version.
        assertEquals(1, sent("MobileApplication/Version").size());
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.action_favourite).performClick();
        // The app still navigates after the failed Play check.
        assertEquals(1, activity.getViewPager().getCurrentItem());
    }

    // ---- a newer version on the server ----

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        // Publishes a version code one above the app's own, so the server reports an update.
        Host.SERVER.publishVersion(BuildConfig.APPLICATION_ID, "1", 60, BuildConfig.VERSION_CODE + 1);
        try {
            notFirstStart();
            Dashboard_Activity activity = startHome();
            Host.await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The title text appears twice in the dialog's view tree, followed by the two buttons.
            assertEquals(List.of("The latest version is available", "The latest version is available", "Update now", "Later"),
                    Host.texts(dialog.getWindow().getDecorView()));
            // In this dialog dialogButtonNO leads to the store page.
            dialog.findViewById(R.id.dialogButtonNO).performClick();
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("https://play.google.com/store/apps/details?id=com.minovan.freeads", store.getDataString());
            assertFalse(dialog.isShowing());
        } finally {
            // Resets the published version in finally, so later tests see no newer version even
            // when this one fails.
            Host.SERVER.publishVersion(BuildConfig.APPLICATION_ID, "1", 0, 0);
        }
    }

    // ---- About ----

    @Test
    public void aboutScreenShowsTheTextsAndOpensTheWebsite() throws Exception {
        FragmentUnregisteredUserProfile profile = guestProfile();
        profile.requireView().findViewById(R.id.about_Profile).performClick();
        AboutActivity about = open(AboutActivity.class, shadowOf(profile.requireActivity()).getNextStartedActivity());
        // The year comes from the clock, so the expected number of years moves with the date
        // instead of being fixed.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        assertTrue(Host.texts(about.getWindow().getDecorView()).contains("Visit our website"));
        // The years are the current year minus 1995, and they must appear in three texts and start
        // the fourth.
        String years = String.valueOf(year - 1995);
        for (int id : new int[] {R.id.tvAbout, R.id.textView1, R.id.textView2}) {
            assertTrue(((TextView) about.findViewById(id)).getText().toString().contains(years));
        }
        assertTrue(((TextView) about.findViewById(R.id.textView3)).getText().toString().startsWith(years));
        assertTrue(((TextView) about.findViewById(R.id.tvCopyright)).getText().toString().contains(String.valueOf(year)));
        about.findViewById(R.id.linkAbout).performClick();
        assertEquals("https://www.classifieds-portal.example/en/divers/propos.html", shadowOf(about).getNextStartedActivity().getDataString());
        // The back control finishes the About activity.
        about.findViewById(R.id.aditional_str_back).performClick();
        assertTrue(about.isFinishing());
    }

    // ---- Help ----

    @Test
    public void helpScreenListsTheQuestionsAndShowsAnAnswerOnTap() throws Exception {
        FragmentUnregisteredUserProfile profile = guestProfile();
        profile.requireView().findViewById(R.id.help_profile).performClick();
        HelpActivity help = open(HelpActivity.class, shadowOf(profile.requireActivity()).getNextStartedActivity());
        ExpandableListView list = help.findViewById(R.id.expandableListView);
        List<String> groups = Host.texts(list);
        // Group titles carry the U+203A prefix as the app shows them.
        assertTrue(groups.toString(), groups.containsAll(List.of("\u203A Account", "\u203A Posting an ad", "\u203A Safety")));
        int account = groups.indexOf("\u203A Account");
        // Tapping the Account group expands it.
        list.performItemClick(list.getChildAt(account), account, list.getItemIdAtPosition(account));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Measure and layout make the list create rows for the expanded children, since getChildAt
        // only returns rows that are laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The first question is the row right after its group.
        int question = account + 1;
        View row = list.getChildAt(question);
        assertEquals("\u203A How do I create an account?", ((TextView) row.findViewById(R.id.textViewChild)).getText().toString());
        // The answer view, whose id is image, stays hidden until its question is tapped.
        assertEquals(View.GONE, row.findViewById(R.id.image).getVisibility());
        list.performItemClick(row, question, list.getItemIdAtPosition(question));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Lays the list out again so the tapped row is rebuilt with its answer shown.
        list.layout(0, 0, 1080, 4000);
        TextView answer = list.getChildAt(question).findViewById(R.id.image);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().toString().startsWith("Open the app, choose"));
    }

    // ---- the profile's outward links ----

    @Test
    public void rateMoreAppsBugReportAndContactStartTheirIntents() throws Exception {
        FragmentUnregisteredUserProfile profile = guestProfile();
        View view = profile.requireView();
        FragmentActivity activity = profile.requireActivity();
        view.findViewById(R.id.rate_appProfile).performClick();
        // Rate opens the store page of this app.
        assertEquals("https://play.google.com/store/apps/details?id=com.minovan.freeads", shadowOf(activity).getNextStartedActivity().getDataString());
        view.findViewById(R.id.more_appProfile).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        view.findViewById(R.id.bugReportProfile).performClick();
        // The bug report goes through a chooser, so the mail intent sits in its EXTRA_INTENT.
        Intent bug = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, bug.getAction());
        assertTrue(bug.getDataString().startsWith("mailto:bugs@app.example?subject="));
        view.findViewById(R.id.connect_with_us_Profile).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        // The contact dialog lists its title and two choices.
        assertEquals(List.of("Connect with us", "Helpdesk", "Marketing and commercial"), Host.texts(contact.getWindow().getDecorView()));
        // dialogButtonNO is the Helpdesk choice here: it starts a mail to the helpdesk address and
        // closes the dialog.
        contact.findViewById(R.id.dialogButtonNO).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getDataString().startsWith("mailto:helpdesk@marketplace.example?subject="));
        assertFalse(contact.isShowing());
    }

    // ---- TalkBack ----

    @Test
    public void withTalkBackAScreenOverThePagesHidesThemAndTheBottomBar() throws Exception {
        // TalkBack is on before the start, so the dashboard builds its views in accessibility
        // mode.
        talkBack(true);
        notFirstStart();
        Dashboard_Activity activity = startHome();
        activity.findViewById(R.id.homeProfile).performClick();
        Host.settle();
        // With a screen over the pages, the bottom bar and its children are hidden from
        // accessibility.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, activity.getBottomNavigationView().getImportantForAccessibility());
        ViewGroup home = (ViewGroup) activity.homeFragment.requireView();
        for (int i = 0; i < home.getChildCount(); i++) {
            // Every child of the home page's root must be a FrameLayout holding the opened screen,
            // or be hidden; ScrollView extends FrameLayout, so it is excluded and must be hidden.
            assertTrue(home.getChildAt(i) instanceof android.widget.FrameLayout && !(home.getChildAt(i) instanceof android.widget.ScrollView)
                    || home.getChildAt(i).getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void guestStartOpensASiteSessionWithAFreshTokenAndSendsItsLanguage() throws Exception {
        notFirstStart();
        startHome();
        Host.await(() -> sent("ClassifiedsLanguageSet").size() > 0);
        JsonObject site = sent("ClassifiedsSiteSet").get(0);
        String token = site.get("azToken").getAsString();
        // The guest token is 10 digits followed by 54 lowercase letters, 64 characters in all.
        assertTrue(token, token.matches("[0-9]{10}[a-z]{54}"));
        assertEquals(2, site.get("iSite").getAsInt());
        // The language request reuses the site session's token.
        assertEquals(token, sent("ClassifiedsLanguageSet").get(0).get("azToken").getAsString());
        // With no stored login, the app sends neither a login nor a session-data request.
        assertTrue(sent("ClassifiedsLogin").isEmpty());
        assertTrue(sent("ClassifiedsSessionDataGet").isEmpty());
    }

    @Test
    public void refusedStoredLoginIsForgottenAndADefaultSessionFollows() throws Exception {
        String alice = account(true);
        notFirstStart();
        // Stores the right user name with a wrong password, so the server refuses the login.
        RuntimeEnvironment.getApplication().getSharedPreferences("username_password", Context.MODE_PRIVATE)
                .edit().putString("username", alice).putString("password", "an old password").commit();
        startHome();
        Host.await(() -> sent("ClassifiedsSessionDataGet").size() > 0);
        // After the refusal the app loads session data with the default token.
        assertEquals("DEFAULT_SESSION_TOKEN", sent("ClassifiedsSessionDataGet").get(0).get("azToken").getAsString());
        // The stored name is overwritten with an empty string rather than removed, since a removed
        // key would give the null default.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("username_password", Context.MODE_PRIVATE)
                .getString("username", null));
    }

    @Test
    public void guestsGetTheLoginDialogAndUnverifiedUsersThePhoneCheck() throws Exception {
        notFirstStart();
        Dashboard_Activity guest = startHome();
        // Each of the three tabs a guest taps shows the Registration! dialog.
        for (int tab : new int[] {R.id.action_insert, R.id.action_messages, R.id.action_profil}) {
            guest.findViewById(tab).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(Host.texts(dialog.getWindow().getDecorView()).contains("Registration!"));
            // Dismissing it leaves the pager on page 0.
            dialog.findViewById(R.id.dialogButtonOK).performClick();
            assertEquals(0, guest.getViewPager().getCurrentItem());
        }
        // Ends the guest dashboard before the second start in the same test.
        leaveTheApp();
        storeLogin(account(false));
        Dashboard_Activity unverified = startHome();
        closeDailyBanner(unverified);
        unverified.findViewById(R.id.action_messages).performClick();
        // An account stored as unverified is sent to phone verification instead of the messages
        // page.
        assertEquals(VerifyNumberActivity.class.getName(), nextStarted(unverified, VerifyNumberActivity.class).getComponent().getClassName());
        assertEquals(0, unverified.getViewPager().getCurrentItem());
    }

    @Test
    public void aCancelledUpdateSkipsTheVersionChecksForTwelveHours() throws Exception {
        notFirstStart();
        long hour = 3_600_000L;
        // A check 11 hours ago is inside the skip window, so no version request is sent.
        SharedPreferencesHelper.getInstance().setLastTimeCheckNewVersion(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 11 * hour);
        startHome();
        assertTrue(sent("MobileApplication/Version").isEmpty());
        leaveTheApp();
        // 13 hours lies outside it; mark was reset by the second start, so the count of 1 is that
        // start's request alone.
        SharedPreferencesHelper.getInstance().setLastTimeCheckNewVersion(RuntimeEnvironment.getApplication(), System.currentTimeMillis() - 13 * hour);
        startHome();
        assertEquals(1, sent("MobileApplication/Version").size());
    }

    @Test
    public void pushWithoutAnActionShowsAnErrorThatATapOnlyDismisses() throws Exception {
        FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);
        // A push without click_action shows a notification titled ERROR.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "Hello").addData("body", "no action").build());
        Notification shown = notification();
        assertEquals("ERROR", shown.extras.getString(Notification.EXTRA_TITLE));
        // Tapping it only removes the notification.
        shown.contentIntent.send();
        Host.settle();
        assertNull(notification());
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "New version").addData("body", "Update")
                .addData("click_action", "LETZGETZ_APP_VERSION_AVAILABLE").build());
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        assertEquals("https://play.google.com/store/apps/details?id=com.minovan.freeads", open.getDataString());
    }

    // ---- helpers ----

    /** Starts the program (Host.start) and keeps its controller; requests after this count as the app's. */
    private ActivityController<? extends Activity> start() throws Exception {
        // Taken before Host.start, so every request the app sends during startup is counted.
        mark = Host.SERVER.requests().size();
        ActivityController<? extends Activity> c = Host.start();
        started.add(c);
        return c;
    }

    /** Android makes a new dashboard for this intent (a singleTop dashboard would only get onNewIntent from itself). */
    private static void assertStartsANewDashboard(Intent intent) throws Exception {
        assertEquals(Dashboard_Activity.class.getName(), intent.getComponent().getClassName());
        // The manifest's launch mode for the dashboard must be standard, and the intent must not
        // carry SINGLE_TOP.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_MULTIPLE, info.launchMode);
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** Waits for the app to start an activity of a type; others it started meanwhile (the permission request) are passed over. */
    private static Intent nextStarted(Activity from, Class<? extends Activity> type) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        Host.await(() -> {
            // Drains every started intent on each poll and keeps the last matching one.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static JsonObject last(List<JsonObject> list) {
        // Throws on an empty list, so callers use it only after a request was sent.
        return list.get(list.size() - 1);
    }

    /** Waits for the daily banner, lets its countdown run and taps its close button. */
    private static void closeDailyBanner(Dashboard_Activity activity) {
        Host.await(() -> Host.fragment(activity, FragmentSplashScreenBanner.class) != null);
        View banner = Host.fragment(activity, FragmentSplashScreenBanner.class).requireView();
        // Eight seconds of looper time let the countdown end, so the close button becomes visible
        // before it is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        banner.findViewById(R.id.btn_close_banner).performClick();
        Host.settle();
    }

    /** A guest taps the profile icon on the home page. */
    private FragmentUnregisteredUserProfile guestProfile() throws Exception {
        notFirstStart();
        Dashboard_Activity activity = startHome();
        activity.findViewById(R.id.homeProfile).performClick();
        Host.settle();
        // Null if the profile screen did not open.
        return Host.fragment(activity, FragmentUnregisteredUserProfile.class);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    /** The bodies of the requests the app sent to an endpoint since it started. */
    private List<JsonObject> sent(String endpoint) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = Host.SERVER.requests();
        // Looks only from mark on and keeps the body of each request to that endpoint, in the
        // order they were sent.
        for (JsonObject r : all.subList(mark, all.size())) {
            if (endpoint.equals(r.get("endpoint").getAsString())) out.add(r.getAsJsonObject("body"));
        }
        return out;
    }

    private Dashboard_Activity startHome() throws Exception {
        Dashboard_Activity activity = (Dashboard_Activity) start().get();
        // Returns once the start animation is no longer visible, the same sign used in the offline
        // test.
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        return activity;
    }

    private static void notFirstStart() {
        // The key is written as the app reads it; false marks the first start as past.
        RuntimeEnvironment.getApplication().getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
    }

    /** What an earlier login left on the device: the stored user name and password. */
    private static void storeLogin(String user) {
        RuntimeEnvironment.getApplication().getSharedPreferences("username_password", Context.MODE_PRIVATE)
                .edit().putString("username", user).putString("password", "Secret-" + user).commit();
    }

    private static String account(boolean verified) {
        // Combines the rising counter with a nanoTime suffix so each call yields a new user name.
        String user = "frame" + (++accounts) + "x" + System.nanoTime() % 100000;
        Host.SERVER.addAccount(user, user + "@mail.example", "Secret-" + user, verified);
        return user;
    }

    private static String login(String user) {
        JsonObject body = new JsonObject();
        body.addProperty("azUsername", user);
        body.addProperty("azPassword", "Secret-" + user);
        // Logs in directly on the server, outside the app, and returns its token.
        return Host.SERVER.call("ClassifiedsLogin", body).get("azToken").getAsString();
    }

    private static int itemOf(String user) {
        JsonObject body = new JsonObject();
        body.addProperty("azToken", login(user));
        body.addProperty("iCategoryId", 7);
        // Creates an item in category 7 for the user and returns its id.
        return Host.SERVER.call("ClassifiedsItemCreate", body).get("iItemId").getAsInt();
    }

    private static void message(String from, int item, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("azToken", login(from));
        body.addProperty("iItemId", item);
        body.addProperty("azText", text);
        // Asserts the server accepted the message, so a failed send stops the test here.
        assertTrue(Host.SERVER.call("ClassifiedsChatMessageAdd", body).get("bSuccess").getAsBoolean());
    }

    /** The last push the stand-in sent to a device, as Firebase hands it to the app. */
    private static RemoteMessage lastPush(String device) {
        List<JsonObject> pushes = Host.SERVER.sentPushes();
        // Scans from the newest push backwards and returns the first one sent to the device, or
        // null if none was.
        for (int k = pushes.size() - 1; k >= 0; k--) {
            JsonObject p = pushes.get(k);
            if (device.equals(p.get("to").getAsString())) {
                // Builds the message with title, body and the click_action from the push's
                // request, the fields the service reads.
                return new RemoteMessage.Builder(device).addData("title", p.get("title").getAsString())
                        .addData("body", p.get("body").getAsString())
                        .addData("click_action", p.getAsJsonObject("request").get("click_action").getAsString()).build();
            }
        }
        return null;
    }

    private static Notification notification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the one fixed notification id the app uses, or null if none is shown.
        return shadowOf(nm).getNotification(6840);
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network means online; null as the active network means offline.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static void talkBack(boolean on) {
        AccessibilityManager am = (AccessibilityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Both touch exploration and the enabled state are set, since the app may check either.
        shadowOf(am).setTouchExplorationEnabled(on);
        shadowOf(am).setEnabled(on);
    }
}
