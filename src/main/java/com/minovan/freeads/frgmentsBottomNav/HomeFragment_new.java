/*
 * Runs the home tab inside Dashboard_Activity: a header showing the selected site's category, a
 * search entry, a profile button and a list of recently viewed ads for that site. onAttach stores
 * the host activity, and onCreateView binds the views, takes the activity-scoped ItemViewModel,
 * builds the list adapter, installs touch handlers and subscribes to three LiveData streams. A
 * site-set emission updates the header, stores the site number on the activity and reloads the
 * list. A change to the last-seen list also reloads it. Each reload queries Room on a shared
 * single-thread executor, keeps only ads whose type equals the activity's site number, sorts them
 * newest first and applies the result on the UI thread. Taps on search or profile add a new
 * fragment over container FrLoy on the activity's back stack.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.ItemAdapter;
import com.minovan.freeads.adapter.LastSeenViewAdapter;
import com.minovan.freeads.adapter.SaveSearchesHomeViewAdapter;
import com.minovan.freeads.app.App;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragments.FragmentUnregisteredUserProfile;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.room.LastSeenAdsDao;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeFragment_new#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeFragment_new extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener

{
    /**
     * Static, so every instance of this fragment shares it. Its single worker runs loads and
     * updates one at a time, in the order they were submitted, so a later query never overtakes an
     * earlier one.
     */
    private static final ExecutorService lastSeenExecutor = Executors.newSingleThreadExecutor();
    /**
     * Uptime in milliseconds of the last click that onClick accepted. Starting at 0 lets the first
     * click through once the device has been up longer than 800 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private LinearLayout homeProfile;
    private LastSeenViewAdapter adapter;
    private SaveSearchesHomeViewAdapter adapterSaveSearch;
    private RecyclerView rvHome_new_last_seen, rvHome_new_search;
    private ScrollView scrollHomeNew;
    private ItemViewModel itemViewModel;
    private Dashboard_Activity dashboard_activity;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private AppBarLayout appBarLayout;
    private SwipeRefreshLayout swipe_container_new_home;
    private ConstraintLayout scrollLastSeen;
    private int sumOfRequests = 0;
    private ImageView iv_emptyLastSeenAds;
    private LinearLayout cv_emptyLastSeenAds;
    private GridLayoutManager layoutManagerSaveSearch;
    private LinearLayout ll_empty_search;
    private RelativeLayout rl_homeSearch;
    private Toolbar toolbarHeaderHomeNew, toolbarLastSeenHomeNew, toolbarLastSeenTitleHomeNew;
    private ConstraintLayout constrainProgressBar;
    private LinearLayout homeSearch;
    private GridLayoutManager layoutManager;
    private TextView tvMainCategory;
    private ImageView ivMainCategory;
    private LottieAnimationView animation_view;
    private RelativeLayout homeSearchContainer;

    /**
     * Handles taps on homeSearch and homeProfile, which setListeners registers.
     */
    @Override
    public void onClick(View view) {
        // запрет на повторное нажатие
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800) return;
        // Only an accepted click moves the timestamp. Example: taps at 10 000, 10 500 and 10 900
        // ms; the second is dropped because 500 < 800, and the third passes because 900 ≥ 800.
        mLastClickTime = SystemClock.elapsedRealtime();

        // Each branch that reaches commit assigns transaction first. Branches that return end
        // without opening a transaction.
        BaseFragment fragment;
        String tag;
        FragmentTransaction transaction;
        FragmentManager mFragmentManage;

        switch (view.getId()) {
            case R.id.homeSearch:
                fragment = new BannerFavCategories();

                // The current ViewPager page index, as a string, is both the fragment tag and the
                // back-stack entry name. Pressing back then pops the screen opened from this page.
                tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                mFragmentManage = dashboard_activity.getSupportFragmentManager();
                transaction = mFragmentManage.beginTransaction();
                // The arguments are, in order, the enter, exit, pop-enter and pop-exit animations.
                // Only the enter uses the open animation.
                transaction.setCustomAnimations(R.anim.fragment_open_enter,
                        R.anim.fragment_close_exit,
                        R.anim.fragment_close_exit,
                        R.anim.fragment_close_exit);
                // add rather than replace keeps this fragment alive under the new one, so the home
                // state is still there after back is pressed.
                transaction.add(R.id.FrLoy, fragment, tag);
                transaction.addToBackStack(tag);
                break;
            case R.id.home_side_menu:
                return;
            case R.id.homeProfile:
                // The user features map from SharedPreferencesHelper picks the screen. A non-null
                // value under the key "" opens FragmentUnregisteredUserProfile; otherwise
                // ProfileFragment opens. Both are added on top with the page-index tag.
                if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                    tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    FragmentUnregisteredUserProfile profile = FragmentUnregisteredUserProfile.newInstance("", "");
                    FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                    transaction = fragmentManager.beginTransaction();
                    transaction.add(R.id.FrLoy, profile, tag);
                    transaction.addToBackStack(tag);
                } else {
                    fragment = new ProfileFragment();
                    tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    mFragmentManage = dashboard_activity.getSupportFragmentManager();
                    transaction = mFragmentManage.beginTransaction();
                    transaction.add(R.id.FrLoy, fragment, tag);
                    transaction.addToBackStack(tag);
                }
                break;
            default:
                return;
        }
        // One commit serves both navigation branches.
        transaction.commit();
    }

    /**
     * Starts with the empty placeholder shown and hides it when any adapter item has a type equal
     * to the activity's site number. Example: item types [1, 0] with site 0 hides it at index 1.
     * Then it attaches the adapter and hides the progress overlay.
     */
    private void showLastSeenAds() {
        if (cv_emptyLastSeenAds != null)
            cv_emptyLastSeenAds.setVisibility(View.VISIBLE);

        if (adapter.getAstItems() != null) {
            for (int i = 0; i < adapter.getAstItems().size(); i++) {
                if (adapter.getAstItems().get(i).getIType() == dashboard_activity.getSiteNumber()) {
                    if (cv_emptyLastSeenAds != null)
                        cv_emptyLastSeenAds.setVisibility(View.GONE);
                    break;
                }
            }
        }

        rvHome_new_last_seen.setAdapter(adapter);
        constrainProgressBar.setVisibility(View.GONE);
    }

    /**
     * Must run first in onCreateView, because every later setup step dereferences these fields.
     */
    private void initView(View view) {
        toolbarHeaderHomeNew = view.findViewById(R.id.toolbarHeaderHomeNew);
        toolbarLastSeenHomeNew = view.findViewById(R.id.toolbarLastSeenHomeNew);
        toolbarLastSeenTitleHomeNew = view.findViewById(R.id.toolbarLastSeenTitleHomeNew);
        iv_emptyLastSeenAds = view.findViewById(R.id.iv_emptyLastSeenAds);
        cv_emptyLastSeenAds = view.findViewById(R.id.cv_emptyLastSeenAds);
        constrainProgressBar = view.findViewById(R.id.consrtainProgresBar);
        homeSearch=view.findViewById(R.id.homeSearch);
        homeSearchContainer= view.findViewById(R.id.homeSearchContainer);
        homeProfile = view.findViewById(R.id.homeProfile);
        tvMainCategory = view.findViewById(R.id.tvMainCategory);
        ivMainCategory = view.findViewById(R.id.ivMainCategory);

        appBarLayout = view.findViewById(R.id.appBarLayout);
        swipe_container_new_home = view.findViewById(R.id.swipe_container_new_home);
        rvHome_new_last_seen = view.findViewById(R.id.rvHome_new);
        rvHome_new_search = view.findViewById(R.id.rvHome_new_search);
        scrollHomeNew = view.findViewById(R.id.scrollHomeNew);
        scrollLastSeen = view.findViewById(R.id.scrollLastSeen);
        ll_empty_search = view.findViewById(R.id.ll_empty_search);
        rl_homeSearch = view.findViewById(R.id.rl_homeSearch);
        animation_view = view.findViewById(R.id.animation_view);
    }

    /**
     * Scoped to the activity rather than the fragment, so the same ItemViewModel instance and its
     * LiveData are shared with anything else in the dashboard that asks for it. Needs onAttach to
     * have stored dashboard_activity.
     */
    private void initViewModel() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Stops the ViewPager from intercepting the gesture, so a swipe on this view does not change
     * the page. Lets the ScrollView intercept, so vertical scrolling still works. Passing the
     * event to the view's own onTouchEvent keeps pressed states and clicks working even though
     * returning true consumes the event. Every other blockScrollTouch handler has this same body.
     */
    private boolean blockScrollTouch10(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch15(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch17(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch13(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch12(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch5(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Package-private, unlike the other handlers, but it works the same as blockScrollTouch10.
     */
    boolean blockScrollTouch4(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch16(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch14(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch7(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch6(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch9(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    /**
     * Gives each header, list and placeholder view its own handler, so touches that start on any
     * of them are kept from the ViewPager. Because each handler forwards to view.onTouchEvent, the
     * OnClickListeners set in setListeners still fire on homeSearch and homeProfile.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        rvHome_new_search.setOnTouchListener((view, event) -> blockScrollTouch4(view, event));

        scrollLastSeen.setOnTouchListener((view, event) -> blockScrollTouch5(view, event));

        swipe_container_new_home.setOnTouchListener((view, event) -> blockScrollTouch6(view, event));

        iv_emptyLastSeenAds.setOnTouchListener((view, event) -> blockScrollTouch7(view, event));

        cv_emptyLastSeenAds.setOnTouchListener((view, event) -> blockScrollTouch8(view, event));

        appBarLayout.setOnTouchListener((view, event) -> blockScrollTouch9(view, event));
        homeProfile.setOnTouchListener((view, event) -> blockScrollTouch10(view, event));
        constrainProgressBar.setOnTouchListener((view, event) -> blockScrollTouch11(view, event));
        homeSearchContainer.setOnTouchListener((view, event) -> blockScrollTouch12(view, event));
        homeSearch.setOnTouchListener((view, event) -> blockScrollTouch13(view, event));

        toolbarHeaderHomeNew.setOnTouchListener((view, event) -> blockScrollTouch14(view, event));

        toolbarLastSeenHomeNew.setOnTouchListener((view, event) -> blockScrollTouch15(view, event));

        toolbarLastSeenTitleHomeNew.setOnTouchListener((view, event) -> blockScrollTouch16(view, event));

        swipe_container_new_home.setOnTouchListener((view, event) -> blockScrollTouch17(view, event));
    }

    private boolean blockScrollTouch11(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    private boolean blockScrollTouch8(View view, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        scrollHomeNew.requestDisallowInterceptTouchEvent(false);
        view.onTouchEvent(event);
        return true;
    }

    public HomeFragment_new() {
        // Required empty public constructor
    }

    /**
     * On every intercept check the RecyclerView asks its parent not to intercept, so the rest of
     * the gesture stays with the list. Returning false means this listener never claims the event,
     * and the RecyclerView goes on handling it normally.
     */
    private void disableScrollRecycler() {
        rvHome_new_last_seen.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull final RecyclerView recyclerView, @NonNull final MotionEvent motionEvent) {
                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull final RecyclerView recyclerView, @NonNull final MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(final boolean b) {
            }
        });
    }

    /**
     * Stores the values with setArguments, so they survive when the framework recreates the
     * fragment; onCreate reads them back.
     */
    public static HomeFragment_new newInstance(String param1, String param2) {
        HomeFragment_new fragment = new HomeFragment_new();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps only the night bits of uiMode. Only UI_MODE_NIGHT_YES counts as dark, so NIGHT_NO and
     * NIGHT_UNDEFINED both return false.
     */
    private boolean isDarkMode() {
        int nightModeFlags = dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed and are
     * not stacked again when onCreateView runs again. When an observer becomes active, LiveData
     * delivers the current value to it, so a site set already present triggers applySiteSet right
     * away. This is why adapter must already exist when this runs.
     */
    private void observable() {
        itemViewModel.getIntegerMutableLiveDataVisiblyProgres().observe(getViewLifecycleOwner(), (v) -> applyProgressVisibility(v));
        itemViewModel.getListMutableLastSeenDB().observe(getViewLifecycleOwner(), (v) -> onLastSeenListChanged(v));
        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), (v) -> applySiteSet(v));
    }

    private void setListeners() {
        homeSearch.setOnClickListener(this);
        homeProfile.setOnClickListener(this);
    }

    /**
     * A one-column GridLayoutManager lays the last-seen list out as a vertical list. The adapter
     * is attached later by showLastSeenAds, not here.
     */
    private void setRecyclerFeatures() {
        layoutManager = new GridLayoutManager(getContext(), 1);
        rvHome_new_last_seen.setLayoutManager(layoutManager);
        adapter = new LastSeenViewAdapter(dashboard_activity);
        adapterSaveSearch = new SaveSearchesHomeViewAdapter(itemViewModel);
        layoutManagerSaveSearch = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
    }

    /**
     * The refresh listener and colors are set, but disabling the layout turns off the
     * pull-to-refresh gesture.
     */
    private void setRefreshLayoutFeatures() {
        swipe_container_new_home.setOnRefreshListener(this);
        swipe_container_new_home.setColorSchemeResources(R.color.dark_grey, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        swipe_container_new_home.setRefreshing(false);
        swipe_container_new_home.setEnabled(false);
    }

    /**
     * Sets the empty-search block to a quarter of the screen height. Example: a display 2000 px
     * tall gives 500 px.
     */
    private void setSizeForEmptyLast() {
        Display display = dashboard_activity.getWindowManager().getDefaultDisplay();
        Point size1 = new Point();
        display.getSize(size1);
        int height = size1.y / 4;
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        ll_empty_search.setLayoutParams(linearParams);

        TypedValue typedValue = new TypedValue();
        // The empty last-seen image is resized only when the theme resolves actionBarSize.
        if (dashboard_activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
            // appBarLayout has no height until it is measured, so the size is computed on the
            // first global layout. The listener then removes itself, so it runs only once.
            appBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    appBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    final int appbarHeight = appBarLayout.getHeight();
                    ViewGroup.LayoutParams layoutParams = iv_emptyLastSeenAds.getLayoutParams();
                    // Fills the screen height minus the app bar and two action-bar heights.
                    // Example: 2000 − 300 − 2 × 168 = 1364 px.
                    layoutParams.height = size1.y - appbarHeight - actionBarHeight * 2;
                    iv_emptyLastSeenAds.setLayoutParams(layoutParams);
                }
            });
        }
    }

    /**
     * Picks the loading animation that matches night mode, so it contrasts with the background.
     */
    private void setLottieAnimation() {
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    /**
     * The emitted integer is applied directly as a View visibility constant (VISIBLE, INVISIBLE or
     * GONE). A null value hides the overlay.
     */
    void applyProgressVisibility(Integer integer) {
        if (integer != null) {
            constrainProgressBar.setVisibility(integer);
        } else {
            constrainProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The emitted list is ignored. The list is read from the DAO again, so it passes through the
     * same site filter and sort as the initial load.
     */
    void onLastSeenListChanged(List<AstItem> astItemList) {
        updateDataLastSeenAdsFromDB();
    }

    /**
     * A null response, or a null site, skips the header update and leaves the site number
     * unchanged. The column count is still reset and the list still reloads.
     */
    void applySiteSet(PojoResponseSiteSet responseSet) {
        if (responseSet != null && responseSet.getISite() != null) {
            if (getAppBarLayout() != null) {
                getAppBarLayout().setExpanded(true);
            }
            // Only sites 0, 1 and 2 change the title, icon and empty image. Any other value leaves
            // the header as it was, but the site number is still stored below.
            switch (responseSet.getISite()) {
                case 0:
                    tvMainCategory.setText(getString(R.string.bazar));
                    ivMainCategory.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.bazar_icon_new_design));
                    iv_emptyLastSeenAds.setImageDrawable(
                            ContextCompat.getDrawable(dashboard_activity, R.drawable.bazar_empty_last_seen)
                    );
                    break;
                case 1:
                    tvMainCategory.setText(getString(R.string.auto));
                    ivMainCategory.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.auto_icon_new_design));
                    iv_emptyLastSeenAds.setImageDrawable(
                            ContextCompat.getDrawable(dashboard_activity, R.drawable.auto_empty_last_seen)
                    );
                    break;
                case 2:
                    tvMainCategory.setText(getString(R.string.immo));
                    ivMainCategory.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.immo_icon_new_design));
                    iv_emptyLastSeenAds.setImageDrawable(
                            ContextCompat.getDrawable(dashboard_activity, R.drawable.immo_empty_last_seen)
                    );
                    break;
            }
            // Must happen before getDataLastSeenAdsFromDB. The background filter reads
            // dashboard_activity.getSiteNumber() when it runs, so storing the site first makes the
            // list match the new site.
            dashboard_activity.setSiteNumber(responseSet.getISite());
        }
        itemViewModel.setNumColumData(1);
        getDataLastSeenAdsFromDB();
    }

    /**
     * The arguments are swapped in Long.compare, which sorts in descending time order. Example:
     * write times 100 and 200 give Long.compare(200, 100) = 1, so the item written at 200 comes
     * first.
     */
    private static int compareNewestFirstGet(AstItem newItem, AstItem artItem) {
        final long tNew = newItem.getWriteTimeToDB();
        final long tOld = artItem.getWriteTimeToDB();

        // Сначала более НОВЫЕ (больше timestamp), затем старые
        return Long.compare(tOld, tNew);
    }

    @SuppressLint("NotifyDataSetChanged")
    private synchronized void getDataLastSeenAdsFromDB() {
        // The DAO is fetched on the calling thread; only the query runs on the executor.
        final LastSeenAdsDao dao = App.getDatabase().lastSeenAdsDao();
        // A shared single-thread executor runs the Room query off the main thread. The
        // lock only covers handing off the task.
        lastSeenExecutor.execute(() -> loadLastSeenAdsFromDao(dao));
    }

    /**
     * Runs on the executor thread. The DAO is read, ads are kept only when their type equals the
     * activity's site number, and the result is sorted newest first. The adapter and views are
     * touched only inside runOnUiThread.
     */
    void loadLastSeenAdsFromDao(LastSeenAdsDao dao) {
        List<AstItem> astItems = dao.getAll();
        List<AstItem> lastSeenWithIType = new LinkedList<>();

        for (int i = 0; i < astItems.size(); i++) {
            if (astItems.get(i).getIType() == dashboard_activity.getSiteNumber()) {
                lastSeenWithIType.add(astItems.get(i));
            }
        }

        // List.sort is stable, so ads with equal write times keep the order in which the DAO
        // returned them.
        lastSeenWithIType.sort(HomeFragment_new::compareNewestFirstGet);

        // The items are set on the main thread, just before showLastSeenAds runs.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();

        // The adapter's site index comes from SharedPreferencesHelper, but the filter above used
        // the activity's site number.
        dashboard_activity.runOnUiThread(() -> {
            adapter.setAstItems(lastSeenWithIType);
            adapter.setiSite(sharedPreferencesHelper.getNumSite(dashboard_activity));
            showLastSeenAds();
        });
    }

    private static int compareNewestFirstUpdate(AstItem newItem, AstItem artItem) {
        final long tNew = newItem.getWriteTimeToDB();
        final long tOld = artItem.getWriteTimeToDB();

        // Сначала более НОВЫЕ (больше timestamp), затем старые
        return Long.compare(tOld, tNew);
    }


    @SuppressLint("NotifyDataSetChanged")
    private synchronized void updateDataLastSeenAdsFromDB() {
        final LastSeenAdsDao dao = App.getDatabase().lastSeenAdsDao();
        lastSeenExecutor.execute(() -> updateLastSeenAdsFromDao(dao));
    }

    /**
     * Filters and sorts exactly as loadLastSeenAdsFromDao does. On the UI thread it applies the
     * same placeholder rule as showLastSeenAds, then notifies the adapter.
     */
    void updateLastSeenAdsFromDao(LastSeenAdsDao dao) {
        List<AstItem> astItems = dao.getAll();
        List<AstItem> lastSeenWithIType = new LinkedList<>();

        for (int i = 0; i < astItems.size(); i++) {
            if (astItems.get(i).getIType() == dashboard_activity.getSiteNumber()) {
                lastSeenWithIType.add(astItems.get(i));
            }
        }

        lastSeenWithIType.sort(HomeFragment_new::compareNewestFirstUpdate);

        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();

        dashboard_activity.runOnUiThread(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                adapter.setAstItems(lastSeenWithIType);
                adapter.setiSite(sharedPreferencesHelper.getNumSite(dashboard_activity));

                // Видимость
                if (cv_emptyLastSeenAds != null) cv_emptyLastSeenAds.setVisibility(View.VISIBLE);

                if (adapter.getAstItems() != null) {
                    for (int i = 0; i < adapter.getAstItems().size(); i++) {
                        if (adapter.getAstItems().get(i).getIType() == dashboard_activity.getSiteNumber()) {
                            if (cv_emptyLastSeenAds != null) cv_emptyLastSeenAds.setVisibility(View.GONE);
                            break;
                        }
                    }
                }

                // Обновляем адаптер
                adapter.notifyDataSetChanged();

                // Because the list is sorted newest first, position 0 is the ad viewed most
                // recently. This brings it into view after each update.
                rvHome_new_last_seen.scrollToPosition(0);

                constrainProgressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * applySiteSet expands the bar through this getter after a site change.
     */
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public RecyclerView getRecyclerView() {
        return null;
    }

    public ItemAdapter getAdapter() {
        return null;
    }

    public RecyclerView getRvHome_new_last_seen() {
        return rvHome_new_last_seen;
    }

    public RecyclerView getRvHome_new_search() {
        return rvHome_new_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The cast throws ClassCastException if the host is not a Dashboard_Activity. Storing the
     * activity here, before onCreateView, lets the setup and observer code use it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * The order matters. initView binds the fields every later step uses. initViewModel must come
     * before setRecyclerFeatures, which passes itemViewModel to SaveSearchesHomeViewAdapter.
     * setRecyclerFeatures must come before observable, because a value delivered at once calls
     * methods that use adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_new, container, false);

        initView(view);

        initViewModel();

        setRecyclerFeatures();

        disableScrollRecycler();

        disableScroll();

        setListeners();

        setRefreshLayoutFeatures();

        observable();

        setSizeForEmptyLast();

        setLottieAnimation();

        return view;
    }

    /**
     * Only shows the spinner. It does not reload data and does not clear the refreshing state.
     */
    @Override
    public void onRefresh() {
        swipe_container_new_home.setRefreshing(true);
    }
}
