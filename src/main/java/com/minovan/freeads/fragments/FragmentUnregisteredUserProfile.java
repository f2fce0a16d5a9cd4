/*
 * Builds the profile screen shown to a user who is not signed in. It inflates the layout, sends
 * every menu row and button to one click handler, and routes each tap to an in-app fragment,
 * another activity or an outside intent. onAttach must run before onCreateView, because the view
 * setup reads the host cast to Dashboard_Activity and takes the ItemViewModel from that activity's
 * scope. A progress layout appears while a Facebook access token is present and hides when the
 * view model delivers a Facebook login response. Fragments opened from here are added over this
 * one in FrLoy with a back stack entry, so Back returns here.
 */
package com.minovan.freeads.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.AboutActivity;
import com.minovan.freeads.activities.HelpActivity;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.iOSDialog.SettingsFragment_language;
import com.minovan.freeads.loginFragment.LoginFragment;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.registrationFragment.RegistrationFragment;
import com.minovan.freeads.typefaceHelper.CustomTypefaceSpan;

import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

/**
 * Handles its own clicks, so onClick must tell the sources apart by view id rather than by
 * listener.
 */
public class FragmentUnregisteredUserProfile extends BaseFragment implements View.OnClickListener{

    /**
     * Only the connect-with-us row uses this helper, to show its dialog.
     */
    private final AlertDialogHelper alertDialogHelper = new AlertDialogHelper();

    private ImageView imBackProfileUnregister;
    private LottieAnimationView animation_view;

    private ConstraintLayout cl_privacy;
    private ConstraintLayout connect_with_us_Profile;
    private ConstraintLayout moreInfoProfile;
    private ConstraintLayout languagesProfile;
    private ConstraintLayout bugReportProfile;
    private ConstraintLayout rate_appProfile;
    private ConstraintLayout more_appProfile;
    /**
     * A new tracker is created each time the view is built and stopped in onDestroyView, so one
     * tracker lives per view lifetime.
     */
    private AccessTokenTracker accessTokenTracker;
    private ConstraintLayout about_Profile;
    private ConstraintLayout help_profile;
    private ConstraintLayout term_and_conditions;
    /**
     * progressUnRegister is driven from two places, the token tracker and the login-response
     * observer, and whichever fires last decides its visibility.
     */
    private ConstraintLayout getFavorUnregister, progressUnRegister;
    private Button btnLogin_now;

    TextView tvTextTwo, tvVersion;


    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;

    /**
     * onButtonPressed forwards only while this is non-null, and onDetach clears it so a detached
     * host is never called.
     */
    private OnFragmentInteractionListener mListener;

    private LinearLayout linearLayout,linearLayoutCrateNewAcc;
    private LinearLayout layout_more_info;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Filled from the arguments bundle in onCreate, so they stay null when the fragment was built
     * without newInstance.
     */
    private String mParam1;
    private String mParam2;
    // Time of the last accepted click, used to ignore rapid repeated taps
    private long mLastClickTime = 0;

    public FragmentUnregisteredUserProfile() {
        // Required empty public constructor
    }

    /**
     * Puts both strings in the arguments bundle rather than in fields, so they survive the
     * fragment being recreated by the system; null values are stored and read back as null.
     */
    public static FragmentUnregisteredUserProfile newInstance(String param1, String param2) {
        FragmentUnregisteredUserProfile fragment = new FragmentUnregisteredUserProfile();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = layoutInflater.inflate(R.layout.fragment_fragment_unregistered_user_profile, viewGroup, false);

        // The view model must exist before observable() runs, and initView must run before
        // setListeners, customView, setCustomTexts and the tracker, which all use the fields it
        // fills.
        initViewModel();

        initView(rootView);

        setListeners();

        // Styles the login row and the create-account row with the white and blue colours.
        MessageFragment.customView(linearLayout, ContextCompat.getColor(dashboard_activity, R.color.main_white),
                ContextCompat.getColor(dashboard_activity, R.color.main_blue));

        MessageFragment.customView(this.linearLayoutCrateNewAcc, ContextCompat.getColor(dashboard_activity, R.color.main_white),
                ContextCompat.getColor(dashboard_activity, R.color.main_blue));

        setCustomTexts();

        setFacebookButtonTracker();

        // Uses the view lifecycle owner, so the observer is removed when the view is destroyed
        // even though the fragment may live on in the back stack.
        observable();

        // The label joins the localized word with a fixed number, so only the word changes with
        // the language.
        String version = dashboard_activity.getString(R.string.version) + " 1.0.143";
        tvVersion.setText(version);

        setLottieAnimation();

        return rootView;
    }

