/*
 * Shows the signed-in user's profile tab inside the dashboard activity. It binds the layout's
 * views and routes every row's click through one onClick switch to overlay screens, external
 * intents or account actions, and it shrinks or restores the avatar images as the collapsing app
 * bar scrolls. The host activity, cast in onAttach, supplies the view pager, fragment manager,
 * token and client id that almost every handler uses, so onAttach must have run before
 * onCreateView. An ItemViewModel shared with that activity feeds session data to
 * handleSessionDataResult and delete results to handleClientDeleteResult, which calls logoutApp
 * when the server confirms. Logout resets activity state, preferences and the cached login
 * response, opens the register screen, sends the logout and message-count requests and empties
 * three Room tables on a background thread.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoClassifiedsChatsGet.PojoRequestClassifiedsChatsGet;
import com.minovan.freeads.R;
import com.minovan.freeads.activities.AboutActivity;
import com.minovan.freeads.activities.HelpActivity;
import com.minovan.freeads.activities.SettingsActivity;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.app.App;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragmentFavCategories.CategoriesFavManager;
import com.minovan.freeads.fragments.AdsUserFragment;
import com.minovan.freeads.fragments.ArchivedMessagesFragment_new;
import com.minovan.freeads.fragments.FragmentBlockedAccounts;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.fragmentsSideMenu.FragmentAllMyAds;
import com.minovan.freeads.iOSDialog.SettingsFragment_language;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLogout.PojoRequestLogout;
import com.minovan.freeads.pojoRequestClientDelete.PojoRequestClientDelete;
import com.minovan.freeads.pojoRequestClientDelete.PojoResponseClientDelete;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.room.AppDatabase;
import com.minovan.freeads.room.ChatMessagesDao;
import com.minovan.freeads.room.ChatsRoomsDao;
import com.minovan.freeads.room.LastSeenAdsDao;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.request.RequestOptions;

/**
 * The fragment is both the click listener for its rows and the app-bar offset listener, so
 * setListeners and onCreateView register the fragment itself rather than separate listener
 * objects.
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener, AppBarLayout.OnOffsetChangedListener
{


    /**
     * Bundle keys that newInstance writes and onCreate reads back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Collapse threshold as a percentage of the app bar's scroll range. At or above it the avatar
     * images scale to zero, and at or below it they scale back to full size.
     */
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 20;

    private String mParam1;
    private String mParam2;
    /**
     * Time of the last accepted click, from SystemClock.elapsedRealtime. Most onClick branches
     * ignore a click that comes less than 800 ms after it, so a quick double tap opens one screen
     * instead of two.
     */
    private long mLastClickTime = 0;
    private OnFragmentInteractionListener mListener;
    private ImageView image, image2, image3, image4,fonImage,imageFonNoPhoto ,imBackProfile;
    /**
     * Host activity, set by the cast in onAttach. It is null before attachment, and onCreateView,
     * the touch listeners and nearly every click handler dereference it.
     */
    private Dashboard_Activity dashboard_activity;
    private Toolbar toolbar;
    private ConstraintLayout view_my_ads;
    private ConstraintLayout myProfile;
    private ConstraintLayout archived_messages;
    private ConstraintLayout settings;
    private ConstraintLayout help_profile;
    private ConstraintLayout logout;
    private TextView userNameProfileTop,tvUserName;
    private CollapsingToolbarLayout toolbar_layout;
    private AppBarLayout app_bar;
    /**
     * Records whether the avatar images are at full scale. onOffsetChanged uses it to start a
     * shrink or grow animation once per threshold crossing instead of on every offset callback.
     */
    private boolean mIsAvatarShown = true;
    /**
     * Total scroll range of the app bar, used as the divisor in onOffsetChanged. onCreateView
     * reads it, and onOffsetChanged reads it again while it is still zero.
     */
    private  int mMaxScrollSize;
    private LinearLayout  contentLayout ,constrainTextLast ,layout_more_info;
    private CoordinatorLayout coordinatorProfile;
    private NestedScrollView scroll;
    /**
     * Activity-scoped view model. Its LiveData values, such as session data and the login
     * response, are the same objects the dashboard and its other fragments read and write.
     */
    private ItemViewModel itemViewModel;
    private Disposable disposable;
    /**
     * Set just before a delete request is sent, and cleared when the result arrives or the view is
     * destroyed. While it is false, the delete observer ignores incoming values.
     */
    private boolean awaitingClientDelete = false;
    private ConstraintLayout moreInfoProfile,languagesProfile ,bugReportProfile ,rate_appProfile ,more_appProfile ,about_Profile ,delete_account_Profile ,connect_with_us_Profile ,term_and_conditions ,cl_privacy ,catFavor ,notification_settings ,blockedUser ;
    private  TextView tvVersion ;

    /**
     * Used by the connect-with-us row to show its dialog.
     */
    private final AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
    /**
     * Holds the delete-account subscription so that onDestroyView can clear it together with the
     * view.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Copies every view from the inflated layout into fields. It must run before setListeners,
     * disableScroll and the session handler, because all of them dereference these fields.
     */
    private void initView(View view)
    {
        userNameProfileTop = view.findViewById(R.id.userNameProfiltTop);
        contentLayout = view.findViewById(R.id.contentLayout);
        image = view.findViewById(R.id.image);
        image2 = view.findViewById(R.id.image2);
        image3 = view.findViewById(R.id.image3);
        image4 = view.findViewById(R.id.image4);
        imageFonNoPhoto = view.findViewById(R.id.imageFonNoPhoto);
        fonImage = view.findViewById(R.id.fonImage);
        toolbar_layout = view.findViewById(R.id.toolbar_layout);
        app_bar = view.findViewById(R.id.app_bar);
        scroll = view.findViewById(R.id.scrollLastSeen);
        view_my_ads = view.findViewById(R.id.view_my_ads);
        myProfile = view.findViewById(R.id.myProfile);
        archived_messages = view.findViewById(R.id.archived_messages);
        settings = view.findViewById(R.id.settings);
        help_profile = view.findViewById(R.id.help_profile);
        logout = view.findViewById(R.id.logout);
        tvUserName = view.findViewById(R.id.tvUserName);
        coordinatorProfile = view.findViewById(R.id.coordProfile);
        constrainTextLast = view.findViewById(R.id.constrainTextLast);
        toolbar = view.findViewById(R.id.toolbar);
        layout_more_info = view.findViewById(R.id.layout_more_info);

        moreInfoProfile = view.findViewById(R.id.moreInfoProfile);
        languagesProfile = view.findViewById(R.id.languagesProfile);
        bugReportProfile = view.findViewById(R.id.bugReportProfile);
        rate_appProfile = view.findViewById(R.id.rate_appProfile);
        more_appProfile = view.findViewById(R.id.more_appProfile);
        about_Profile = view.findViewById(R.id.about_Profile);
        delete_account_Profile = view.findViewById(R.id.delete_account_Profile);
        connect_with_us_Profile = view.findViewById(R.id.connect_with_us_Profile);
        term_and_conditions = view.findViewById(R.id.term_and_conditions);
        cl_privacy = view.findViewById(R.id.cl_privacy);
        catFavor = view.findViewById(R.id.catFavor);
        notification_settings = view.findViewById(R.id.notification_settings);
        blockedUser = view.findViewById(R.id.blockedUser);
        imBackProfile = view.findViewById(R.id.imBackProfile);
        tvVersion = view.findViewById(R.id.tvVersion);
    }

    private void initViewModel()
    {
        // Using the activity as the owner returns the ItemViewModel instance already held by the
        // dashboard, not a new one private to this fragment.
        itemViewModel = new androidx.lifecycle.ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    // Keeps touches on these views from being taken over by the dashboard's view pager
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll()
    {
        // Each listener tells the pager not to intercept the current gesture and lets the scroll
        // view intercept again, so vertical scrolling keeps working. It then feeds the event to
        // the view's own onTouchEvent so presses and clicks still register, and returns true to
        // consume the event.
        layout_more_info.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        contentLayout.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        coordinatorProfile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });


        image.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        image4.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        imageFonNoPhoto.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        constrainTextLast.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        fonImage.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        view_my_ads.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        catFavor.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        notification_settings.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        myProfile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        archived_messages.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        settings.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        help_profile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });

        logout.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        blockedUser.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        languagesProfile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
          scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
         });
        moreInfoProfile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
       scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
         bugReportProfile.setOnTouchListener((view, motionEvent) ->
          {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
             scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
           return true;
         });
        rate_appProfile.setOnTouchListener((view, motionEvent) ->
         {
             dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                  scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        more_appProfile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                  scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        about_Profile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        about_Profile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        delete_account_Profile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                  scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        connect_with_us_Profile.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        term_and_conditions.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
        cl_privacy.setOnTouchListener((view, motionEvent) ->
        {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                  scroll.requestDisallowInterceptTouchEvent(false);
            view.onTouchEvent(motionEvent);
            return true;
        });
    }

    /**
     * Every row, the avatar and the back image send clicks to this fragment, and onClick tells
     * them apart by view id. image2, image3, image4 and the two background images get no click
     * listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setListeners()
    {
        view_my_ads.setOnClickListener(this);
        myProfile.setOnClickListener(this);
        archived_messages.setOnClickListener(this);
        settings.setOnClickListener(this);
        help_profile.setOnClickListener(this);
        logout.setOnClickListener(this);
        image.setOnClickListener(this);
        moreInfoProfile.setOnClickListener(this);
        languagesProfile.setOnClickListener(this);
        bugReportProfile.setOnClickListener(this);
        rate_appProfile.setOnClickListener(this);
        more_appProfile.setOnClickListener(this);
        about_Profile.setOnClickListener(this);
        delete_account_Profile.setOnClickListener(this);
        connect_with_us_Profile.setOnClickListener(this);
        term_and_conditions.setOnClickListener(this);
        cl_privacy.setOnClickListener(this);
        catFavor.setOnClickListener(this);
        notification_settings.setOnClickListener(this);
        blockedUser.setOnClickListener(this);
        imBackProfile.setOnClickListener(this);
    }


    public ProfileFragment()
    {

    }

    /**
     * Stores both strings in the argument Bundle. The framework keeps that Bundle when it
     * recreates the fragment, which plain fields set through a constructor would not survive.
     */
    public static ProfileFragment newInstance(String param1, String param2)
    {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The offset is zero when the bar is expanded and grows more negative as it collapses, so its
     * absolute value times 100 over the total range gives the collapse percentage. Example: with a
     * range of 400 px, an offset of -100 gives 100*100/400 = 25, which is at least 20, so the
     * images shrink. An offset of -60 gives 15 and they grow back.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset)
    {
        // The range can be zero when onCreateView reads it before layout, so the first callback
        // that still sees zero fetches it again from the bar.
        if (mMaxScrollSize == 0)
            mMaxScrollSize = appBarLayout.getTotalScrollRange();

        // Multiplying by 100 before the integer division keeps precision. Dividing first would
        // give 0 for any offset smaller than the full range.
        int currentScrollPercentage = (Math.abs(offset)) * 100
                / mMaxScrollSize;

        if (currentScrollPercentage >= PERCENTAGE_TO_ANIMATE_AVATAR)
        {
            // The flag limits the shrink to the first callback past the threshold. Later callbacks
            // in the collapsed region leave the images alone.
            if (mIsAvatarShown)
            {
                mIsAvatarShown = false;

                // All five avatar-related images shrink together over 200 ms, so the photo, its
                // placeholders and the background layers vanish as one.
                image.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(200)
                        .start();

                image4.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(200)
                        .start();

                imageFonNoPhoto.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(200)
                        .start();

                image2.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(200)
                        .start();
                image3.animate()
                        .scaleY(0).scaleX(0)
                        .setDuration(200)
                        .start();
            }
        }

        if (currentScrollPercentage <= PERCENTAGE_TO_ANIMATE_AVATAR)
        {
            if (!mIsAvatarShown)
            {
                // Growing back uses the animator's default duration, not the 200 ms used for
                // shrinking.
                mIsAvatarShown = true;

                image.animate()
                        .scaleY(1).scaleX(1)
                        .start();

                image4.animate()
                        .scaleY(1).scaleX(1)
                        .start();

                imageFonNoPhoto.animate()
                        .scaleY(1).scaleX(1)
                        .start();

                image2.animate()
                        .scaleY(1).scaleX(1)
                        .start();
                image3.animate()
                        .scaleY(1).scaleX(1)
                        .start();
            }
        }
    }

    /**
     * A fragment created with the public constructor has no arguments, so both params stay null in
     * that case.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Inflates the profile menu resource into the options menu before the superclass adds its own
     * items.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater)
    {
        inflater.inflate(R.menu.main_profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Inflates the layout, binds the views and click listeners, and makes this fragment's toolbar
     * the activity's action bar. It then wires the app-bar listener, the version label, touch
     * handling and the view-model observers. Each new view repeats all of this, because the fields
     * point into the current view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view =  inflater.inflate(R.layout.fragment_profile, container, false);
        initView(view);
        setListeners();

        // Sets the color the collapsing layout draws behind the toolbar once it collapses.
        toolbar_layout.setContentScrimColor(getResources().getColor(R.color.color_trans));
        // After this call the activity's support action bar wraps this fragment's toolbar.
        // requireNonNull fails immediately if no bar is returned, rather than on a later call.
        dashboard_activity.setSupportActionBar(toolbar);
        Objects.requireNonNull(dashboard_activity.getSupportActionBar()).setDisplayShowTitleEnabled(true);
        dashboard_activity.getSupportActionBar().show();
        dashboard_activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // From here on, onOffsetChanged runs on every app-bar scroll.
        app_bar.addOnOffsetChangedListener(this);
        mMaxScrollSize = app_bar.getTotalScrollRange();

        // The version text is the localized label followed by a fixed number written in this line.
        String version = dashboard_activity.getString(R.string.version) + " 1.0.143";
        tvVersion.setText(version);
        disableScroll();
        initViewModel();
        // observer reads itemViewModel, so initViewModel has to run before it.
        observer();

        return view;

    }

    /**
     * Clearing the container disposes a pending delete request so its result is not handled
     * against a destroyed view. Unlike dispose, clear leaves the container usable for the next
     * view. Resetting the flag stops a later view from acting on a result meant for this one.
     */
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        if (compositeDisposable != null)
        {
            compositeDisposable.clear();
        }
        awaitingClientDelete = false;
    }

    /**
     * Observers are bound to getViewLifecycleOwner, so registering them on each onCreateView does
     * not stack duplicates across view recreations. LiveData delivers its latest value on
     * registration, so the session handler runs at once if session data is already loaded.
     */
    private void observer()
    {
        itemViewModel.getResponseSessionDataGet().observe(getViewLifecycleOwner(),
                pojoResponseSessionDataGetGet -> handleSessionDataResult(pojoResponseSessionDataGetGet));

        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(),
                pojoResponseSiteSetGet -> handleSiteSetResult(pojoResponseSiteSetGet));

        itemViewModel.getClientDeleteMutableLiveData().observe(getViewLifecycleOwner(),
                pojoResponseClientDelete ->
                {
                    // A value can arrive while no request is pending, for example the last stored
                    // result delivered again when the observer is registered. Dropping it here
                    // keeps an old successful delete from logging the user out again.
                    if (!awaitingClientDelete)
                    {
                        return;
                    }
                    awaitingClientDelete = false;
                    handleClientDeleteResult(pojoResponseClientDelete);
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes the Uri to mListener when one is set. When mListener is null, nothing happens.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Posts a focus event for the back image 80 ms later on the main thread. By then the current
     * layout pass has had a chance to finish, so accessibility services start from that view.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        new Handler(Looper.getMainLooper()).postDelayed(() ->
                imBackProfile.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 80);

    }

    /**
     * Dispatches on the clicked view's id. Most branches share the 800 ms debounce on
     * mLastClickTime; the more-info toggle, the languages row and the back image skip it. Screens
     * opened inside the activity are added on top of this one, not replaced, and pushed on the
     * back stack, so Back removes them.
     */
    @Override
    public void onClick(View view)
    {

      if (view.getId() == R.id.myProfile)
        {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // The tag and back-stack name are the pager's current page index as a string, for
            // example "3" when the pager shows page 3.
            String backStackName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            // The profile screen is built from the session's client id. Without loaded session
            // data or a client, the click shows an error toast and stops.
            if (itemViewModel.getResponseSessionDataGet().getValue() == null || itemViewModel.getResponseSessionDataGet().getValue().getStClient() == null)
            {
                Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                return;
            }
            BaseFragment fr = AdsUserFragment.newInstance(itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId(),"profileInformation");
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Only the enter animation is set. Exit, pop-enter and pop-exit are 0, which means
            // none.
            transaction.setCustomAnimations(R.anim.right_anim, 0, 0, 0);
            // add keeps this fragment alive underneath the new one, so its state and observers
            // remain while the overlay is shown.
            transaction.add(R.id.frameProfile, fr, backStackName);
            transaction.addToBackStack(backStackName);
            transaction.commit();

        }
        else if (view.getId() == R.id.view_my_ads)
        {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String backStackName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());

            // Passes the activity's current site number along with fixed mode arguments.
            BaseFragment fr = FragmentAllMyAds.newInstance("5" ,"profile", dashboard_activity.getSiteNumber());

            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.right_anim, 0, 0, 0);
            transaction.add(R.id.frameProfile, fr, backStackName);
            transaction.addToBackStack(backStackName);
            transaction.commit();

        }
        else if (view.getId() == R.id.archived_messages)
        {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            String backStackName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());

            BaseFragment fr = new ArchivedMessagesFragment_new();

            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.right_anim, 0, 0, 0);
            transaction.add(R.id.frameProfile, fr, backStackName);
            transaction.addToBackStack(backStackName);
            transaction.commit();

        }
        else if (view.getId() == R.id.settings || view.getId() == R.id.image)
        {
            // The settings row and the avatar image open the same settings screen.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            openSettingsActivity();
        }
        else if (view.getId() == R.id.help_profile)
        {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            openHelpActivity();
        }
        else if (view.getId() == R.id.logout)
        {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            logoutApp();
        }
        else if (view.getId() == R.id.moreInfoProfile)
        {

            // Toggles the extra rows. GONE becomes VISIBLE, and any other state, including
            // INVISIBLE, becomes GONE.
            if (layout_more_info.getVisibility() == View.GONE)
            {
                layout_more_info.setVisibility(View.VISIBLE);
            }
            else
            {
                layout_more_info.setVisibility(View.GONE);
            }

        }
        else if (view.getId() == R.id.languagesProfile) {
            // The language screen goes into the activity's FrLoy container instead of
            // frameProfile, with no custom animation, and it is the one screen opener here without
            // the debounce.
            SettingsFragment_language fragment = new SettingsFragment_language();
            String backStackName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.FrLoy, fragment, backStackName);
            transaction.addToBackStack(backStackName);
            transaction.commit();
        }
        else if (view.getId() == R.id.bugReportProfile) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            sendEmailImprove();
        }
        else if (view.getId() == R.id.rate_appProfile) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            rateApp();
        }
        else if (view.getId() == R.id.more_appProfile) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher"));
            startActivity(intent);
        }
        else if (view.getId() == R.id.about_Profile) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            openAboutActivity();
        }
        else if (view.getId() == R.id.delete_account_Profile) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            openDeleteAccountDialog();
        }
        else if (view.getId() == R.id.connect_with_us_Profile) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            alertDialogHelper.showAlertConnectWith(getContext());
        }
        else if (view.getId() == R.id.term_and_conditions) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Asks the view model for the terms and conditions. This fragment registers no
            // observer for that result.
            itemViewModel.getTC("YOUR_DEFAULT_TOKEN");
        }
        else if (view.getId() == R.id.cl_privacy) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            Uri webpage = Uri.parse("https://www.adsportal.example/en/privacy_policy.html");
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        }
        else if (view.getId() == R.id.catFavor) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // Favourite categories also open in FrLoy without an animation, unlike the
            // blocked-accounts screen, which uses the same container with the slide-in.
            BannerFavCategories fragment = new BannerFavCategories();
            String backStackName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.FrLoy, fragment, backStackName);
            transaction.addToBackStack(backStackName);
            transaction.commit();
        }
        else if (view.getId() == R.id.notification_settings)
        {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            Intent intent;
            // From API 26 there is a dedicated app-notification settings screen, found through the
            // package-name extra. Older versions open the app's details page, addressed by a
            // package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, dashboard_activity.getPackageName());
            }
            else
            {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + dashboard_activity.getPackageName()));
            }

            startActivity(intent);
        }
        else if (view.getId() == R.id.blockedUser)
        {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 800)
            {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            FragmentBlockedAccounts fragment = new FragmentBlockedAccounts();
            String backStackName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.anim.right_anim, 0, 0, 0);
            transaction.add(R.id.FrLoy, fragment, backStackName);
            transaction.addToBackStack(backStackName);
            transaction.commit();
        }
        else if(view.getId() == R.id.imBackProfile )
        {
            // Hands the tap to the activity's own back handling.
            dashboard_activity.onBackPressed();

        }
    }

    /**
     * Uses the client id and token from loaded session data when a client is present. Otherwise it
     * falls back to the values the activity holds, so the settings screen gets credentials even
     * before session data arrives.
     */
    private void openSettingsActivity()
    {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        // The color extra is the resolved int of the middle_grey resource, not its resource id.
        intent.putExtra("color", dashboard_activity.getResources().getColor(R.color.middle_grey));
        if (itemViewModel.getResponseSessionDataGet().getValue() != null && itemViewModel.getResponseSessionDataGet().getValue().getStClient() != null)
        {
            intent.putExtra("clientId",itemViewModel.getResponseSessionDataGet().getValue().getStClient().getIClientId());
            intent.putExtra("token",itemViewModel.getResponseSessionDataGet().getValue().getAzToken());
        }
        else
        {
            intent.putExtra("clientId",dashboard_activity.getClientId());
            intent.putExtra("token",dashboard_activity.getToken());
        }

        startActivity(intent);
        // Must come right after startActivity so the slide transition applies to that launch.
        dashboard_activity.overridePendingTransition(R.anim.right_anim, R.anim.left_anim);
    }
    private void openAboutActivity()
    {
        Intent intent = new Intent(dashboard_activity,AboutActivity.class);
        startActivity(intent);
    }

    /**
     * Launches the help screen with the activity's color as an extra and the same slide transition
     * as settings.
     */
    private void openHelpActivity()
    {
        Intent intent = new Intent(getActivity(), HelpActivity.class);
        intent.putExtra("color", dashboard_activity.getColor());
        startActivity(intent);
        dashboard_activity.overridePendingTransition(R.anim.right_anim, R.anim.left_anim);
    }

    /**
     * Clears the local session in this order: client id, social sign-ins, stored preference flags
     * and the cached login response. It then opens the register screen, resets the bottom
     * navigation to page 0, reloads site settings, sends the logout and message-count requests,
     * and finally empties the chat, message and last-seen tables off the main thread.
     * handleClientDeleteResult also calls it after a successful delete.
     */
    private void logoutApp()
    {
        dashboard_activity.setClientId(0);
        disconnectFromFacebook();
        disconnectFromGoogle();

        // Stores 0 as the dashboard flag and empty strings as the user features in shared
        // preferences.
        SharedPreferencesHelper.getInstance().setIsShowDashboard(dashboard_activity,0);

        SharedPreferencesHelper.getInstance().setUserFeatures(dashboard_activity,"","");

        // Changes the login response object in place instead of posting a new value, so its
        // observers are not notified. Readers see the new token and the -1 login state only on
        // their next getValue.
        if (itemViewModel.getPojoResponseLogin().getValue() != null)
        {
            Objects.requireNonNull(itemViewModel.getPojoResponseLogin().getValue()).setAzToken("abc123");
            itemViewModel.getPojoResponseLogin().getValue().setBLogin(-1);
        }

        Launch_4Fragment_Register fragment_register = new Launch_4Fragment_Register();
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This screen uses tag "-8" and back-stack name "register", not the page-index names used
        // in onClick.
        transaction.add(R.id.FrLoy, fragment_register, "-8");
        transaction.addToBackStack("register");
        transaction.commit();

        // false jumps to page 0 without a smooth scroll. The bottom bar's checked item and the
        // activity's position list are then reset to match, with 0 as the list's only entry.
        dashboard_activity.getViewPager().setCurrentItem(0, false);
        dashboard_activity.getBottomNavigationView().getMenu().getItem(0).setChecked(true);
        dashboard_activity.getBottomPosition().clear();
        dashboard_activity.getBottomPosition().add(0);
        itemViewModel.getSiteSet(SharedPreferencesHelper.getInstance().getNumSite(dashboard_activity), dashboard_activity, "YOUR_DEFAULT_TOKEN", null);

        Dashboard_Activity.isFirstOpen = false;

        // Replaces the shared manager's favourite categories with the list stored in preferences.
        CategoriesFavManager.getInstance().setaFavCategory(SharedPreferencesHelper.getInstance().getListFavorUser(dashboard_activity));

        PojoRequestLogout pojoRequestLogout = new PojoRequestLogout();
        // The token comes from the activity, not from the login response whose token was
        // overwritten a few lines above.
        pojoRequestLogout.setAzToken(dashboard_activity.getToken());
        itemViewModel.logout(pojoRequestLogout, dashboard_activity);

        PojoRequestClassifiedsChatsGet pojoRequestClassifiedsChatsGet = new PojoRequestClassifiedsChatsGet();
        pojoRequestClassifiedsChatsGet.setAzToken("YOUR_DEFAULT_TOKEN");
        itemViewModel.getNumMessagesGetNew(pojoRequestClassifiedsChatsGet);


        AppDatabase db = App.getDatabase();
        LastSeenAdsDao lastSeenAdsDao = db.lastSeenAdsDao();
        ChatsRoomsDao chatsRoomsDao = db.chatRoomsDao();
        ChatMessagesDao chatMessagesDao = db.chatMessagesDao();

        // A one-off single-thread executor keeps the Room deletes off the main thread, where Room
        // rejects queries by default. shutdown lets the queued deletes finish and then ends the
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();

       executor.execute(() ->
       {
           chatsRoomsDao.deleteAll();
           chatMessagesDao.deleteAll();
           lastSeenAdsDao.deleteAll();
       });
       executor.shutdown();
    }

    /**
     * Calls the Facebook logout only when there is a current access token, and returns early
     * otherwise.
     */
    public void disconnectFromFacebook()
    {
        if (AccessToken.getCurrentAccessToken() == null)
        {
            return;
        }
        LoginManager.getInstance().logOut();
    }

    // Builds sign-in options with the web client id and signs the Google client out
    private void disconnectFromGoogle()
    {
        String serverClientId = getResources().getString(R.string.default_web_client_id);
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().requestIdToken(serverClientId).requestServerAuthCode(serverClientId).build();
        // The completion listener is empty, so the outcome of the sign-out is not checked and
        // logout continues either way.
        GoogleSignIn.getClient(dashboard_activity, signInOptions).signOut().addOnCompleteListener(dashboard_activity, task -> { });
    }

    /**
     * Opens the store page for the fixed package name through an ACTION_VIEW intent that any app
     * able to handle the link can receive.
     */
    public void rateApp()
    {
        final String appPackageName = "com.minovan.freeads";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }

    /**
     * Builds a mailto URI with the subject and body passed through Uri.encode, so spaces, & and ?
     * in those strings cannot break the query. ACTION_SENDTO with a mailto URI limits the chooser
     * to apps that handle email.
     */
    private void sendEmailImprove()
    {
        final String mailto = "mailto:" +"bugs@marketplace.example" +
                "?subject=" + Uri.encode(getString(R.string.subject_mail)) +
                "&body=" + Uri.encode(getString(R.string.text_mail));
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse(mailto));
        startActivity(Intent.createChooser(emailIntent, "Send email"));
    }


    /**
     * The cast throws ClassCastException for any host other than Dashboard_Activity, so this
     * fragment can only be attached to the dashboard.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;

    }

    /**
     * Shows a confirmation dialog. Yes goes to confirmDeleteAccount, No dismisses the dialog, and
     * the dialog can also be cancelled without sending anything.
     */
    private void openDeleteAccountDialog()
    {
        iOSDialogBuilder builder = new iOSDialogBuilder(dashboard_activity)
                .setSubtitle(getResources().getString(R.string.delete_account_question_new))
                .setBoldPositiveLabel(true)
                .setDialogStrategy("DeleteAccount")
                .setCancelable(true)
                .setPositiveListener(getResources().getString(R.string.yes), dialog ->
                {
                    confirmDeleteAccount(dialog);
                })
                .setNegativeListener(getResources().getString(R.string.no), iOSDialog::dismiss);
        builder.build().show();
    }

    /**
     * Raises awaitingClientDelete before the request is sent, so the observer accepts the result
     * even if it arrives immediately. The returned subscription goes into compositeDisposable for
     * onDestroyView to clear, and the dialog is dismissed afterwards.
     */
    private void confirmDeleteAccount(iOSDialog dialog)
    {
        PojoRequestClientDelete requestClientDelete = new PojoRequestClientDelete();
        requestClientDelete.setAzToken(dashboard_activity.getToken());
        awaitingClientDelete = true;
        disposable = itemViewModel.clientDelete(requestClientDelete);
        compositeDisposable.add(disposable);
        dialog.dismiss();
    }

    /**
     * Drops the listener reference so the detached fragment keeps no link to its former host.
     */
    @Override
    public void onDetach()
    {
        super.onDetach();
        mListener = null;

    }

    /**
     * Callback for a host that wants Uris from onButtonPressed. The fragment reaches it through
     * mListener.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Receives site-set results from the observer, and nothing in this fragment changes in
     * response.
     */
    private static void handleSiteSetResult(PojoResponseSiteSet pojoResponseSiteSet)
    {
    }

    /**
     * Sets both name views and the avatar from session data. An empty first name shows the
     * username with the placeholder image. A non-empty first name is shown with the last name
     * appended when that is non-empty, so first "A" and name "B" give "A B". A null result, client
     * or first name clears the top name and shows the default username string.
     */
    void handleSessionDataResult(PojoResponseSessionDataGet pojoResponseSessionDataGet)
    {
        if (pojoResponseSessionDataGet != null
                && pojoResponseSessionDataGet.getStClient() != null
                && pojoResponseSessionDataGet.getStClient().getAzFirstname() != null
                && pojoResponseSessionDataGet.getStClient().getAzFirstname().equals(""))
        {
            userNameProfileTop.setText(pojoResponseSessionDataGet.getStClient().getAzUsername());
            tvUserName.setText(pojoResponseSessionDataGet.getStClient().getAzUsername());
            image.setImageDrawable(ContextCompat.getDrawable(dashboard_activity,R.drawable.no_image_profile));
        }
        else
        {
            if (pojoResponseSessionDataGet != null
                    && pojoResponseSessionDataGet.getStClient() != null
                    && pojoResponseSessionDataGet.getStClient().getAzFirstname() != null
                    && !pojoResponseSessionDataGet.getStClient().getAzFirstname().equals("")) {
                userNameProfileTop.setText(pojoResponseSessionDataGet.getStClient().getAzFirstname());
                tvUserName.setText(pojoResponseSessionDataGet.getStClient().getAzFirstname());
                if (!pojoResponseSessionDataGet.getStClient().getAzName().equals("")) {
                    userNameProfileTop.setText(userNameProfileTop.getText()+" "+pojoResponseSessionDataGet.getStClient().getAzName());
                    tvUserName.setText(tvUserName.getText()+" "+pojoResponseSessionDataGet.getStClient().getAzName());
                }
            }
            else
            {
                userNameProfileTop.setText("");
                tvUserName.setText(getString(R.string.username));
            }
        }
        // A non-empty logo URL is loaded by Glide with a circle crop, and the placeholder is shown
        // if loading fails. An empty logo leaves the image as set above.
        if(pojoResponseSessionDataGet !=null && pojoResponseSessionDataGet.getStClient()!= null && !pojoResponseSessionDataGet.getStClient().getAzLogo().equals(""))
        {
            if (!pojoResponseSessionDataGet.getStClient().getAzLogo().equals(""))
            {
                Glide.with(dashboard_activity).load(pojoResponseSessionDataGet.getStClient().getAzLogo()).apply(RequestOptions.circleCropTransform().error(R.drawable.no_image_profile)).into(image);
            }
            else
            {
                image.setImageDrawable(ContextCompat.getDrawable(dashboard_activity,R.drawable.no_image_profile));
            }

        }

    }

    /**
     * A true status runs logoutApp, which clears local data exactly as a manual logout does. A
     * null response, a null status or false all show an error toast.
     */
    void handleClientDeleteResult(PojoResponseClientDelete pojoResponseClientDelete)
    {
        if (pojoResponseClientDelete != null
                && pojoResponseClientDelete.getbStatus() != null
                && pojoResponseClientDelete.getbStatus())
        {
              logoutApp();
        }
        else
        {
            Toast.makeText(dashboard_activity,"Error Client Delete", Toast.LENGTH_SHORT).show();
        }
    }


}
