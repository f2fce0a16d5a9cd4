/*
 * Shows the first-launch registration screen inside the dashboard activity, offering account
 * creation, login, Google and Facebook sign-in, policy links and a skip action. onCreateView
 * builds the screen in a fixed order: it looks up views, then sets texts and styling, preferences,
 * the Google client, click listeners, the shared view model, Facebook wiring, the view-model
 * observer and the animation. Later steps read fields that earlier steps set. A welcome progress
 * overlay appears when a Facebook access token arrives and is hidden when the token clears, when
 * the shared view model delivers a Facebook login response, or when the view is destroyed.
 */
package com.minovan.freeads.fragmentsFirstLaunch;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.facebookHelper.FacebookHelper;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.loginFragment.LoginFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoFacebookLogin.PojoResponseFacebookLogin;
import com.minovan.freeads.registrationFragment.RegistrationFragment;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import com.minovan.freeads.typefaceHelper.CustomTypefaceSpan;


import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.api.GoogleApiClient;

import analytics.AnalyticsEventLogger;

/**
 * Handles its own clicks and Google API connection failures. It must be hosted by
 * Dashboard_Activity, because onAttach casts the context to that type.
 */
public class Launch_4Fragment_Register extends BaseFragment implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Request code sent with the Google sign-in intent. The intent is started from the activity,
     * so the result is delivered to Dashboard_Activity rather than to this fragment.
     */
    public static final int REQ_CODE = 9001;
    /**
     * Elapsed-realtime timestamp of the last accepted register or login tap; taps within 1000 ms
     * of it are dropped. Example: a tap accepted at 5000 ms means a tap at 5600 ms is ignored (600
     * < 1000), while a tap at 6100 ms is accepted.
     */
    private long mLastClickTime = 0;
    private String mParam1;
    private String mParam2;
    private Dashboard_Activity dashboard_activity;
    private FacebookHelper facebookHelper;
    private Button btnPass_step, btnLogin_now;
    private TextView btnSubscribe_for_free, tvTextOne, tvTextTwo, tv_terms, tv_privacy;
    private LottieAnimationView animation_view_map;
    private ItemViewModel itemViewModel;
    private SharedPreferences settings;
    private ConstraintLayout progressWelcome;
    private AccessTokenTracker accessTokenTracker;
    private SignInButton btnSingInGoogle;
    private GoogleSignInClient mGoogleSignInClient;
    private LinearLayout linearLayout;


    private OnFragmentInteractionListener mListener;

    /**
     * Stores both strings in the arguments bundle so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static Launch_4Fragment_Register newInstance(String param1, String param2) {
        Launch_4Fragment_Register fragment = new Launch_4Fragment_Register();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor, and both
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_launch_4_fragment__register, container, false);
        // Must run first, since every following step dereferences the views found here;
        // initViewModel must also precede observable.
        initViews(view);
        setCustomTexts();
        // dashboard_activity is already set, because onAttach runs before onCreateView.
        customView(linearLayout, ContextCompat.getColor(dashboard_activity, R.color.main_white),
                ContextCompat.getColor(dashboard_activity, R.color.main_blue));
        setPreferences();
        setSingInGoogle();
        setListeners();
        initViewModel();
        setLockMode();
        setFaceBookLogin(view);
        setFacebookButtonTracker();
        observable();
        setLottieAnimation();
        return view;
    }

    /**
     * The radii array holds eight values, an x and a y radius for each of the four corners, so all
     * corners round by 12 dp. The 4-pixel stroke width is raw pixels, not dp.
     */
    private void customView(View mView, int color, int color2) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadii(new float[]{Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12)
                , Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12)
                , Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12)
                , Dashboard_Activity.dpToPx(12), Dashboard_Activity.dpToPx(12)});
        gd.setColor(color);
        gd.setStroke(4, color2);
        mView.setBackground(gd);
    }

    private void initViewModel() {
        // Scoping to the activity returns the same ItemViewModel instance the activity and its
        // other fragments get, which is how the Facebook login response reaches this screen.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private void initViews(View view) {
        btnSubscribe_for_free = view.findViewById(R.id.btnSubscribe_for_free);
        tv_privacy = view.findViewById(R.id.tv_privacy);
        tv_terms = view.findViewById(R.id.tv_terms);
        tvTextOne = view.findViewById(R.id.tvTextOne);
        tvTextTwo = view.findViewById(R.id.tvTextTwo);
        btnLogin_now = view.findViewById(R.id.btnLogin_now);
        btnPass_step = view.findViewById(R.id.btnPass_step);
        btnSingInGoogle = view.findViewById(R.id.btnSingInGoogle);
        linearLayout = view.findViewById(R.id.linearLayout);
        progressWelcome = view.findViewById(R.id.progressWelcome);
        animation_view_map = view.findViewById(R.id.animation_view_map);
    }

    /**
     * Masks uiMode down to its night bits; an undefined night mode counts as light.
     */
    private boolean isDarkMode() { //CHECK IS DARK MOD
        int currentNightMode = dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO: // Night mode is not active, we're using the light theme
                return false;
            case Configuration.UI_MODE_NIGHT_YES: // Night mode is active, we're using dark theme
                return true;
            default:
                return false;
        }
    }

    /**
     * Called by the view-model observer for each new response value, and forwards to the instance
     * to hide the overlay.
     */
    public static void onFacebookLoginResponse(Launch_4Fragment_Register fragment, PojoResponseFacebookLogin data) {
        fragment.hideWelcomeProgress(data);
    }

    private void hideWelcomeProgress(PojoResponseFacebookLogin data) {
        progressWelcome.setVisibility(View.GONE);
    }

    /**
     * Does nothing when no listener is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity type.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // settings is assigned only in onCreateView, so the catch also covers a detach without a
        // created view. Otherwise it writes false under that key in FIRST_START_NEW.
        try {
            mListener = null;
            settings.edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).apply();
        } catch (Exception e) {
        }
    }

    private void observable() {

        // Observation is tied to the view lifecycle, so it stops in onDestroyView. Per LiveData
        // behaviour, a new observer also receives the latest value already set.
        itemViewModel.getResponseFacebookLogin().observe(getViewLifecycleOwner(),
                data -> onFacebookLoginResponse(this, data));

    }

    private void setCustomTexts() {
        String languageCode;
        // Copies the current configuration and overrides its locale with the code stored under
        // "language" in "setLanguage", falling back to the device language. Strings come from this
        // derived context, so they follow the in-app language, while fonts still come from the
        // activity.
        Configuration overrideConfiguration = new Configuration(dashboard_activity.getResources().getConfiguration());
        SharedPreferences sharedPreferences = dashboard_activity.getSharedPreferences("setLanguage", Context.MODE_PRIVATE);
        languageCode = sharedPreferences.getString("language", Locale.getDefault().getLanguage());
        overrideConfiguration.setLocale(new Locale(languageCode));
        Context context = dashboard_activity.createConfigurationContext(overrideConfiguration);

        SpannableStringBuilder spannText = new SpannableStringBuilder();
        Typeface tfR = ResourcesCompat.getFont(dashboard_activity, R.font.roboto_regular); //Designing type
        Typeface tfB = ResourcesCompat.getFont(dashboard_activity, R.font.roboto_bold); //Designing type
        // Builds regular text, then a bold middle part padded with one space on each side, then
        // regular text.
        SpannableStringBuilder stringBuilderBuyers = new SpannableStringBuilder(context.getResources().getString(R.string.join_our_community_of));
        stringBuilderBuyers.setSpan(new CustomTypefaceSpan("", tfR), 0, stringBuilderBuyers.length(), 0);
        spannText.append(stringBuilderBuyers);
        SpannableStringBuilder stringBuilderBuyersAndSellers = new SpannableStringBuilder(" " + context.getResources().getString(R.string.num) + " ");
        stringBuilderBuyersAndSellers.setSpan(new CustomTypefaceSpan("", tfB), 0, stringBuilderBuyersAndSellers.length(), 0);
        spannText.append(stringBuilderBuyersAndSellers);
        SpannableStringBuilder stringBuilderBuyersAndS = new SpannableStringBuilder(context.getResources().getString(R.string.buyers_and_Sellers));
        stringBuilderBuyersAndS.setSpan(new CustomTypefaceSpan("", tfR), 0, stringBuilderBuyersAndS.length(), 0);
        spannText.append(stringBuilderBuyersAndS);
        tvTextOne.setText(spannText);

        // The second line follows the same regular, bold, regular pattern with its own three
        // strings.
        SpannableStringBuilder spannText2 = new SpannableStringBuilder();
        SpannableStringBuilder stringBuilderBuyers2 = new SpannableStringBuilder(context.getResources().getString(R.string.you_already_have));
        stringBuilderBuyers2.setSpan(new CustomTypefaceSpan("", tfR), 0, stringBuilderBuyers2.length(), 0);
        spannText2.append(stringBuilderBuyers2);
        SpannableStringBuilder stringBuilderBuyersAndSellers2 = new SpannableStringBuilder(" " + context.getResources().getString(R.string.bazar_auto_lu) + " ");
        stringBuilderBuyersAndSellers2.setSpan(new CustomTypefaceSpan("", tfB), 0, stringBuilderBuyersAndSellers2.length(), 0);
        spannText2.append(stringBuilderBuyersAndSellers2);
        SpannableStringBuilder stringBuilderBuyersAndS2 = new SpannableStringBuilder(context.getResources().getString(R.string.tap_Login));
        stringBuilderBuyersAndS2.setSpan(new CustomTypefaceSpan("", tfR), 0, stringBuilderBuyersAndS2.length(), 0);
        spannText2.append(stringBuilderBuyersAndS2);
        tvTextTwo.setText(spannText2);

    }

    private void setFaceBookLogin(View view) {
        LoginButton loginButton = view.findViewById(R.id.login_buttonFacebook);
        // Passing the activity's callback manager lets login results delivered to the activity
        // reach this button.
        facebookHelper = new FacebookHelper(getActivity(), loginButton, dashboard_activity.getCallbackManager());
    }

    private void setFacebookButtonTracker() {
        // A non-null new token shows the overlay, which stays visible until the observer hides it
        // or the token becomes null.
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                if (currentAccessToken == null) {
                    progressWelcome.setVisibility(View.GONE);
                } else {
                    progressWelcome.setVisibility(View.VISIBLE);
                }
            }
        };
        // Tracking continues until onDestroyView stops it.
        accessTokenTracker.startTracking();
    }

    /**
     * All six views route to onClick below.
     */
    private void setListeners() {
        btnSubscribe_for_free.setOnClickListener(this);
        tv_privacy.setOnClickListener(this);
        tv_terms.setOnClickListener(this);
        btnLogin_now.setOnClickListener(this);
        btnPass_step.setOnClickListener(this);
        btnSingInGoogle.setOnClickListener(this);
    }

    private void setSingInGoogle() {
        // Sign-in options derived from the default options, using the web client id as server client id.
        String mStringGoogleWebID = getResources().getString(R.string.default_web_client_id);

        // The web client id serves as the audience for both the ID token and the server auth code;
        // the email is requested as well.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(mStringGoogleWebID).requestServerAuthCode(mStringGoogleWebID).build();
        mGoogleSignInClient = GoogleSignIn.getClient(dashboard_activity, gso);

        // Relies on SignInButton's first child being a TextView; the cast fails otherwise.
        // setTextSize(float) interprets 20 as sp.
        TextView textView = (TextView) btnSingInGoogle.getChildAt(0);
        textView.setText(dashboard_activity.getResources().getString(R.string.googleButton));
        textView.setTypeface(null, Typeface.NORMAL);//Designing type
        textView.setTextSize(20f);

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Reports a failed Google API connection with a short toast.
        Toast.makeText(getContext(), "Connection Failed", Toast.LENGTH_SHORT).show();
    }

    private void setLockMode() {

    }

    @Override
    public void onClick(View view) {
        FragmentTransaction ft;
        // Every case that returns skips the shared ft.commit() at the bottom. Only
        // btnSubscribe_for_free, btnLogin_now and btnPass_step (when getIsShowDashboard is 0) fall
        // through to it, and each of those assigns ft first.
        switch (view.getId()) {
            case R.id.btnPass_step:
                // Skip action: logs the event and then removes each listed fragment whose index is
                // at least NUM_BACK_FRAGMENT and that is not this screen, using one transaction
                // plus one popBackStack each.
                AnalyticsEventLogger.logEvent("CROSS_ON_THE_RIGHT_TOP_OF_THE_SCREEN", "CROSS_ON_THE_RIGHT_TOP_OF_THE_SCREEN", FirebaseAnalytics.getInstance(dashboard_activity),
                        "CROSS_ON_THE_RIGHT_TOP_OF_THE_SCREEN");
                List<Fragment> fragments = dashboard_activity.getSupportFragmentManager().getFragments();
                for (int i = 0; i < fragments.size(); i++) {
                    if (i >= Const.NUM_BACK_FRAGMENT && !(fragments.get(i) instanceof Launch_4Fragment_Register)) {
                        FragmentManager fr = dashboard_activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fr.beginTransaction();
                        transaction.remove(fragments.get(i));
                        transaction.commit();
                        dashboard_activity.getSupportFragmentManager().popBackStack();
                    }
                }
                FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Then removes whichever fragment is last in the manager's current list and pops
                // the back stack once more.
                transaction.remove(dashboard_activity.getSupportFragmentManager()
                        .getFragments().get(dashboard_activity.getSupportFragmentManager().getFragments().size() - 1));
                transaction.commit();
                fragmentManager.popBackStack();

                SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
                // Clears the static first-open flag and nulls both unregistered-user LiveData
                // values in the shared view model.
                Dashboard_Activity.isFirstOpen = false;
                itemViewModel.setItemUnregisterUserSell(null);
                itemViewModel.setCreateUnregisterMutableLiveData(null);

                // Only when getIsShowDashboard returns 0 is BannerFavCategories added over FrLoy.
                // It is tagged and back-stacked with the current ViewPager page index as a string,
                // for example page 2 gives "2". Any other value returns without adding anything.
                if (sharedPreferencesHelper.getIsShowDashboard(dashboard_activity) == 0) {

                    BannerFavCategories fr2Fragment = new BannerFavCategories();
                    String simpleName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    FragmentManager fr = dashboard_activity.getSupportFragmentManager();

                    ft = fr.beginTransaction();
                    ft.add(R.id.FrLoy, fr2Fragment, simpleName);
                    ft.addToBackStack(simpleName);
                } else {
                    return;
                }
                break;
            case R.id.btnSubscribe_for_free:
                // Same 1000 ms debounce as the login button, sharing one timestamp, so a register
                // tap also blocks a login tap that follows within a second.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // Logs a Firebase event whose name, bundle key and value are all the same string.
                String BUTTON_CREATE_A_NEW_ACCOUNT = "BUTTON_CREATE_A_NEW_ACCOUNT";
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(dashboard_activity);
                Bundle bundle = new Bundle();
                bundle.putString(BUTTON_CREATE_A_NEW_ACCOUNT, BUTTON_CREATE_A_NEW_ACCOUNT);
                instance.logEvent(BUTTON_CREATE_A_NEW_ACCOUNT, bundle);

                RegistrationFragment launchFragment_register = new RegistrationFragment();
                FragmentManager fragmentManager2 = dashboard_activity.getSupportFragmentManager();
                ft = fragmentManager2.beginTransaction();
                // Register and login are both tagged "-1", so their back-stack names are what tell
                // them apart.
                ft.add(R.id.FrLoy, launchFragment_register, "-1");
                ft.addToBackStack("Firstregister");
                break;
            case R.id.btnLogin_now:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                LoginFragment launchFragment_login = new LoginFragment();
                FragmentManager fragmentManager1 = dashboard_activity.getSupportFragmentManager();
                ft = fragmentManager1.beginTransaction();
                ft.add(R.id.FrLoy, launchFragment_login, "-1");
                ft.addToBackStack("register");
                break;
            case R.id.btnSingInGoogle: // SinGinInGoogle
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // Starts the intent from the activity, so the sign-in result returns to the
                // activity with REQ_CODE.
                dashboard_activity.startActivityForResult(signInIntent, REQ_CODE);
                return;
            case R.id.tv_privacy:
                String url = "https://www.adsportal.example/en/privacy_policy.html";
                // ACTION_VIEW hands the page to whichever app handles the URI; startActivity
                // throws ActivityNotFoundException if no app does.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                return;
            case R.id.tv_terms:
                // Requests the terms through the activity's view model, passing a fixed string
                // argument.
                dashboard_activity.getItemViewModel().getTC("1560236095mnmjllimplhlgiabdcbiamihocpohbipddihliaekmjgdefohbffpa");
                return;
            default:
                return;
        }
        // Reached only by the cases that broke out of the switch, each of which has begun and
        // filled ft.
        ft.commit();

    }

    private void setLottieAnimation() {
        // Picks the map animation that matches the current night mode.
        if (!isDarkMode()) {
            animation_view_map.setAnimation(R.raw.map_animation);
        } else {
            animation_view_map.setAnimation(R.raw.map_animation_dark);
        }
    }

    private void setPreferences() {
        // onDetach later reads and writes this preferences file.
        settings = dashboard_activity.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (progressWelcome != null) {
                progressWelcome.setVisibility(View.GONE);
            }
            if (accessTokenTracker != null) {
                accessTokenTracker.stopTracking();
            }
            if (itemViewModel != null) {
                itemViewModel.setCreateUnregisterMutableLiveData(null);
            }
        } catch (Exception e) {
        }
    }


    /**
     * Callback a host can implement to receive a Uri, invoked through onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
