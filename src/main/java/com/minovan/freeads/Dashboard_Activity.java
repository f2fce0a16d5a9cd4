/*
 * Hosts the main screen: a five-page pager driven by a bottom navigation bar, with overlay
 * fragments stacked above the pages, plus the sign-in, session, site and language setup that feeds
 * them. onCreate wires the views, starts a login strategy and registers LiveData observers on one
 * ItemViewModel, whose answers chain through the handlers: a site answer sends the language, and
 * the language answer requests the attribute forms. A capped list of visited tab indices, together
 * with overlay tags that hold a page index, drives back navigation. A token field, overwritten by
 * each login, session and site answer, is reused by later requests.
 */
package com.minovan.freeads;

import analytics.AnalyticsEventLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoRequestClassifiedsChatsGet;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoResponseClassifiedsChatsGet;
import com.minovan.freeads.PojosChatMessageAdd.PojoResponseClassifiedsChatMessageAdd;
import com.minovan.freeads.activities.BannerActivity;
import com.minovan.freeads.activities.VerifyNumberActivity;
import com.minovan.freeads.adapter.ViewPagerAdapter;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.alertDialogHelper.InAppUpdate;
import com.minovan.freeads.animationHelperSplash.AnimationSplashScreen;
import com.minovan.freeads.app.App;
import com.minovan.freeads.bannerManager.BannerManager;
import com.minovan.freeads.bannerManager.FragmentSplashScreenBanner;
import com.minovan.freeads.base.BaseActivity;
import com.minovan.freeads.bottomNavigationColorHelper.BottomNavigationColorHelper;
import com.minovan.freeads.chatFragments.AllMessagesFragment;
import com.minovan.freeads.customViews.MainViewPager;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.fragmentsNewFilter.Fragment_New_Filter_Holder;
import com.minovan.freeads.fragmentsSideMenu.AllMyAddFavoriteAdditional_FragmentNew;
import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.Fragment_favorite_holder;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;
import com.minovan.freeads.iOSDialog.SettingsFragment_language;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.language_helper.Language_helper;
import com.minovan.freeads.loginFragment.LoginFragment;
import com.minovan.freeads.loginHelper.LoginStrategy;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoAttributesGetV2.PojoRequestAttributesGetV2;
import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoRequestAttributesGetV2_Insert;
import com.minovan.freeads.pojoFacebookLogin.PojoRequestFacebookLogin;
import com.minovan.freeads.pojoFacebookLogin.PojoResponseFacebookLogin;
import com.minovan.freeads.pojoItemCreateV2.PojoRequestItemCreateV2;
import com.minovan.freeads.pojoLanguageSet.PojoResponseLanguageSet;
import com.minovan.freeads.pojoLastSearchList.PojoRequestLastSearchList;
import com.minovan.freeads.pojoLogin.PojoResponseLogin;
import com.minovan.freeads.pojoLogout.PojoResponceLogout;
import com.minovan.freeads.pojoMessageReadSet.PojoResponseMessageReadSet;
import com.minovan.freeads.pojoMessagesGet.PojoRequestMessagesGet;
import com.minovan.freeads.pojoPhoto.Photo;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;
import com.minovan.freeads.pojoSessionDataGet.PojoRequestSessionDataGet;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.pojoTermsConditionsGet.PojoResponseTCGet;
import com.minovan.freeads.pojoVersion.PojoRequestVersion;
import com.minovan.freeads.pojoVersion.PojoResponseVersion;
import com.minovan.freeads.room.AppDatabase;
import com.minovan.freeads.room.ChatMessagesDao;
import com.minovan.freeads.room.ChatsRoomsDao;
import com.minovan.freeads.room.LastSeenAdsDao;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The static fields (mainActivity, isFirstOpen, isLanguageChange, isTimerStart) belong to the
 * class, not to one instance, so a recreated activity sees the values the previous instance left
 * until they are reassigned.
 */
public class Dashboard_Activity extends BaseActivity {

    ///////////////////////////////////////VARIABLES
    public static boolean isLanguageChange = false;
    /**
     * Decides whether the first-open animation plays. It is set to false once that animation
     * starts and again during back handling, and because it is static it stays false for later
     * instances in the same process.
     */
    public static boolean isFirstOpen = true;
    static boolean isTimerStart;
    /**
     * Session token sent with most requests. It starts as the anonymous default, is replaced by
     * getFeaturesDashboard from the intent (null when that extra is missing), and is then replaced
     * by the session, site and verification answers.
     */
    public String token = "DEFAULT_SESSION_TOKEN";
    public Fragment_favorite_holder fragment_favorite_holder;
    public HomeFragment homeFragment;
    public InsertFragment_new insertFragment;
    public int color;
    public boolean isRegistration = false;
    AccessTokenTracker accessTokenTracker;
    /**
     * Assigned in getInstances during onCreate, so getMainActivity returns the most recently
     * created instance, or null before any onCreate has run.
     */
    protected static Dashboard_Activity mainActivity;
    private SharedPreferencesHelper sharedPreferencesHelper;
    private BottomNavigationView bottomNavigationView;
    private MainViewPager viewPager;
    private SharedPreferences sPref;
    /**
     * Last menu item checked by the page listener, kept so onPageSelected can uncheck it on the
     * next page change.
     */
    private MenuItem prevMenuItem;

    private int siteNumber;
    /**
     * History of selected tab indices, oldest first, with the current tab last. Each tab switch
     * appends an entry, and once the list holds more than four entries the entry at index 1 is
     * removed, so index 0 (the home entry added by setFeatures) stays. onBackPressed reads the
     * second-last entry and drops the last.
     */
    private List<Integer> bottomPosition = new LinkedList<>();
    private ConstraintLayout drawer;
    private LinearLayout startAnimationImageView;
    private AnimationSplashScreen animationSplashScreen;
    private BannerManager bannerManager;
    private Context context;
    private String titleBar;
    private ItemViewModel itemViewModel;
    private Fragment_New_Filter_Holder fragment_new_filter_holder;
    private AllMessagesFragment allMessagesFragment;
    private CallbackManager callbackManager;
    private Integer clientId;
    private TextView messageNewNumber;
    private Disposable disposable, disposableNotification;
    private Integer numNewMassages = 0;
    /**
     * Page index parsed from the top fragment's tag in onBackPressed. It is a field so the catch
     * branch there can test it, and it keeps its value from one back press to the next.
     */
    private Integer tagFragment;

    private AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
    private Integer currentItem;
    private LifecycleState lifecycleState;
    /**
     * Created with the no-argument Handler constructor during field initialisation, so it binds to
     * the looper of the thread that builds the activity. The four-minute banner is scheduled on
     * it, and onDestroy clears its pending messages.
     */
    private Handler handlerForBanner_4_minutes = new Handler();

    private SettingsFragment_language language;
    private ImageView iconHome, iconHeart, iconCar, iconShirt;
    private InAppUpdate inAppUpdate;

    /**
     * Holds the version request subscription so onDestroy can dispose of it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Reads the extras a previous instance passed when it restarted the activity. Missing int
     * extras fall back to 0, and the token becomes null when no token extra is present.
     */
    private void getFeaturesDashboard() {
        Intent intent = getIntent();
        titleBar = intent.getStringExtra("stringTitleBar");
        color = intent.getIntExtra("color", 0);
        siteNumber = intent.getIntExtra("siteNimber", 0);
        token = intent.getStringExtra("token");
        currentItem = intent.getIntExtra("current_fragment", 0);
        String stringStackFragment = intent.getStringExtra("stack_Fragment");
        // Gson returns null for a null JSON string, so when there is no stack extra the existing
        // history list is kept.
        List<Integer> stackFragment = new Gson().fromJson(stringStackFragment, new TypeToken<LinkedList<Integer>>() {
        }.getType());
        if (stackFragment != null) bottomPosition = stackFragment;
    }

    /**
     * Must run before anything that uses the singletons or the static instance; onCreate calls it
     * right after setContentView.
     */
    private void getInstances() {
        lifecycleState = LifecycleState.getInstance();
        sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        bannerManager = BannerManager.getInstance();
        mainActivity = this;
        context = this;
    }

