/*
 * Hosts a two-page pager, favorite ads and favorite searches, kept in step with a two-button radio
 * group: checking a button moves the pager, and a selected page checks its button. Each check
 * change logs an analytics event named after the chosen tab. It shares an ItemViewModel scoped to
 * the host Dashboard_Activity and returns to the ads tab whenever the site-set LiveData emits.
 * onAttach must run before onCreateView, since the activity reference is used there.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.ViewPagerAdapter;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;

public class Fragment_favorite_holder extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Copied from the arguments in onCreate; both stay null when the fragment was built without
     * arguments.
     */
    private String mParam1;
    private String mParam2;
    private RadioGroup radioGroupAdsSearchesFavorite_holder;
    private RadioButton radioAdsFavorite_holder, radioSearchesFavorite_holder;
    private FrameLayout frameFavorite_holder;
    private ViewPager viewpagerFavorite_holder;
    private CoordinatorLayout coord_favorite_holder;
    /**
     * Set in onAttach by casting the context, so attaching to any other activity type throws
     * ClassCastException; used for the shared ViewModel, the fragment manager, analytics and the
     * dashboard pager.
     */
    private Dashboard_Activity dashboard_activity;
    private Toolbar toolbarFavorite_holder;
    private ItemViewModel itemViewModel;
    private AppBarLayout appHeaderFavorite_holder;
    private Toolbar toolbarHeaderFavorite_holder;

    // Keeps the dashboard pager from intercepting touches on these views.
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        // All six listeners do the same: stop the dashboard pager from intercepting, then let the
        // insert fragment's scroll view intercept again. The empty catch means a null
        // insertFragment or scroll view is skipped while the pager request stays in effect. The
        // lambda runs for every event of a gesture, so the request is renewed each time.
        radioAdsFavorite_holder.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            // Returning true means the framework will not call the view's own onTouchEvent, so it
            // is called here by hand; without it radio buttons would not toggle and the pager
            // would not swipe.
            v.onTouchEvent(event);
            return true;
        });

        radioSearchesFavorite_holder.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });

        toolbarFavorite_holder.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });

        toolbarHeaderFavorite_holder.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });

        coord_favorite_holder.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });

        viewpagerFavorite_holder.setOnTouchListener((v, event) -> {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
            try {
                dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
            } catch (Exception ex) {
            }
            v.onTouchEvent(event);
            return true;
        });
    }

    /**
     * Bound as the radio group's listener. The ads button maps to page 0 and the searches button
     * to page 1, both with a smooth scroll; any other id does nothing. A swipe also arrives here
     * through onPageSelected, so swipes are logged too.
     */
    public void handleAdsSearchesChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioAdsFavorite_holder) {
            viewpagerFavorite_holder.setCurrentItem(0, true);

            // The same string is used as the event name and as the parameter's key and value.
            String limit = "Ads_in_switcher_ads_searches";
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
            Bundle bundleCr = new Bundle();
            bundleCr.putString(limit, limit);
            firebaseAnalytics.logEvent(limit, bundleCr);
        } else if (checkedId == R.id.radioSearchesFavorite_holder) {
            // If the pager already shows page 1, setCurrentItem changes nothing and no
            // onPageSelected follows, so the two listeners do not call each other in a loop.
            viewpagerFavorite_holder.setCurrentItem(1, true);

            /**
             * firebase
             * */
            String limit = "Fav_searches_in_switcher_ads_searches";
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(dashboard_activity);
            Bundle bundleCr = new Bundle();
            bundleCr.putString(limit, limit);
            firebaseAnalytics.logEvent(limit, bundleCr);
        }
    }

    /**
     * The response content is not read. Any emission resets to the ads tab, including the latest
     * value that LiveData delivers when observation starts, so a recreated view opens on ads once
     * a site has been set.
     */
    public void handleSiteSet(PojoResponseSiteSet siteSet) {
        radioGroupAdsSearchesFavorite_holder.check(R.id.radioAdsFavorite_holder);
    }

    /**
     * Puts both strings in the arguments bundle so they are kept when the framework recreates the
     * fragment through the empty constructor.
     */
    public static Fragment_favorite_holder newInstance(String param1, String param2) {
        Fragment_favorite_holder fragment = new Fragment_favorite_holder();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Fragment_favorite_holder() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the constructor alone has no arguments, which leaves both fields
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Returns null until onCreateView has found the app bar.
     */
    public AppBarLayout getTvHeader() {
        return appHeaderFavorite_holder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_holder, container, false);
        // Scoped to the activity, so every fragment of Dashboard_Activity that asks for
        // ItemViewModel gets this same instance and sees the same site-set LiveData.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        radioGroupAdsSearchesFavorite_holder = view.findViewById(R.id.radioGroupAdsSearchesFavorite_holder);
        viewpagerFavorite_holder = view.findViewById(R.id.viewpagerFavorite_holder);
        radioAdsFavorite_holder = view.findViewById(R.id.radioAdsFavorite_holder);
        radioSearchesFavorite_holder = view.findViewById(R.id.radioSearchesFavorite_holder);
        coord_favorite_holder = view.findViewById(R.id.coord_favorite_holder);
        toolbarHeaderFavorite_holder = view.findViewById(R.id.toolbarHeaderFavorite_holder);
        toolbarFavorite_holder = view.findViewById(R.id.toolbarFavorite_holder);
        frameFavorite_holder = view.findViewById(R.id.frameFavorite_holder);
        appHeaderFavorite_holder = view.findViewById(R.id.appHeaderFavorite_holder);

        // New child fragments are made each time the view is created. Adding order fixes the
        // positions, 0 for favorite ads and 1 for favorite searches, which the radio mapping and
        // onPageSelected both rely on. The adapter uses the activity's fragment manager, not this
        // fragment's child manager.
        FavoriteFragment favoriteFragment = new FavoriteFragment();
        Fragment_favorite_searches favoriteSearchesFragment = new Fragment_favorite_searches();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(dashboard_activity.getSupportFragmentManager());
        viewPagerAdapter.addFragment(favoriteFragment);
        viewPagerAdapter.addFragment(favoriteSearchesFragment);
        viewpagerFavorite_holder.setAdapter(viewPagerAdapter);
        radioGroupAdsSearchesFavorite_holder.setOnCheckedChangeListener(this::handleAdsSearchesChecked);

        viewpagerFavorite_holder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every position other than 0 checks the searches button; with two pages that is
                // only position 1.
                RadioButton currentRadio = (position == 0) ?
                        radioAdsFavorite_holder : radioSearchesFavorite_holder;
                currentRadio.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Must follow the findViewById calls above, because disableScroll sets listeners on those
        // fields and would hit null views if run earlier.
        disableScroll();
        // The view lifecycle owner is used, so this observer follows this fragment's view and is
        // removed when the view is destroyed.
        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), this::handleSiteSet);
        return view;
    }
}