    /**
     * Masks uiMode down to its night bits; only UI_MODE_NIGHT_YES counts as dark, so "no" and
     * "undefined" both give the light animation.
     */
    private boolean isDarkMode() {
        return (dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    private void setLottieAnimation() {
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    /**
     * Any emission hides the progress, whatever the response holds, so an error result clears it
     * as well as a success.
     */
    private void observable() {
        itemViewModel.getResponseFacebookLogin().observe(getViewLifecycleOwner(), pojoResponseFacebookLogins -> {
            progressUnRegister.setVisibility(View.GONE);
        });
    }

    /**
     * Visible while a token is present, gone once it becomes null, for example after logout.
     */
    private void setFacebookButtonTracker() {
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            public void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                progressUnRegister.setVisibility(currentAccessToken == null ? View.GONE : View.VISIBLE);
            }
        };
        accessTokenTracker.startTracking();
    }


    /**
     * Resolves the texts in the language saved under "language" in the "setLanguage" preferences,
     * so they follow the in-app choice. If nothing is saved it falls back to the device language,
     * e.g. "fr" on a French device. The three pieces are joined into one spannable: regular, bold,
     * regular.
     */
    private void setCustomTexts() {

        Typeface typeface = ResourcesCompat.getFont(dashboard_activity, R.font.roboto_regular);
        Typeface font_bold = ResourcesCompat.getFont(dashboard_activity, R.font.roboto_bold);

        // Works on a copy of the configuration, so the activity's own resources keep their locale;
        // only localizedContext is switched.
        Configuration configuration = new Configuration(dashboard_activity.getResources().getConfiguration());
        SharedPreferences prefs = dashboard_activity.getSharedPreferences("setLanguage", Context.MODE_PRIVATE);
        String language = prefs.getString("language", Locale.getDefault().getLanguage());
        Locale locale = new Locale(language);
        configuration.setLocale(locale);
        Context localizedContext = dashboard_activity.createConfigurationContext(configuration);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableStringBuilder spannableOne = new SpannableStringBuilder(localizedContext.getResources().getString(R.string.you_already_have));
        spannableOne.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableOne.length(), 0);
        builder.append(spannableOne);

        // The surrounding spaces sit inside the bold span so the bold word stays apart from the
        // regular text on both sides.
        SpannableStringBuilder spannableTwo = new SpannableStringBuilder(" " + localizedContext.getResources().getString(R.string.bazar_auto_lu) + " ");
        spannableTwo.setSpan(new CustomTypefaceSpan("", font_bold), 0, spannableTwo.length(), 0);
        builder.append(spannableTwo);

        SpannableStringBuilder spannableThree = new SpannableStringBuilder(localizedContext.getResources().getString(R.string.tap_Login));
        spannableThree.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableThree.length(), 0);
        builder.append(spannableThree);