    public static Dashboard_Activity getMainActivity() {
        return mainActivity;
    }

    /**
     * Opens the page a push notification points to, chosen by the click_action extra. It is called
     * from onCreate and again from onNewIntent after the intent is replaced. Any other or missing
     * action leaves the current page as it is.
     */
    private void getNotificationEvent() {
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getStringExtra("click_action");
            // The new-message action opens the messages page; the published action checked below
            // opens the home page.
            if (action != null && action.equals("LETZGETZ_MESSAGE_NEW")) {
                goToMessage();
            }
            if (action != null && action.equals("LETZGETZ_ITEM_PUBLISHED")) {
                goToPublished();
            }
        }
    }

    /**
     * Looks up the views of activity_dashboard_, so it must run after setContentView.
     * setAnimationHelper relies on the four icons and the animation container found here.
     */
    private void initView() {
        startAnimationImageView = findViewById(R.id.startAnimationImage);
        viewPager = findViewById(R.id.viewpager);
        bottomNavigationView = findViewById(R.id.BottomNavigationView);
        drawer = findViewById(R.id.drawer_layout);

        iconHome = findViewById(R.id.iconHome);
        iconShirt = findViewById(R.id.iconShirt);
        iconHeart = findViewById(R.id.iconHeart);
        iconCar = findViewById(R.id.iconCar);
        new TypedValue();
    }

    private void initViewModel() {
        itemViewModel = new ViewModelProvider(this).get(ItemViewModel.class);
    }

    /**
     * Chooses the start animation from a flag in the FIRST_START_NEW preferences file. The flag
     * defaults to true when absent, and this method reads it but never writes it.
     */
    private void isFirstStart() {
        SharedPreferences getPrefs = getSharedPreferences("FIRST_START_NEW", MODE_PRIVATE);
        Log.d("isFirstStartTAg", "isFirstStart: " + getPrefs.getBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", true));
        if (getPrefs.getBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", true)) {
            animationSplashScreen.animationColdStart();
        } else {
            // On a later launch the first-open animation runs once per process, because
            // isFirstOpen is cleared before it starts. Every other creation just hides the
            // animation container.
            if (isFirstOpen) {
                isFirstOpen = false;
                setFirstAnimation();
            } else {
                startAnimationImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the same choice as the non-cold-start branch of isFirstStart.
     */
    private void isRestart() {
        if (isFirstOpen) {
            isFirstOpen = false;
            setFirstAnimation();
        } else {
            startAnimationImageView.setVisibility(View.GONE);
        }
    }

    /**
     * When the settings screen was marked open before a restart, the intent extras saved for it
     * are read again. The bottom bar colours are then set for the current title.
     */
    private void isRestartActivity() {
        if (loadStateSettingFragment()) {
            getFeaturesDashboard();
        }
        new BottomNavigationColorHelper().createRestart(this, titleBar, R.color.dark_grey, bottomNavigationView);
    }

    /**
     * Returns true if no version check was made yet or the last one is at least 12 hours old.
     */
    private boolean isTimeToCheckNewVersion() {
        long lastCheck = sharedPreferencesHelper.getLastTimeCheckNewVersion(this);
        if (lastCheck == 0) {
            return true; // First check
        }
        long currentTime = System.currentTimeMillis();
        // 12 * 60 * 60 * 1000 is 43,200,000, which fits in an int before the assignment widens it
        // to long. A lastCheck of 1,000 with a current time of 43,201,000 hits the threshold
        // exactly and returns true.
        long twelveHoursInMillis = 12 * 60 * 60 * 1000;

        // A stored time later than the current clock makes the difference negative, so no check
        // runs until the clock passes that time by twelve hours.
        if (currentTime - lastCheck >= twelveHoursInMillis) {
            return true; // More than 12 hours have passed
        }
        return false; // Less than 12 hours have passed
    }

    /**
     * Shows the messages page. It removes every overlay fragment beyond the first
     * Const.NUM_BACK_FRAGMENT entries, hides the keyboard, then selects page 3 and records it in
     * the tab history. Any exception is swallowed, leaving the screen in whatever state it had
     * reached.
     */
    void goToMessageInternal() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                // Fragments at positions below Const.NUM_BACK_FRAGMENT are kept; each later one is
                // removed and one back-stack entry is popped for it. The list is read once before
                // the loop, so the removals do not shift the indices being walked.
                if (i >= Const.NUM_BACK_FRAGMENT) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragments.get(i));
                    transaction.commit();
                    getSupportFragmentManager().popBackStack();
                }
            }
            View view = getCurrentFocus();
            InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view != null)
                input.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (viewPager.getCurrentItem() != 3) {
                viewPager.setCurrentItem(3, false);
                getBottomNavigationView().getMenu().getItem(3).setChecked(true);
                bottomPosition.add(3);
                // remove receives an int, so it removes by index. The expression always equals 1:
                // with five entries it is 5 - 1 - 3 = 1, which drops the oldest entry after the
                // first and leaves four.
                if (bottomPosition.size() > 4)
                    bottomPosition.remove(bottomPosition.size() - 1 - (bottomPosition.size() - 2));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Same steps as goToMessageInternal, but for page 0, reached from the published-item
     * notification.
     */
    void goToPublishedInternal() {
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (i >= Const.NUM_BACK_FRAGMENT) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragments.get(i));
                    transaction.commit();
                    getSupportFragmentManager().popBackStack();
                }
            }
            View view = getCurrentFocus();
            InputMethodManager input = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view != null)
                input.hideSoftInputFromWindow(view.getWindowToken(), 0);
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0, false);
                getBottomNavigationView().getMenu().getItem(0).setChecked(true);
                bottomPosition.add(0);
                if (bottomPosition.size() > 4)
                    bottomPosition.remove(bottomPosition.size() - 1 - (bottomPosition.size() - 2));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Adds the daily start banner as an overlay in FrLoyBanner and passes the response to it as
     * JSON. Its tag and back-stack name are the current page index, for example "3" on the
     * messages page, so onBackPressed treats it as belonging to that page.
     */
    void showBannerFragmentInternal(PojoResponceJCRegieBoxQuery pojoResponseMostWanted) {
        FragmentSplashScreenBanner fragmentSplashScreenBanner = FragmentSplashScreenBanner.newInstance(new Gson().toJson(pojoResponseMostWanted), "");

        String fragmentTag = String.valueOf(((Dashboard_Activity) this.context).getViewPager().getCurrentItem());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.FrLoyBanner, fragmentSplashScreenBanner, fragmentTag);
        transaction.addToBackStack(fragmentTag);
        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, where commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Runs on each session data answer, the point at which a session becomes usable. It keeps the
     * client id and token when present, asks for the site with that token, resets the toolbar
     * state and sends the device language. It then asks for chat counts, resends a pending
     * unregistered item, clears overlays and may show the favourite categories banner.
     */
    void handleSessionData(PojoResponseSessionDataGet pojoResponseSessionDataGet) {
        Log.d("ksiodok", "observable: getResponseSessionDataGet");
        if (pojoResponseSessionDataGet.getStClient() != null && pojoResponseSessionDataGet.getStClient().getIClientId() != null) {
            clientId = pojoResponseSessionDataGet.getStClient().getIClientId();
        }
        if (pojoResponseSessionDataGet.getAzToken() != null) {
            token = pojoResponseSessionDataGet.getAzToken();
        }
        // The site answer reaches handleSiteSet, which sends the language again, this time with
        // the token from that answer.
        itemViewModel.getSiteSet(sharedPreferencesHelper.getNumSite(context), context, token, null);
        getWindow().setStatusBarColor(ContextCompat.getColor(this.context, R.color.main_white));
        itemViewModel.setIntegerMutableLiveDataVisiblyProgres(0);
        itemViewModel.setStringMutableLiveDataVisiblyTitle(getResources().getString(R.string.titleBarr_bazar));
        itemViewModel.setColorMutableLiveDataVisiblyToolBar(ContextCompat.getColor(this.context, R.color.main_blue));


        // Language ids sent to the server are en 1, fr 2, de 3, pt 5, and 2 for anything else.
        // These calls pass the token field, which keeps its old value when the response has no
        // token.
        Locale current = getResources().getConfiguration().locale;
        if (current.getLanguage().equals("en")) {
            itemViewModel.languageSet(token, 1);
        } else if (current.getLanguage().equals("fr")) {
            itemViewModel.languageSet(token, 2);
        } else if (current.getLanguage().equals("de")) {
            itemViewModel.languageSet(token, 3);
        } else if (current.getLanguage().equals("pt")) {
            itemViewModel.languageSet(token, 5);
        } else {
            itemViewModel.languageSet(token, 2);
        }
        setColor(ContextCompat.getColor(this.context, R.color.main_blue));
        new BottomNavigationColorHelper().createFirstStart(this.context, R.color.dark_grey, R.color.main_blue,
                ((Dashboard_Activity) this.context).getBottomNavigationView(), R.string.titleBarr_bazar);

        if (itemViewModel.getPojoResponseLogin().getValue() == null) {
            Log.d("InternetTag", "InternetTag: ");
        }
        Log.d("getNumMessagesGet", "observable: ");
        PojoRequestClassifiedsChatsGet pojoRequestGetNumMessages = new PojoRequestClassifiedsChatsGet();
        pojoRequestGetNumMessages.setAzToken(token);
        // The chat list answer reaches handleChats, which shows or hides the message badge.
        itemViewModel.getNumMessagesGetNew(pojoRequestGetNumMessages);

        // resend an item that was created before the user registered
        if (itemViewModel.getItemUnregisterUserSell().getValue() != null && (itemViewModel.getItemUnregisterUserSell().getValue()).getAzToken() != null) {
            // Only a pending request that already carries a token is resent. Its token is then
            // replaced by the current session token, so the item is created under the new session.
            PojoRequestItemCreateV2 pojoRequestItemCreate = itemViewModel.getItemUnregisterUserSell().getValue();
            pojoRequestItemCreate.setAzToken(token);
            itemViewModel.getItemCreateUnregisterUser(pojoRequestItemCreate);
        }

        // Removes the overlays stacked during login and keeps the first Const.NUM_BACK_FRAGMENT
        // fragments.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragments.size(); i++) {
            if (i >= Const.NUM_BACK_FRAGMENT) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.remove(fragments.get(i));
                transaction.commit();
                getSupportFragmentManager().popBackStack();
            }
        }

        // The banner manager decides whether today's start banner is due; its answer reaches
        // showBannerFragmentInternal.
        bannerManager.showBannerStartingAppOneTimeOnDay(itemViewModel, context);

        // After a registration the favourite categories banner always opens; otherwise it opens
        // only while getIsShowDashboard returns 0. In both cases it is tagged with the current
        // page index for back handling.
        if (isRegistration) {
            BannerFavCategories bannerFavCategories = new BannerFavCategories();
            String fragmentTag = String.valueOf(this.getViewPager().getCurrentItem());
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.FrLoy, bannerFavCategories, fragmentTag);
            transaction.addToBackStack(fragmentTag);
            transaction.commit();
        } else {
            if (SharedPreferencesHelper.getInstance().getIsShowDashboard(this) == 0) {
                BannerFavCategories bannerFavCategories = new BannerFavCategories();
                String fragmentTag = String.valueOf(Dashboard_Activity.this.getViewPager().getCurrentItem());
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.FrLoy, bannerFavCategories, fragmentTag);
                transaction.addToBackStack(fragmentTag);
                transaction.commit();
            }
        }
    }


    /**
     * A response with a token starts a session with that token. A null response, or one without a
     * token, signs the user out: client id 0, Facebook permissions revoked, stored features
     * cleared, the registration screen opened over page 0, and an anonymous site request sent.
     */
    void handleFacebookLogin(PojoResponseFacebookLogin pojoResponseFacebookLogin) {
        if (pojoResponseFacebookLogin != null && pojoResponseFacebookLogin.getAzToken() != null) {
            PojoRequestSessionDataGet pojoRequestSessionDataGet = new PojoRequestSessionDataGet();
            pojoRequestSessionDataGet.setAzToken(pojoResponseFacebookLogin.getAzToken());
            itemViewModel.sessionDataGet(pojoRequestSessionDataGet, context);
            AnalyticsEventLogger.logEvent("Login_in_facebook", "Login_in_facebook", FirebaseAnalytics.getInstance(Dashboard_Activity.this), "Login_in_facebook");
        } else {
            setClientId(0);
            disconnectFromFacebook();
            SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance();
            preferencesHelper.setUserFeatures(context, "", "");
            // The login value is changed in place rather than set again, so its observers are not
            // notified. Its token becomes a fixed string and bLogin becomes -1.
            if (itemViewModel.getPojoResponseLogin().getValue() != null) {
                PojoResponseLogin pojoResponseLogin = itemViewModel.getPojoResponseLogin().getValue();
                Objects.requireNonNull(pojoResponseLogin).setAzToken("abc123");
                itemViewModel.getPojoResponseLogin().getValue().setBLogin(-1);
            }

            Launch_4Fragment_Register launch_3Fragment_register = new Launch_4Fragment_Register();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Tag "-8" parses to -8 in onBackPressed, which never equals a page index, so a back
            // press never takes the remove-top branch for this fragment.
            transaction.add(R.id.FrLoy, launch_3Fragment_register, "-8");
            transaction.addToBackStack("register");
            transaction.commit();

            // Resets navigation to home with a history of one entry.
            getViewPager().setCurrentItem(0);
            getBottomNavigationView().getMenu().getItem(0).setChecked(true);
            getBottomPosition().clear();
            getBottomPosition().add(0);
            itemViewModel.getSiteSet(preferencesHelper.getNumSite(context), context, "DEFAULT_SESSION_TOKEN", null);
            isFirstOpen = false;
        }
    }


    /**
     * A bLogin of 1 starts a session with the returned token. Any other value, including null,
     * clears the stored credentials and starts an anonymous session. The exception is when a
     * LoginFragment is among the current fragments; then nothing is reset.
     */
    void handleLoginResponse(PojoResponseLogin pojoResponseLogin) {
        if (pojoResponseLogin.getBLogin() != null && pojoResponseLogin.getBLogin() == 1) {
            PojoRequestSessionDataGet pojoRequestSessionDataGet = new PojoRequestSessionDataGet();
            pojoRequestSessionDataGet.setAzToken(pojoResponseLogin.getAzToken());
            itemViewModel.sessionDataGet(pojoRequestSessionDataGet, context);
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Dashboard_Activity.this);
            AnalyticsEventLogger.logEvent("Login_in", "Login_in", firebaseAnalytics, "Login_in");
        } else {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            boolean flag = false;
            for (int i = 0; i < fragments.size(); i++) {
                // Scanning stops at the first LoginFragment found.
                if (fragments.get(i) instanceof LoginFragment) {
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                sharedPreferencesHelper.setUserFeatures(context, "", "");
                sharedPreferencesHelper.setUserRegister(context, "");
                sharedPreferencesHelper.setUserP(context, "");
                if (itemViewModel.getPojoResponseLogin().getValue() != null) {
                    PojoResponseLogin pojoResponseLogin1 = itemViewModel.getPojoResponseLogin().getValue();
                    Objects.requireNonNull(pojoResponseLogin1).setAzToken("abc123");
                    itemViewModel.getPojoResponseLogin().getValue().setBLogin(-1);
                }
                PojoRequestSessionDataGet pojoRequestSessionDataGet = new PojoRequestSessionDataGet();
                pojoRequestSessionDataGet.setAzToken("DEFAULT_SESSION_TOKEN");
                itemViewModel.sessionDataGet(pojoRequestSessionDataGet, context);
            }
        }
    }

    /**
     * Handles a bottom navigation click: switches the page and clears the fragments opened on it.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        // With TalkBack on, all overlays are removed before the switch, whichever tab was chosen.
        if (ContextSubstitute.getTalkBackState(this)) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragments.size(); i++) {
                if (i >= Const.NUM_BACK_FRAGMENT) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(fragments.get(i));
                    transaction.commit();
                    getSupportFragmentManager().popBackStack();
                }
            }
        }
        // Page indices follow the adapter order in setupViewPager: 0 home, 1 filter holder, 2
        // insert, 3 messages, 4 favourite holder. Every path returns false, so the view does not
        // mark the item itself; the code checks items with setChecked and through the page
        // listener.
        switch (item.getItemId()) {
            case R.id.action_home:
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0, false);
                    item.setChecked(true);
                    bottomPosition.add(0);
                    if (bottomPosition.size() > 4)
                        bottomPosition.remove(bottomPosition.size() - 1 - (bottomPosition.size() - 2));
                } else if (viewPager.getCurrentItem() == 0) {
                    // Tapping home while already on home expands the app bar, scrolls the list
                    // back to the top, and removes the overlays tagged "0".
                    if (homeFragment.getAppBarLayout() != null) {
                        homeFragment.getAppBarLayout().setExpanded(true);
                    }
                    if (homeFragment.getRecyclerView() != null) {
                        homeFragment.getRecyclerView().smoothScrollToPosition(0);
                    }

                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i).getTag() != null) {
                            if (fragments.get(i).getTag().equals("0")) {
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.remove(fragments.get(i));
                                transaction.commit();
                                // executePendingTransactions applies each removal at once instead
                                // of on a later main-thread pass.
                                getSupportFragmentManager().executePendingTransactions();
                            }
                        }
                    }

                }
                if (homeFragment.getTvHeader() != null) {
                    homeFragment.getTvHeader().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }


                break;

            case R.id.action_favourite:

                // Tab index 1 shows the filter holder; its analytics event is named for search.
                if (viewPager.getCurrentItem() != 1) {
                    viewPager.setCurrentItem(1, false);
                    item.setChecked(true);
                    bottomPosition.add(1);
                    if (bottomPosition.size() > 4)
                        bottomPosition.remove(bottomPosition.size() - 1 - (bottomPosition.size() - 2));
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Dashboard_Activity.this);
                    AnalyticsEventLogger.logEvent("Search_menu_bottom_menu", "Search_menu_bottom_menu", firebaseAnalytics, "Search_menu_bottom_menu");
                } else if (viewPager.getCurrentItem() == 1) {
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i).getTag() != null) {
                            if (fragments.get(i).getTag().equals("1")) {
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.remove(fragments.get(i));
                                transaction.commit();
                                getSupportFragmentManager().executePendingTransactions();
                            }
                        }
                    }
                }


                // When the header view exists, the focus event is posted 200 ms later on the main
                // looper so it follows the page switch. When it does not exist, the method returns
                // false at once.
                if (fragment_new_filter_holder.getTvHeader() != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendFilterHeaderEvent();
                        }

                    }, 200);

                } else return false;


                break;

            case R.id.action_insert:
                // A stored user feature under the empty key leads to the registration alert
                // instead of the insert page.
                if (sharedPreferencesHelper.getUserFeatures(getApplicationContext()).get("") != null) {
                    alertDialogHelper.showAlertRegistration((Dashboard_Activity) context);
                } else {
                    if (viewPager.getCurrentItem() != 2) {
                        String token;
                        // Only a verify value of 49 opens the page. Any other value starts phone
                        // verification and returns false, which skips the header event.
                        if (sharedPreferencesHelper.getVerify(context) == 49) {
                            viewPager.setCurrentItem(2, false);
                            item.setChecked(true);
                            bottomPosition.add(2);
                            if (bottomPosition.size() > 4)
                                bottomPosition.remove(bottomPosition.size() - 1 - (bottomPosition.size() - 2));
                            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Dashboard_Activity.this);
                            AnalyticsEventLogger.logEvent("Sell_menu_bottom", "Sell_menu_bottom", firebaseAnalytics, "Sell_menu_bottom");
                        } else {
                            // Prefers the token from the latest session data answer and falls back
                            // to the token field.
                            token = itemViewModel != null && itemViewModel.getResponseSessionDataGet() != null && itemViewModel.getResponseSessionDataGet().getValue() != null && itemViewModel.getResponseSessionDataGet().getValue().getAzToken() != null ? itemViewModel.getResponseSessionDataGet().getValue().getAzToken() : this.token;
                            openVerifyNumberActivity(token);
                            return false;
                        }
                    }
                }

                if (insertFragment.getTvHeader() != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendInsertHeaderEvent();
                        }
                    }, 200);
                } else return false;


                break;

            case R.id.action_messages:
                // Same registration gate as the insert tab, but this branch returns as soon as the
                // alert is shown.
                if (sharedPreferencesHelper.getUserFeatures(getApplicationContext()).get("") != null) {
                    alertDialogHelper.showAlertRegistration((Dashboard_Activity) context);
                    return false;
                }
                if (viewPager.getCurrentItem() != 3) {
                    String token;
                    if (sharedPreferencesHelper.getVerify(context) == 49) {
                        viewPager.setCurrentItem(3, false);
                        item.setChecked(true);
                        bottomPosition.add(3);
                        if (bottomPosition.size() > 4)
                            bottomPosition.remove(bottomPosition.size() - 1 - (bottomPosition.size() - 2));
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Dashboard_Activity.this);
                        AnalyticsEventLogger.logEvent("Messages_menu_bottom", "Messages_menu_bottom", firebaseAnalytics, "Messages_menu_bottom");
                    } else {
                        token = itemViewModel != null && itemViewModel.getResponseSessionDataGet() != null && itemViewModel.getResponseSessionDataGet().getValue() != null && itemViewModel.getResponseSessionDataGet().getValue().getAzToken() != null ? itemViewModel.getResponseSessionDataGet().getValue().getAzToken() : this.token;
                        openVerifyNumberActivity(token);
                        return false;
                    }
                } else if (viewPager.getCurrentItem() == 3) {
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i).getTag() != null) {
                            if (fragments.get(i).getTag().equals("3")) {
                                FragmentManager supportFragmentManager = getSupportFragmentManager();
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.remove(fragments.get(i));
                                transaction.commit();
                                getSupportFragmentManager().executePendingTransactions();
                            }
                        }
                    }
                }
                // Requests the message list with the token field on every messages tap, whether
                // the page changed or not.
                PojoRequestMessagesGet pojoRequestMassegesGet = new PojoRequestMessagesGet();
                pojoRequestMassegesGet.setAzToken(this.token);
                itemViewModel.getMessagesGet(pojoRequestMassegesGet);
                if (allMessagesFragment.getTvHeader() != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendMessagesHeaderEvent();
                        }
                    }, 200);
                } else return false;
                break;

            // This item opens page 4, the favourite holder, behind the same registration gate; its
            // analytics event is named for favourites.
            case R.id.action_profil:


                if (sharedPreferencesHelper.getUserFeatures(getApplicationContext()).get("") != null) {
                    alertDialogHelper.showAlertRegistration((Dashboard_Activity) context);
                } else {

                    if (viewPager.getCurrentItem() != 4) {
                        viewPager.setCurrentItem(4, false);
                        item.setChecked(true);
                        bottomPosition.add(4);
                        if (bottomPosition.size() > 4)
                            bottomPosition.remove(bottomPosition.size() - 1 - (bottomPosition.size() - 2));
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Dashboard_Activity.this);
                        AnalyticsEventLogger.logEvent("Favorites_menu_bottom", "Favorites_menu_bottom", firebaseAnalytics, "Favorites_menu_bottom");
                    } else if (viewPager.getCurrentItem() == 4) {
                        List<Fragment> fragments = getSupportFragmentManager().getFragments();
                        for (int i = 0; i < fragments.size(); i++) {
                            if (fragments.get(i).getTag() != null) {
                                if (fragments.get(i).getTag().equals("4")) {
                                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                    transaction.remove(fragments.get(i));
                                    transaction.commit();
                                    getSupportFragmentManager().executePendingTransactions();
                                }
                            }
                        }
                    }

                }

                if (fragment_favorite_holder.getTvHeader() != null) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendFavoritesHeaderEvent();
                        }

                    }, 200);

                } else return false;

                break;
        }


        return false;
    }

    /**
     * Forwards the result first to the Facebook callback manager and the update helper. It then
     * handles verification, the inner pager position and Google sign-in, in that order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (inAppUpdate != null) inAppUpdate.onActivityResult(requestCode, resultCode);
        // openVerifyNumberActivity uses this same constant as its request code, and here it is
        // matched as the result code. A returned token starts a session through
        // sessionDataGetVerify, and the method ends there.
        if (resultCode == Const.RESULT_CODE_VERIFY_OK) {
            if (data != null) {
                String phoneNumber = data.getStringExtra("phone");
                String token = data.getStringExtra("token");
                PojoRequestSessionDataGet pojoRequestSessionDataGet = new PojoRequestSessionDataGet();
                pojoRequestSessionDataGet.setAzToken(token);
                itemViewModel.sessionDataGetVerify(pojoRequestSessionDataGet, context);
            }
            return;
        }
        // Any other result that carries extras restores an overlay's inner pager to last_position,
        // which defaults to 0. On page 0 this applies to the home or my-ads overlays; on page 4 to
        // the favourites overlay. Fragments are walked from the newest down.
        if (data != null && data.getExtras() != null) {
            int lastPosition = data.getIntExtra("last_position", 0);
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (viewPager.getCurrentItem() == 0) {
                    if (fragments.get(i) instanceof HomeAdditional_Fragment_new) {
                        ((HomeAdditional_Fragment_new) fragments.get(i)).getViewPager().setCurrentItem(lastPosition, false);
                    }
                    if (fragments.get(i) instanceof AllMyAddFavoriteAdditional_FragmentNew) {
                        ((AllMyAddFavoriteAdditional_FragmentNew) fragments.get(i)).getViewPager().setCurrentItem(lastPosition, false);
                    }
                }

                if (viewPager.getCurrentItem() == 4) {
                    if (fragments.get(i) instanceof FavoriteAdditional_Fragment_new) {
                        ((FavoriteAdditional_Fragment_new) fragments.get(i)).getViewPager().setCurrentItem(lastPosition, false);
                    }
                }
            }
        }
        // Request code 9001 is handled as a Google sign-in result.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }


    /**
     * Shows the signed-in account's email in a toast. A failed sign-in raises ApiException, which
     * is ignored.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Toast.makeText(context, "Google sign in " + account.getEmail(), Toast.LENGTH_SHORT).show();
            Log.d("googleSignIn", "handleSignInResult: " + account.getEmail());
        } catch (ApiException e) {
        }
    }

    /**
     * Back handling uses both the fragment list and the tab history. With an overlay present, the
     * top fragment's tag is parsed as a page index: if it matches the current page the overlay is
     * removed, otherwise the previous tab is restored. Without overlays the previous tab is
     * restored, or the insert page is reset when the history is empty. Exceptions fall into the
     * catch branch, which may use the default back behaviour or finish the activity.
     */
    @Override
    public void onBackPressed() {
        try {
            // More fragments than Const.NUM_BACK_FRAGMENT means at least one overlay sits above
            // the pages.
            if (getSupportFragmentManager().getFragments().size() >= Const.NUM_BACK_FRAGMENT + 1) {
                // Overlays are tagged with a page index. A tag that is not a number, or is null,
                // throws NumberFormatException and goes to the catch branch.
                tagFragment = Integer.parseInt(getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1).getTag());
                if (viewPager.getCurrentItem() == tagFragment) {
                    Log.d("onBackPressedTag", "onBackPressed: ");
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.remove(getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1));
                    transaction.commit();
                    supportFragmentManager.popBackStack();
                } else {
                    // Steps back through the history: with [0, 2, 3] it shows page 2, checks item
                    // 2 and leaves [0, 2]. With a single entry, get(-1) throws and the catch
                    // branch runs.
                    viewPager.setCurrentItem(bottomPosition.get(bottomPosition.size() - 2), false);
                    bottomNavigationView.getMenu().getItem(bottomPosition.get(bottomPosition.size() - 2)).setChecked(true);
                    bottomPosition.remove(bottomPosition.size() - 1);
                }
            } else {
                // An empty history only clears isFirstOpen and refills the insert adapter.
                if (bottomPosition.size() < 1) {
                    isFirstOpen = false;

                    if (insertFragment.getAdapter() != null) {
                        insertFragment.getAdapter().getmData().clear();
                        // The loop runs for i from 0 to 5, adding six photos with an empty Uri at
                        // the front after the data was cleared.
                        for (int i = 0; i <= 5; i++) {
                            Photo photo = new Photo();
                            photo.setUri(Uri.parse(""));
                            insertFragment.getAdapter().getmData().add(0, photo);
                        }
                        insertFragment.getAdapter().notifyDataSetChanged();
                    }

                } else {
                    // Same history step as above, used when no overlay is present.
                    viewPager.setCurrentItem(bottomPosition.get(bottomPosition.size() - 2), false);
                    bottomNavigationView.getMenu().getItem(bottomPosition.get(bottomPosition.size() - 2)).setChecked(true);
                    bottomPosition.remove(bottomPosition.size() - 1);

                }
            }

        } catch (Exception e) {
            // A stored tag of -1 hands the press to the default back handling. Otherwise all
            // overlays are removed, and the activity finishes when exactly Const.NUM_BACK_FRAGMENT
            // fragments exist. Example: on home with history [0] and no overlay, get(-1) throws
            // and this branch ends the activity.
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getFragments().size() >= Const.NUM_BACK_FRAGMENT && tagFragment != null && -1 == tagFragment) {
                super.onBackPressed();
            } else {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Objects.requireNonNull(fragmentManager);
                List<Fragment> fragments = fragmentManager.getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    if (i >= Const.NUM_BACK_FRAGMENT) {
                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.remove(fragments.get(i));
                        transaction.commit();
                        getSupportFragmentManager().popBackStack();
                    }
                }

                isFirstOpen = false;

                if (getSupportFragmentManager().getFragments().size() == Const.NUM_BACK_FRAGMENT) {
                    finish();
                }
            }

        }
    }

    /**
     * Setup order matters. Views and singletons come first, then the offline check, which returns
     * before the view model exists. After that come the login strategy, animation, pager, badge
     * and observers, and last the notification and version checks.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after the language helper has
        // acted.
        new Language_helper().setLanguage(this);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_dashboard_);
        getInstances();
        initView();
        color = ContextCompat.getColor(this, R.color.main_white);
        setColorStatusBar(color);

        // When offline, the method stops after the alert, so no view model, pager, listeners or
        // observers are set up for this instance.
        if (!AppStatus.getInstance(this).isOnline()) {
            alertDialogHelper.showNotNetworkConnection(this);
            return;
        }
        initViewModel();
        ///////////////////////////////////////////////SELECT A LOGIN METHOD
        new LoginStrategy(itemViewModel, sharedPreferencesHelper, this, bannerManager).getLoginWay();
        setFacebookButtonTracker();
        setAnimationHelper();
        /////////////////////////////////////////////UI
        isFirstStart();
        // Must come before setupViewPager, which reads titleBar and currentItem that this call may
        // reload from the intent.
        isRestartActivity();
        disableSwipeViewPager();
        setListeners();
        setupViewPager(viewPager);
        setBottomNavigationViewNumberMessage();
        observable();

        setFeatures();
        getNotificationEvent();

        versionCheck();

    }

    /**
     * Every touch on the pager is consumed, so pages change only through the bottom bar or from
     * code.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableSwipeViewPager() {
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Uses the system display density, and the cast truncates: 16 dp at density 2.75 gives 44 px,
     * and 3 dp at 1.5 gives 4.5, stored as 4.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Callback for the permission revoke request sent by disconnectFromFacebook. The response is
     * not inspected, and the local Facebook login is cleared in every case.
     */
    private static void logOutOfFacebookInternal(GraphResponse response) {
        LoginManager.getInstance().logOut();
    }

    /**
     * Opens the four-minute banner as a separate activity, passes the response as JSON in
     * itemResult, and suppresses the transition animation.
     */
    void startBannerActivityInternal(PojoResponceJCRegieBoxQuery pojoResponseMostWanted) {
        String result = new Gson().toJson(pojoResponseMostWanted);
        Intent intent = new Intent(context, BannerActivity.class);
        intent.putExtra("itemResult", result);
        context.startActivity(intent);
        ((Dashboard_Activity) context).overridePendingTransition(0, 0);
        Log.d("fourTime_Tag", "observable: start BannerActivity");
    }

    /**
     * Logs the update-declined event and closes the dialog.
     */
    void logCancelUpdate(iOSDialog iosDialog) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("BUTTON_CANCEL_UPDATE_NEW_VERSION", "BUTTON_CANCEL_UPDATE_NEW_VERSION");
        firebaseAnalytics.logEvent("BUTTON_CANCEL_UPDATE_NEW_VERSION", params);
        iosDialog.dismiss();
    }

    /**
     * Opens the app's store listing, logs the update event and closes the dialog.
     */
    void openStoreUpdate(iOSDialog iosDialog) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.minovan.freeads"));
        startActivity(intent);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("BUTTON_UPDATE_NEW_VERSION", "BUTTON_UPDATE_NEW_VERSION");
        firebaseAnalytics.logEvent("BUTTON_UPDATE_NEW_VERSION", params);
        iosDialog.dismiss();
    }

    /**
     * Shows a non-cancelable update dialog only when the response's current version value is above
     * 50; a null response or null value shows nothing. The positive button, labelled later,
     * declines; the negative one, labelled update now, opens the store.
     */
    void showVersionDialogInternal(PojoResponseVersion result) {
        if (result != null && result.getiVersionCurr() != null && result.getiVersionCurr() > 50) {
            iOSDialogBuilder iosDialogBuilder = new iOSDialogBuilder(this)
                    .setTitle(getString(R.string.the_latest_version_is_available))
                    .setSubtitle(getString(R.string.the_latest_version_is_available))
                    .setBoldPositiveLabel(true)
                    .setDialogStrategy("Registration")
                    .setCancelable(false)
                    .setPositiveListener(getString(R.string.later), this::logCancelUpdate)
                    .setNegativeListener(getResources().getString(R.string.update_now), this::openStoreUpdate);
            final iOSDialog iosDialog = iosDialogBuilder.build();
            iosDialog.show();
        }
    }

    /**
     * Replaces the token field with the response token. login_type ends up as the last key the map
     * iterator yields, or "" for an empty map. With a login type the last search list is requested.
     * The device language is sent either way, and its answer loads the new site's forms.
     */
    void handleSiteSet(PojoResponseSiteSet pojoResponseSiteSet) {
        Log.d("ksiodok", "observable: get Site ");
        PojoRequestLastSearchList pojoRequestLastSearchList = new PojoRequestLastSearchList();
        pojoRequestLastSearchList.setAzToken(pojoResponseSiteSet.getAzToken());
        // The token field takes the site answer's token even when that token is null.
        token = pojoResponseSiteSet.getAzToken();
        Map<String, String> user_features = sharedPreferencesHelper.getUserFeatures(context);
        // Keeps the last key the iterator yields, so with a single stored entry that key becomes
        // the login type.
        String login_type = "";
        Iterator<String> iter = user_features.keySet().iterator();
        while (iter.hasNext()) {
            login_type = iter.next();
        }

        {
            // Uses the same language ids as handleSessionData.
            Locale current = context.getResources().getConfiguration().locale;
            if (current.getLanguage().equals("en")) {
                itemViewModel.languageSet(token, 1);
            } else if (current.getLanguage().equals("fr")) {
                itemViewModel.languageSet(token, 2);
            } else if (current.getLanguage().equals("de")) {
                itemViewModel.languageSet(token, 3);
            } else if (current.getLanguage().equals("pt")) {
                itemViewModel.languageSet(token, 5);
            } else {
                itemViewModel.languageSet(token, 2);
            }
        }
        // The last search list is requested only when a login type is stored.
        if (!login_type.equals("")) {
            itemViewModel.getLastSearchList(pojoRequestLastSearchList);
        }
    }

    /**
     * Requests the attribute forms for the stored site, using the token from the language answer.
     * Site 0 asks for the insert filter of category 6 with site 0. Site 1 asks for the insert
     * filter of category 1 with site 1. Any other site, for example 3, asks for two attribute
     * sets, categories 20 and 29, both with site 2.
     */
    void handleLanguageSet(PojoResponseLanguageSet pojoResponseLanguageSet) {
        int siteNumber = sharedPreferencesHelper.getNumSite(getApplicationContext());
        if (siteNumber != 0) {
            if (siteNumber != 1) {
                PojoRequestAttributesGetV2 pojoRequestAttributesGetV2_BUY = new PojoRequestAttributesGetV2();
                pojoRequestAttributesGetV2_BUY.setAzToken(pojoResponseLanguageSet.getAzToken());
                pojoRequestAttributesGetV2_BUY.setIUsage(2);
                pojoRequestAttributesGetV2_BUY.setICategoryId(20);
                pojoRequestAttributesGetV2_BUY.setISite(2);
                itemViewModel.attributesGetV2_BUY(pojoRequestAttributesGetV2_BUY);
                PojoRequestAttributesGetV2 pojoRequestAttributesGetV2_RENT = new PojoRequestAttributesGetV2();
                pojoRequestAttributesGetV2_RENT.setAzToken(pojoResponseLanguageSet.getAzToken());
                pojoRequestAttributesGetV2_RENT.setIUsage(2);
                pojoRequestAttributesGetV2_RENT.setICategoryId(29);
                pojoRequestAttributesGetV2_RENT.setISite(2);
                itemViewModel.attributesGetV2_RENT(pojoRequestAttributesGetV2_RENT);
            } else {
                PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_Insert_BAZAR = new PojoRequestAttributesGetV2_Insert();
                pojoRequestAttributesGetV2_Insert_BAZAR.setAzToken(pojoResponseLanguageSet.getAzToken());
                pojoRequestAttributesGetV2_Insert_BAZAR.setIUsage(2);
                List<Integer> categories1 = new LinkedList<>();
                categories1.add(1);
                pojoRequestAttributesGetV2_Insert_BAZAR.setaCategory(categories1);
                pojoRequestAttributesGetV2_Insert_BAZAR.setISite(1);
                pojoRequestAttributesGetV2_Insert_BAZAR.setiTitle(1);
                pojoRequestAttributesGetV2_Insert_BAZAR.setiType(1);
                itemViewModel.attributesGetV2_InsertFILTER(pojoRequestAttributesGetV2_Insert_BAZAR);
            }
        } else {
            PojoRequestAttributesGetV2_Insert pojoRequestAttributesGetV2_Insert_BAZAR = new PojoRequestAttributesGetV2_Insert();
            pojoRequestAttributesGetV2_Insert_BAZAR.setAzToken(pojoResponseLanguageSet.getAzToken());
            pojoRequestAttributesGetV2_Insert_BAZAR.setIUsage(2);
            List<Integer> categories1 = new LinkedList<>();
            categories1.add(6);
            pojoRequestAttributesGetV2_Insert_BAZAR.setaCategory(categories1);
            pojoRequestAttributesGetV2_Insert_BAZAR.setISite(0);
            pojoRequestAttributesGetV2_Insert_BAZAR.setiTitle(1);
            pojoRequestAttributesGetV2_Insert_BAZAR.setiType(1);
            itemViewModel.attributesGetV2_InsertFILTER_BAZAR(pojoRequestAttributesGetV2_Insert_BAZAR);
        }
    }

    /**
     * A non-empty terms URL opens through ACTION_VIEW in whatever app handles it; a missing or
     * empty URL shows an apology alert instead.
     */
    void handleTermsResponse(PojoResponseTCGet pojoResponseTCGet) {
        if (pojoResponseTCGet != null && pojoResponseTCGet.getAzUrl() != null && !pojoResponseTCGet.getAzUrl().equals("")) {
            Uri uri = Uri.parse(pojoResponseTCGet.getAzUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Log.d("pojoResponseTCGet", "observable: " + uri);
            this.startActivity(intent);
        } else {
            alertDialogHelper.showAlertItemCreate(this, " ", getResources().getString(R.string.sorry_Terms_and_Conditions));
        }
    }

    /**
     * The badge is hidden first and shown as soon as one chat has a non-null, non-zero unread
     * count. A null or empty chat list leaves it hidden; a null response leaves it unchanged.
     */
    void handleChats(PojoResponseClassifiedsChatsGet pojoResponseGetNumMessages) {
        if (pojoResponseGetNumMessages == null) return;
        messageNewNumber.setVisibility(View.GONE);
        if (pojoResponseGetNumMessages.getAstChat() != null && pojoResponseGetNumMessages.getAstChat().size() != 0) {
            for (int i = 0; i < pojoResponseGetNumMessages.getAstChat().size(); i++) {
                if (pojoResponseGetNumMessages.getAstChat().get(i).iUnRead != null && pojoResponseGetNumMessages.getAstChat().get(i).iUnRead != 0) {
                    messageNewNumber.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
    }

    /**
     * Any non-null read-set answer hides the badge, without checking the other chats.
     */
    void handleMessageRead(PojoResponseMessageReadSet pojoResponseMessageReadSet) {
        if (pojoResponseMessageReadSet == null) return;
        messageNewNumber.setVisibility(View.GONE);
    }

    /**
     * These four helpers run the delayed step from onNavigationItemSelected, sending a focus event
     * for a page header so accessibility services receive it.
     */
    void sendFilterHeaderEvent() {
        fragment_new_filter_holder.getTvHeader().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    void sendInsertHeaderEvent() {
        insertFragment.getTvHeader().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    void sendMessagesHeaderEvent() {
        allMessagesFragment.getTvHeader().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    void sendFavoritesHeaderEvent() {
        fragment_favorite_holder.getTvHeader().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Refreshes the messages page only if the pager has already created it.
     */
    void refreshMessagesInternal() {
        if (allMessagesFragment != null) {
            allMessagesFragment.onRefresh();
        }
    }

    /**
     * Registers every view model observer with this activity as lifecycle owner, so the callbacks
     * run only while the activity is at least started and stop after onDestroy.
     */
    private void observable() {
        Observer<PojoResponceLogout> pojoResponceLogoutObserver = new Observer<PojoResponceLogout>() {
            @Override
            public void onChanged(PojoResponceLogout pojoResponceLogout) {
                Log.d("noPagTad", "onChanged:  logout");
                AppDatabase appDatabase = App.getDatabase();
                LastSeenAdsDao lastSeenAdsDao = appDatabase.lastSeenAdsDao();
                ChatsRoomsDao chatRooms = appDatabase.chatRoomsDao();
                ChatMessagesDao chatMessagesDao = appDatabase.chatMessagesDao();
                // Room rejects main-thread queries by default, so the tables are cleared on a
                // separate executor. A new single-thread executor is created for each logout and
                // shut down once its task is queued.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // Deletes chat rooms, chat messages and last seen
                                                                    // ads, then logs the logout event, all on the worker
                                                                    // thread.
                                                                    chatRooms.deleteAll();
                                                                    chatMessagesDao.deleteAll();
                                                                    lastSeenAdsDao.deleteAll();
                                                                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Dashboard_Activity.this.context);
                                                                    AnalyticsEventLogger.logEvent("Log_out", "Log_out", firebaseAnalytics, "Log_out");
                                                                }
                                                            }
                );
                // shutdown lets the queued task finish and then ends the thread; it does not wait
                // for the task.
                executor.shutdown();
            }
        };
        itemViewModel.getLogoutMutableLiveData().observe(this, pojoResponceLogoutObserver);
        // The two banner streams are handled differently: the four-minute banner opens
        // BannerActivity, while the daily banner adds an overlay fragment.
        itemViewModel.getShowBannerAfter_4_minutes_on_app().observe(this, this::startBannerActivityInternal);
        itemViewModel.getShowBannerStartingAppOneTimeOnDay().observe(this, this::showBannerFragmentInternal);
        itemViewModel.getSiteSetMutableLiveData().observe(this, this::handleSiteSet);
        itemViewModel.getLanguageSet().observe(this, this::handleLanguageSet);
        itemViewModel.getResponseSessionDataGet().observe(this, this::handleSessionData);
        itemViewModel.getResponseFacebookLogin().observe(this, this::handleFacebookLogin);
        itemViewModel.getPojoResponseLogin().observe(this, this::handleLoginResponse);
        itemViewModel.getTsGet().observe(this, this::handleTermsResponse);
        itemViewModel.getChatMessageAddMutableLiveData().observe(this, new Observer<PojoResponseClassifiedsChatMessageAdd>() {
            @Override
            public void onChanged(PojoResponseClassifiedsChatMessageAdd pojoResponseChatMessageAdd) {
                if (pojoResponseChatMessageAdd != null) {
                    // A false success flag or any error object counts as a failure; a null flag
                    // with no error counts as sent.
                    if ((pojoResponseChatMessageAdd.getbSuccess() != null && !pojoResponseChatMessageAdd.getbSuccess()) || pojoResponseChatMessageAdd.getStError() != null) {
                        Toast.makeText(getApplicationContext(), getString(R.string.unfortunately_your_message_will_not_be_received_new), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.your_message_has_been_sent), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        itemViewModel.getNumMessagesGetNew().observe(this,
                this::handleChats);
        itemViewModel.getMessageReadSet().observe(this, this::handleMessageRead);

        // Version answers requested in versionCheck reach the update dialog.
        itemViewModel.getResponseVersionMutableLiveData().observe(this, this::showVersionDialogInternal);
    }

    /**
     * Shows a not-verified toast and opens phone verification. The request code is
     * Const.RESULT_CODE_VERIFY_OK, whose result onActivityResult handles.
     */
    private void openVerifyNumberActivity(String token) {
        Toast.makeText(this, getString(R.string.the_client_is_not_verified), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, VerifyNumberActivity.class);
        intent.putExtra("token", token);
        startActivityForResult(intent, Const.RESULT_CODE_VERIFY_OK);
    }

    /**
     * Logs a Base64-encoded SHA digest of each signing certificate of the package.
     */
    private void printKayHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.minovan.freeads", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                try {
                    md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                    Log.d("KayHas", "printKayHash: " + keyHash);
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes the paused state to the shared LifecycleState singleton so code outside this
     * activity can read it; onResume clears it.
     */
    @Override
    public void onPause() {
        super.onPause();
        lifecycleState.setPaused(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleState.setPaused(false);
        if (inAppUpdate != null) inAppUpdate.onResume();
    }

    /**
     * Starts the current intent, then a fresh Dashboard_Activity with FLAG_ACTIVITY_CLEAR_TOP,
     * suppresses the transition animation, and finishes this instance.
     */
    public void activityRecreate() {
        this.startActivity(getIntent());
        Intent intent = new Intent(this, Dashboard_Activity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.overridePendingTransition(0, 0);
        finish();

    }

    /**
     * Fades the view from full to zero opacity over 800 ms. Because fillAfter is not set, the view
     * returns to full opacity once the animation ends.
     */
    public void animationLike(View view) {
        int duration = 800;
        Animation fade_out = new AlphaAnimation(1.0f, 0.0f);
        fade_out.setDuration(duration);
        fade_out.setInterpolator(new LinearInterpolator());
        view.startAnimation(fade_out);
    }

    private void setAnimationHelper() {
        // Needs startAnimationImageView, the four icons and itemViewModel, so it runs after
        // initView and initViewModel.
        animationSplashScreen = new AnimationSplashScreen(startAnimationImageView, iconHome, iconShirt, iconHeart, iconCar, getApplicationContext(), getSupportFragmentManager(),
                itemViewModel);
    }

    /**
     * Takes the bottom bar's first child as its menu view and that view's child 3, the messages
     * item, and attaches the badge layout to it. messageNewNumber must be set before handleChats
     * or handleMessageRead run.
     */
    private void setBottomNavigationViewNumberMessage() {
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        BottomNavigationItemView v = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(3);
        View notificationBadge = LayoutInflater.from(this).inflate(R.layout.notification_badge, v, true);
        messageNewNumber = notificationBadge.findViewById(R.id.notifications);
    }

    private void setColorStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    /**
     * Revokes the app's Facebook permissions with a DELETE on /me/permissions/ and logs out
     * locally once that answers. Without a current token, nothing is sent.
     */
    public void disconnectFromFacebook() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return; //already logged out
        }
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, Dashboard_Activity::logOutOfFacebookInternal).executeAsync();
    }

    /**
     * Reacts to Facebook access token changes. A cleared token logs in again with the stored login
     * type and credential; with none stored, it shows the daily banner and sends a default-token
     * site request. A new token is sent to the backend Facebook login together with the default
     * session token.
     */
    private void setFacebookButtonTracker() {
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {


                if (currentAccessToken == null) {
                    Map<String, String> stringStringMap = sharedPreferencesHelper.getUserFeatures(context);
                    String login_type = "";
                    // As in handleSiteSet, the last key of the stored map is taken as the login
                    // type.
                    for (String s : stringStringMap.keySet()) {
                        login_type = s;
                    }
                    if (!login_type.equals("")) {
                        itemViewModel.getLogin(login_type, stringStringMap.get(login_type), "abc123", context);
                    } else {
                        bannerManager.showBannerStartingAppOneTimeOnDay(itemViewModel, context);
                        itemViewModel.getSiteSet(sharedPreferencesHelper.getNumSite(context), context, "DEFAULT_SESSION_TOKEN", null);
                    }
                } else {
                    PojoRequestFacebookLogin pojoRequestFacebookLogin = new PojoRequestFacebookLogin();
                    pojoRequestFacebookLogin.setAzAccessToken(AccessToken.getCurrentAccessToken().getToken());
                    pojoRequestFacebookLogin.setAzToken("DEFAULT_SESSION_TOKEN");
                    itemViewModel.facebookLogin(pojoRequestFacebookLogin, context);

                }


            }
        };
        // No callbacks arrive before startTracking; onDestroy stops the tracking.
        accessTokenTracker.startTracking();
    }

    /**
     * Seeds the tab history with home, creates the Facebook callback manager that onActivityResult
     * uses, and schedules the four-minute banner on the shared handler.
     */
    private void setFeatures() {
        bottomPosition.add(0);
        callbackManager = CallbackManager.Factory.create();

        bannerManager.showBannerAfter_4_minutes_on_app(itemViewModel, Dashboard_Activity.this, handlerForBanner_4_minutes);
    }

    private void setFirstAnimation() {
        Log.d("RestTag", "isRestart: " + isFirstOpen);
        animationSplashScreen.animationFirstStart();
    }

    private void setListeners() {
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // On the first page change no item has been remembered, so item 0 is unchecked
                // instead.
                if (prevMenuItem != null) {
                    prevMenuItem.setChecked(false);
                } else {
                    bottomNavigationView.getMenu().getItem(0).setChecked(false);
                }
                // The new page index is used directly as the menu position, matching the page
                // order in setupViewPager.
                bottomNavigationView.getMenu().getItem(position).setChecked(true);
                prevMenuItem = bottomNavigationView.getMenu().getItem(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Creates all five page fragments and keeps them in the fields other methods use. An offscreen
     * limit of 5 is more than the four neighbours a five-page pager has, so no page is destroyed
     * when switching.
     */
    private void setupViewPager(ViewPager viewPager) {
        viewPager.setOffscreenPageLimit(5);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        homeFragment = HomeFragment.newInstance(titleBar, "");
        fragment_favorite_holder = new Fragment_favorite_holder();
        insertFragment = new InsertFragment_new();
        allMessagesFragment = new AllMessagesFragment();
        fragment_new_filter_holder = new Fragment_New_Filter_Holder();

        adapter.addFragment(homeFragment);
        adapter.addFragment(fragment_new_filter_holder);
        adapter.addFragment(insertFragment);
        adapter.addFragment(allMessagesFragment);
        adapter.addFragment(fragment_favorite_holder);
        viewPager.setAdapter(adapter);
        // If the settings screen was marked open before the restart, the flag is cleared and the
        // saved page is restored without animation.
        if (loadStateSettingFragment()) {
            saveStateSettingFragment(false);
            viewPager.setCurrentItem(currentItem, false);
            bottomNavigationView.getMenu().getItem(currentItem).setChecked(true);
        }
    }

    /**
     * Activity-private preferences hold one flag, which defaults to false and is true while the
     * settings screen is marked open.
     */
    public boolean loadStateSettingFragment() {
        sPref = getPreferences(MODE_PRIVATE);
        return sPref.getBoolean("isFragmentSettingOpen", false);
    }

    /**
     * commit writes synchronously, so the flag is stored before a following restart reads it.
     */
    public void saveStateSettingFragment(boolean state) {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putBoolean("isFragmentSettingOpen", state);
        ed.commit();
    }

    /**
     * The update helper is always created because onResume, onActivityResult and onDestroy forward
     * to it, but both checks run only when isTimeToCheckNewVersion allows.
     */
    private void versionCheck() {
        inAppUpdate = new InAppUpdate(this);


        if (isTimeToCheckNewVersion()) {
            inAppUpdate.checkForAppUpdate();
            // Asks the version server too; its answer reaches showVersionDialogInternal.
            PojoRequestVersion pojoRequestVersion = new PojoRequestVersion();
            pojoRequestVersion.setAzDeviceType("1");
            pojoRequestVersion.setAzApplication(BuildConfig.APPLICATION_ID);
            compositeDisposable.add(itemViewModel.versionGet(pojoRequestVersion));
        }
    }


    public AllMessagesFragment getAllMessagesFragment() {
        return allMessagesFragment;
    }

    public BottomNavigationView getBottomNavigationView() {
        return bottomNavigationView;
    }

    /**
     * Returns the live history list, so changes made by callers affect back navigation.
     */
    public List<Integer> getBottomPosition() {
        return bottomPosition;
    }

    public CallbackManager getCallbackManager() {
        return callbackManager;
    }

    public Integer getClientId() {
        return clientId;
    }

    public int getColor() {
        return color;
    }

    public ConstraintLayout getDrawer() {
        return drawer;
    }

    public ItemViewModel getItemViewModel() {
        return itemViewModel;
    }

    public int getSiteNumber() {
        return siteNumber;
    }

    /**
     * May return null if the starting intent had no token extra and no answer has replaced it yet.
     */
    public String getToken() {
        return token;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Synchronized on the activity and posted to the UI thread, so callers may be on any thread
     * while the fragment work runs on the main thread.
     */
    public synchronized void goToMessage() {
        runOnUiThread(this::goToMessageInternal);
    }

    /**
     * Same as goToMessage, but for the home page.
     */
    public synchronized void goToPublished() {
        runOnUiThread(this::goToPublishedInternal);
    }

    /**
     * Releases what onCreate started: token tracking, pending banner callbacks, the version
     * subscription and the update helper. It also resets the additional-screen counter to 0.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stop tracking access token changes
        if (accessTokenTracker != null) {
            accessTokenTracker.stopTracking();
        }
        if (handlerForBanner_4_minutes != null) {
            handlerForBanner_4_minutes.removeCallbacksAndMessages(null);
        }

        if (sharedPreferencesHelper != null) {
            sharedPreferencesHelper.setNumOpenScreenAdditional(this, 0);


        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        if (inAppUpdate != null) {
            inAppUpdate.onDestroy();

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent replaces the one that created the activity, so a notification tapped
        // while the activity runs opens its page too.
        super.onNewIntent(intent);
        setIntent(intent);
        getNotificationEvent();
        // Suppresses the transition animation for the replacing intent.
        overridePendingTransition(0, 0);
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setColor(int color) {
        this.color = color;
    }


    public void setItemViewModel(ItemViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
    }

    /**
     * Refreshes the messages page on the UI thread; no count is stored.
     */
    public synchronized void setNumNewMassages() {
        runOnUiThread(this::refreshMessagesInternal);
    }

    public void setSiteNumber(int siteNumber) {
        this.siteNumber = siteNumber;
    }
}