        tvTextTwo.setText(builder);
    }

    private void initViewModel() {
        // Scoped to the activity, so every fragment of Dashboard_Activity gets the same instance
        // and sees the same LiveData values.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private void initView(View view) {
        linearLayout = view.findViewById(R.id.linearLayout);
        linearLayoutCrateNewAcc = view.findViewById(R.id.linearLayoutCrateNewAcc);
        layout_more_info = view.findViewById(R.id.layout_more_info);
        moreInfoProfile = view.findViewById(R.id.moreInfoProfile);
        languagesProfile = view.findViewById(R.id.languagesProfile);
        bugReportProfile = view.findViewById(R.id.bugReportProfile);
        rate_appProfile = view.findViewById(R.id.rate_appProfile);
        more_appProfile = view.findViewById(R.id.more_appProfile);
        about_Profile = view.findViewById(R.id.about_Profile);
        connect_with_us_Profile = view.findViewById(R.id.connect_with_us_Profile);
        term_and_conditions = view.findViewById(R.id.term_and_conditions);
        cl_privacy = view.findViewById(R.id.cl_privacy);
        getFavorUnregister = view.findViewById(R.id.getFavorUnregister);
        help_profile = view.findViewById(R.id.help_profile);
        imBackProfileUnregister = view.findViewById(R.id.imBackProfileUnregister);
        btnLogin_now = view.findViewById(R.id.btnLogin_now_unregister);
        tvTextTwo = view.findViewById(R.id.tvTextTwo);
        progressUnRegister = view.findViewById(R.id.progressUnRegister);
        tvVersion = view.findViewById(R.id.tvVersion);
        animation_view = view.findViewById(R.id.animation_view);
    }


    /**
     * All fourteen views share one listener; a new clickable view needs both an entry here and a
     * branch in onClick.
     */
    private void setListeners() {
        moreInfoProfile.setOnClickListener(this);
        languagesProfile.setOnClickListener(this);
        bugReportProfile.setOnClickListener(this);
        rate_appProfile.setOnClickListener(this);
        more_appProfile.setOnClickListener(this);
        about_Profile.setOnClickListener(this);
        connect_with_us_Profile.setOnClickListener(this);
        term_and_conditions.setOnClickListener(this);
        cl_privacy.setOnClickListener(this);
        getFavorUnregister.setOnClickListener(this);
        help_profile.setOnClickListener(this);
        imBackProfileUnregister.setOnClickListener(this);
        btnLogin_now.setOnClickListener(this);
        linearLayoutCrateNewAcc.setOnClickListener(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity; any other host makes this cast throw.
        this.dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public void onDestroyView() {
        // Stopped before super so the tracker no longer touches progressUnRegister once the view
        // goes away; the null check covers a view that was never created.
        if (accessTokenTracker != null) {
            accessTokenTracker.stopTracking();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // Sends a focus event to the back arrow 80 ms after the view is created, so accessibility
        // services start on it once the layout has had time to settle.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            imBackProfileUnregister.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);

        }, 80);
    }


    @Override
    public void onClick(View view) {
        BaseFragment baseFragment;
        // mLastClickTime is shared by the help, languages, login and create-account branches, so a
        // tap on one within the window of another is dropped too.
        int id = view.getId();

        if (id == R.id.help_profile) {
                // 800 ms window: a tap at 10,000 ms followed by one at 10,500 ms gives 500 < 800
                // and is ignored, and the ignored tap does not reset the timer.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    openHelpActivity();

        } else if (id == R.id.moreInfoProfile) {
                // Toggles the extra info section; each tap flips it between shown and gone.
                if (layout_more_info.getVisibility() == View.GONE) {
                    layout_more_info.setVisibility(View.VISIBLE);
                } else {
                    layout_more_info.setVisibility(View.GONE);
                }

        } else if (id == R.id.languagesProfile) {

                if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                baseFragment = new SettingsFragment_language();

                // The tag is the current view pager page index as text, used as both the fragment
                // tag and the back stack name. add rather than replace keeps this screen
                // underneath.
                String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction transactionBlock = supportFragmentManager.beginTransaction();
                transactionBlock.add(R.id.FrLoy, baseFragment, tag);
                transactionBlock.addToBackStack(tag);
                transactionBlock.commit();
        } else if (id == R.id.bugReportProfile) {
                sendEmailImprove();
        } else if (id == R.id.rate_appProfile) {
                rateApp();
        } else if (id == R.id.more_appProfile) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        } else if (id == R.id.about_Profile) {
                openAboutActivity();
        } else if (id == R.id.connect_with_us_Profile) {
                alertDialogHelper.showAlertConnectWith(getContext());
        } else if (id == R.id.term_and_conditions) {
                // Asks the view model for the terms text with a fixed key; this branch shows
                // nothing itself and leaves the result to whoever observes the view model.
                itemViewModel.getTC("1560236095mnmjllimplhlgiabdcbiamihocpohbipddihliaekmjgdefohbffpa");
        } else if (id == R.id.cl_privacy) {
                Uri uri = Uri.parse("https://www.app.example/en/privacy_policy.html");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.getFavorUnregister) {

                baseFragment = new BannerFavCategories();

                // Same add-on-top pattern as the languages branch, tagged with the current page
                // index.
                String tag1 = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction transactionBlock = supportFragmentManager.beginTransaction();
                transactionBlock.add(R.id.FrLoy, baseFragment, tag1);
                transactionBlock.addToBackStack(tag1);
                transactionBlock.commit();
        } else if (id == R.id.imBackProfileUnregister) {
                 // Hands the back arrow to the activity, which pops the top back stack entry or
                 // applies its own back handling.
                 dashboard_activity.onBackPressed();
        } else if (id == R.id.btnLogin_now_unregister) {
                    // Login uses a longer 1000 ms window. Tap at 5,000 ms then 5,900 ms: 900 <
                    // 1000, so the second tap is ignored.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    baseFragment = new LoginFragment();

                    String tag2 = "register";
                    FragmentManager supportFragmentManager1 = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction transactionBlock1 = supportFragmentManager1.beginTransaction();
                    // The fragment tag is "-1" while the back stack entry is named "register", so
                    // popping by name and finding by tag use different strings.
                    transactionBlock1.add(R.id.FrLoy, baseFragment, "-1");
                    transactionBlock1.addToBackStack(tag2);
                    transactionBlock1.commit();
        } else if (id == R.id.linearLayoutCrateNewAcc) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();

                    baseFragment = new RegistrationFragment();

                    // Same pattern as login, but the back stack entry is named "Firstregister" and
                    // the fragment tag is again "-1".
                    String tag3 = "Firstregister";
                    FragmentManager supportFragmentManager2 = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction transactionBlock2 = supportFragmentManager2.beginTransaction();
                    transactionBlock2.add(R.id.FrLoy, baseFragment, "-1");
                    transactionBlock2.addToBackStack(tag3);
                    transactionBlock2.commit();
        }

    }

    private void openHelpActivity(){
        Intent helpIntent = new Intent(getActivity(), HelpActivity.class);
        // Hands the help screen the value of dashboard_activity.getColor() under the key "color".
        helpIntent.putExtra("color", dashboard_activity.getColor());
        startActivity(helpIntent);
        // Called after startActivity so the slide animations apply to this transition instead of
        // the default one.
        dashboard_activity.overridePendingTransition(R.anim.right_anim, R.anim.left_anim);
    }

    private void openAboutActivity(){
        startActivity(new Intent(dashboard_activity, AboutActivity.class));
    }

    private void sendEmailImprove() {
        // Uri.encode escapes spaces, "&" and "?" in the localized subject and body so they cannot
        // break the mailto query.
        String uriText = "mailto:bugs@app.example" +
                "?subject=" + Uri.encode(getString(R.string.subject_mail)) +
                "&body=" + Uri.encode(getString(R.string.text_mail));

        Uri uri = Uri.parse(uriText);
        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email; the chooser
        // lets the user pick one each time.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(uri);

        startActivity(Intent.createChooser(intent, "Send email"));
    }


    public void rateApp() {
        // Opens the app's store listing with a plain ACTION_VIEW link, so any app that handles the
        // link can answer it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.minovan.freeads"));
        startActivity(intent);
    }

    /**
     * Callback for the host; onButtonPressed passes the URI through when a listener is set.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
