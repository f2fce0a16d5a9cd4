/*
 * Shows the home feed: a two-column paged grid of items whose first, full-width cell carries a
 * horizontal strip of recently seen ads, under a toolbar with a site header, a search entry and a
 * profile entry. onAttach keeps the host Dashboard_Activity, and onCreateView wires the views,
 * listeners and an activity-scoped ItemViewModel whose LiveData drive the rest. A site-set result
 * updates the header and queues a Room query on a single-thread executor. The sorted rows come
 * back on the UI thread to build both adapters and subscribe to the paged list and network state.
 * Later changes to the last-seen table rerun the query and refresh only the strip, while pull to
 * refresh asks for the site set again and repeats the whole path.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.NetworkState;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.ItemAdapter;
import com.minovan.freeads.adapter.LastSeenViewAdapter;
import com.minovan.freeads.adapter.RetryCallback;
import com.minovan.freeads.app.App;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragmentFavCategories.CategoriesFavManager;
import com.minovan.freeads.fragments.FragmentUnregisteredUserProfile;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoItems.AstItem;
import com.minovan.freeads.pojoSessionDataGet.PojoResponseSessionDataGet;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;
import com.minovan.freeads.room.LastSeenAdsDao;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Handles its own clicks, swipe-to-refresh and paging retries, so the refresh layout and click
 * targets call back into this instance.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, RetryCallback {

    /**
     * Bundle keys shared by newInstance and onCreate, so both sides must use the same constants.
     */
    private static final String ARG_PARAM1 = "siteTitle";
    private static final String ARG_PARAM2 = "param2";

    Spinner homeSpinner;

    private String mParam1;
    private String mParam2;

    /**
     * onButtonPressed forwards to this listener only when it is non-null, and onDetach clears it.
     */
    private OnFragmentInteractionListener mListener;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Copied from the host activity's color in setColor and applied to the toolbar background.
     */
    int colorTitle;

    private RecyclerView recyclerView;
    /**
     * Null until setupRecyclerView builds it after the first last-seen query; submitItemPagedList
     * and updateLastSeenAdsView check for that.
     */
    private ItemAdapter adapter = null;
    private GridLayoutManager layoutManager;
    /**
     * Horizontal single-row layout handed to ItemAdapter for the nested last-seen strip, kept
     * apart from the two-column outer layoutManager.
     */
    private GridLayoutManager layoutManagerInner;
    private ImageView leftImage;
    private ImageView ivSearch;
    private LinearLayout homeSearch;
    private RelativeLayout homeSearchContainer;
    private TextView tvMainCategory;
    private ImageView ivMainCategory;
    private AppBarLayout appBarLayout;
    private LinearLayout homeProfile;
    private Toolbar toolbar;
    private ConstraintLayout constrainProgressBar;
    private RelativeLayout rl_homeSearch;
    private FloatingActionButton fabBtn;
    private CoordinatorLayout cordFavorite;
    private LottieAnimationView animation_view;
    /**
     * Set in onAttach; most methods read resources, the fragment manager, the site number or the
     * token from it.
     */
    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;
    private LastSeenViewAdapter lastSeenViewAdapter;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, read by the debounce in
     * onClick.
     */
    private long mLastClickTime = 0L;
    /**
     * Static, so every instance shares one worker thread, and queued database tasks run one at a
     * time in submission order.
     */
    private static final Executor DB_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Touch listener body. On ACTION_DOWN the parent is told not to intercept, so a scrolling
     * ancestor does not take the gesture, and ACTION_UP lifts that request again. The event still
     * goes to the view's own onTouchEvent, and returning true marks it consumed. The numbered
     * copies below have the same behavior, and each one is bound to a different view in
     * disableScroll.
     */
    private static boolean lockParentScrollOnTouch2(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Forwarding keeps the view's own press and click handling working even though the
        // listener consumes the event.
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same behavior as lockParentScrollOnTouch2.
     */
    private static boolean lockParentScrollOnTouch3(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    private static boolean lockParentScrollOnTouch4(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    private static boolean lockParentScrollOnTouch5(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    private static boolean lockParentScrollOnTouch6(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    private static boolean lockParentScrollOnTouch7(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    private static boolean lockParentScrollOnTouch8(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    private static boolean lockParentScrollOnTouch9(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    private static boolean lockParentScrollOnTouch10(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                v.getParent().requestDisallowInterceptTouchEvent(false);
        }

        v.onTouchEvent(event);
        return true;
    }

    /**
     * Newest first: the arguments are swapped in Long.compare, so write times 200 and 100 put 200
     * ahead of 100.
     */
    private static int compareByWriteTimeDesc(AstItem a, AstItem b) {
        return Long.compare(b.getWriteTimeToDB(), a.getWriteTimeToDB());
    }

    /**
     * Same ordering as compareByWriteTimeDesc; the refresh path uses this one.
     */
    private static int compareByWriteTimeDescOrder(AstItem a, AstItem b) {
        return Long.compare(b.getWriteTimeToDB(), a.getWriteTimeToDB());
    }

    /**
     * Must run before every other setup step, because all of them read these fields.
     */
    private void initView(View view) {

        toolbar = view.findViewById(R.id.toolbarAditional);
        constrainProgressBar = view.findViewById(R.id.consrtainProgresBar);
        recyclerView = view.findViewById(R.id.Rw);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_container);
        homeSearch = view.findViewById(R.id.homeSearch);
        homeSearchContainer = view.findViewById(R.id.homeSearchContainer);
        homeSpinner = view.findViewById(R.id.homeSpinner);
        homeProfile = view.findViewById(R.id.homeProfile);
        tvMainCategory = view.findViewById(R.id.tvMainCategory);
        ivMainCategory = view.findViewById(R.id.ivMainCategory);
        appBarLayout = view.findViewById(R.id.appBarLayout);
        rl_homeSearch = view.findViewById(R.id.rl_homeSearch);
        fabBtn = view.findViewById(R.id.fabBtn);
        cordFavorite = view.findViewById(R.id.cordFavorite);
        animation_view = view.findViewById(R.id.animation_view);
    }

    /**
     * Builds leftImage and ivSearch in code and adds them to the toolbar at its start and end,
     * sized through Dashboard_Activity.dpToPx. The ids set here are the ones onClick switches on.
     * Both views must exist before setListeners and disableScroll use them.
     */
    private void setToolbarFeatures() {

        //настройка меню гамбургера
        leftImage = new ImageView(getContext());
        leftImage.setId(R.id.home_side_menu);
        leftImage.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.menu_2));
        Toolbar.LayoutParams params;
        params = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(25), Dashboard_Activity.dpToPx(25));
        params.gravity = Gravity.START;
        params.setMargins(0, 0, 25, 0);
        leftImage.setLayoutParams(params);
        toolbar.addView(leftImage);

        // Настройка поиска в toolbar:
        ivSearch = new ImageView(getContext());
        ivSearch.setId(R.id.favorite_search);
        ivSearch.setBackground(ContextCompat.getDrawable(dashboard_activity, R.drawable.search_ico_29_2x));

        Toolbar.LayoutParams params1;
        params1 = new Toolbar.LayoutParams(Dashboard_Activity.dpToPx(30), Dashboard_Activity.dpToPx(30));
        params1.gravity = Gravity.END;
        params1.setMargins(0, 0, Dashboard_Activity.dpToPx(8), 0);
        ivSearch.setLayoutParams(params1);
        toolbar.addView(ivSearch);
    }

    /**
     * uiMode packs several bit fields, so masking with UI_MODE_NIGHT_MASK isolates the night bits
     * before they are compared with UI_MODE_NIGHT_YES.
     */
    private boolean isDarkMode() {
        int nightModeFlags = dashboard_activity.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Binds a parent-locking touch listener to each header container and toolbar child, so touches
     * there are consumed and not taken by an enclosing scrolling parent. leftImage and ivSearch
     * must already exist, which is why setToolbarFeatures runs first.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        cordFavorite.setOnTouchListener(HomeFragment::lockParentScrollOnTouch2);
        appBarLayout.setOnTouchListener(HomeFragment::lockParentScrollOnTouch3);
        homeProfile.setOnTouchListener(HomeFragment::lockParentScrollOnTouch4);
        constrainProgressBar.setOnTouchListener(HomeFragment::lockParentScrollOnTouch5);
        homeSearchContainer.setOnTouchListener(HomeFragment::lockParentScrollOnTouch6);
        homeSearch.setOnTouchListener(HomeFragment::lockParentScrollOnTouch7);
        toolbar.setOnTouchListener(HomeFragment::lockParentScrollOnTouch8);
        leftImage.setOnTouchListener(HomeFragment::lockParentScrollOnTouch9);
        ivSearch.setOnTouchListener(HomeFragment::lockParentScrollOnTouch10);
    }

    private void disableScrollRecycler() {

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Called for each touch the RecyclerView sees. It asks the parent not to intercept
                // and returns false, so the RecyclerView still scrolls and dispatches to its
                // children.
                rv.getParent().requestDisallowInterceptTouchEvent(true);

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // A negative dy means the list moved toward its top, so the button appears while
                // scrolling up and hides while scrolling down.
                if (dy < 0) {
                    fabBtn.show();

                    // Back at the top: expand the app bar and hide the button again
                    if (!recyclerView.canScrollVertically(-1)) {
                        appBarLayout.setExpanded(true);
                        fabBtn.hide();
                    }

                } else if (dy > 0) {
                    fabBtn.hide();
                }
            }
        });
    }

    /**
     * The Room query must not run on the main thread, so it runs on a shared single-thread
     * executor. The result goes back to the UI thread before any view is touched. synchronized
     * covers only scheduling; the query itself runs later on the executor thread.
     */
    private synchronized void getDataLastSeenAdsFromDB(Integer idSite) {

        LastSeenAdsDao lastSeenAdsDao = App.getDatabase().lastSeenAdsDao();

        DB_EXECUTOR.execute(() -> queryLastSeenAdsForSite(lastSeenAdsDao, idSite));
    }

    private void initViewModel() {

        // Scoped to the host activity, so anything else asking the same activity's provider gets
        // this same instance and its LiveData.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private void setColor() {

        // Reads the activity's color field directly, so onAttach must have run before this.
        this.colorTitle = dashboard_activity.color;
        toolbar.setBackgroundColor(colorTitle);
    }

    private void setListeners() {
        leftImage.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        homeSearch.setOnClickListener(this);
        homeProfile.setOnClickListener(this);
        fabBtn.setOnClickListener(this);
    }

    private void setLottieAnimation() {

        // Picks the light or dark Lottie file from the current night mode.
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    private void setRefreshLayoutFeatures() {

        // Pulling the layout calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(HomeFragment.this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.dark_grey,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posted to the view's queue, so the overlay is shown after onCreateView returns. It is
        // hidden again by submitItemPagedList or by the progress LiveData.
        mSwipeRefreshLayout.post(this::showLoadingOnRefresh);
    }

    /**
     * Rereads the last-seen ads for the activity's current site on DB_EXECUTOR. Unlike
     * getDataLastSeenAdsFromDB, it updates the existing strip and does not rebuild the adapters.
     */
    private synchronized void updateDataLastSeenAdsFromDB() {

        LastSeenAdsDao lastSeenAdsDao = App.getDatabase().lastSeenAdsDao();

        DB_EXECUTOR.execute(() -> refreshLastSeenAdsFromDb(lastSeenAdsDao));
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments travel in a Bundle, so they are restored when the framework recreates the
     * fragment.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // param1 gets a default when its key is missing; param2 is null in that case.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1, "");
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The setup order matters: views first, then color and the toolbar children, listeners, the
     * view model, list behavior, observers, the refresh layout and the touch locks. The button
     * starts hidden and is shown only by upward scrolls.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        initView(view);

        setColor();

        //настройка меню гамбургера
        setToolbarFeatures();

        setListeners();

        initViewModel();

        disableScrollRecycler();

        // Must follow initViewModel. The observers are tied to getViewLifecycleOwner, so they end
        // together with this view.
        observable();

        setRefreshLayoutFeatures();

        disableScroll();

        fabBtn.hide();

        setLottieAnimation();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sends a focus accessibility event for the search header 80 ms after view creation,
        // through a main-looper Handler.
        new Handler(Looper.getMainLooper()).postDelayed(this::sendHomeSearchAccessibilityEvent, 80);
    }

    /**
     * Subscribes the five view model streams to the handlers below; each observer stops when the
     * fragment's view is destroyed.
     */
    public void observable() {

        itemViewModel.getColorMutableLiveDataVisiblyToolBar().observe(getViewLifecycleOwner(), this::updateToolbarColor);
        itemViewModel.getIntegerMutableLiveDataVisiblyProgres().observe(getViewLifecycleOwner(), this::updateProgressVisibility);
        itemViewModel.getListMutableLastSeenDB().observe(getViewLifecycleOwner(), this::onLastSeenListChanged);
        itemViewModel.getSiteSetMutableLiveData().observe(getViewLifecycleOwner(), this::onSiteSetLoaded);
        itemViewModel.getResponseSessionDataGet().observe(getViewLifecycleOwner(), this::onSessionDataLoaded);
    }

    /**
     * Re-subscribes to the paged list and network state. removeObservers first drops every
     * observer this view lifecycle owner has on each LiveData, so calling this once per
     * setupRecyclerView does not stack duplicates. Nothing happens until both the view model and
     * the adapter exist.
     */
    public void itemPagedListObserver() {

        try {
            if (itemViewModel != null && adapter != null) {
                // getViewLifecycleOwner throws when no view exists; the surrounding catch then
                // turns the call into a no-op.
                if (getViewLifecycleOwner() != null) {
                    itemViewModel.getItemPagedList().removeObservers(getViewLifecycleOwner());
                    itemViewModel.getNetworkState().removeObservers(getViewLifecycleOwner());
                    itemViewModel.getItemPagedList().observe(getViewLifecycleOwner(),
                            this::submitItemPagedList);

                    itemViewModel.getNetworkState().observe(getViewLifecycleOwner(),
                            this::onNetworkStateChanged);
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must be a Dashboard_Activity; any other host makes this cast throw
        // ClassCastException.
        dashboard_activity = (Dashboard_Activity) context;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {

        mSwipeRefreshLayout.setRefreshing(true);
        itemViewModel.getSiteSet(dashboard_activity.getSiteNumber(), getContext(), dashboard_activity.getToken(), null);
    }

    @Override
    public void retry() {
        // The paging retry is handled entirely by the view model.
        itemViewModel.retry();
    }

    @Override
    public void onClick(View v) {

        // Debounce:
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
            // A tap within 800 ms of the last accepted one is dropped. If a tap is accepted at
            // 1000, a tap at 1500 differs by 500 and returns here, while one at 1900 differs by
            // 900 and goes through.
            return;
        }

        // Recorded before the switch, so taps on ids without a case, such as ivSearch's, still
        // restart the 800 ms window.
        mLastClickTime = SystemClock.elapsedRealtime();

        BaseFragment fragment;
        String tagFragment;
        String tag;
        switch (v.getId()) {

            // These ids are accepted but trigger nothing.
            case R.id.home_side_menu:
            case R.id.home_text: {
                break;
            }

            case R.id.homeProfile: {

                SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getInstance();

                // A non-null result from the user-features lookup opens
                // FragmentUnregisteredUserProfile, and null opens ProfileFragment. The same lookup
                // gates onSessionDataLoaded.
                if (preferencesHelper.getUserFeatures(dashboard_activity).get("") != null) {
                    // The tag and the back-stack name are both the current pager page index as
                    // text.
                    tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    FragmentUnregisteredUserProfile unregisteredUserProfile = FragmentUnregisteredUserProfile.newInstance("", "");
                    FragmentManager fmLo = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction ftLo = fmLo.beginTransaction();
                    // add keeps the current content of FrLoy underneath rather than replacing it.
                    ftLo.add(R.id.FrLoy, unregisteredUserProfile, tag);
                    ftLo.addToBackStack(tag);
                    ftLo.commit();
                } else {
                    fragment = new ProfileFragment();
                    tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                    FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();

                    ft.add(R.id.FrLoy, fragment, tag);
                    ft.addToBackStack(tag);
                    ft.commit();
                }

                break;
            }
            case R.id.homeSearch: {
                fragment = new BannerFavCategories();
                tagFragment = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fm = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Enter uses the open animation; exit, pop enter and pop exit all use the
                // close-exit animation.
                ft.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
                ft.add(R.id.FrLoy, fragment, tagFragment);
                ft.addToBackStack(tagFragment);
                ft.commit();

                break;
            }

            case R.id.fabBtn: {

                // Jumps to the first item, expands the app bar and hides the button, matching what
                // onScrolled does when the list reaches its top.
                recyclerView.scrollToPosition(0);
                appBarLayout.setExpanded(true);
                fabBtn.hide();
                break;
            }
        }
    }

    /**
     * Contract for hosts that want Uri callbacks from onButtonPressed.
     */
    public interface OnFragmentInteractionListener {

        //method for fragments interaction
        void onFragmentInteraction(Uri uri);
    }

    /**
     * The list from LiveData is not used here; its change only triggers a fresh query through
     * updateDataLastSeenAdsFromDB.
     */
    void onLastSeenListChanged(List<AstItem> lastSeenAdsClass) {

        updateDataLastSeenAdsFromDB();
    }

    /**
     * Copies the client's favorite categories into CategoriesFavManager only when the response,
     * the client and the list are all present and the list is non-empty, and when the
     * user-features lookup returns null. That null case is the one in which onClick opens
     * ProfileFragment.
     */
    void onSessionDataLoaded(PojoResponseSessionDataGet responseSessionDataGet) {

        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance();

        if (responseSessionDataGet != null && responseSessionDataGet.getStClient() != null &&
                responseSessionDataGet.getStClient().getaFavCategory() != null &&
                responseSessionDataGet.getStClient().getaFavCategory().size() != 0) {

            if (helper.getUserFeatures(dashboard_activity).get("") == null) {

                CategoriesFavManager.getInstance().setaFavCategory(responseSessionDataGet.getStClient().getaFavCategory());
            }
        }
    }

    /**
     * Runs on each site-set result, including those after onRefresh. The column count is reset to
     * 1 for any result, even null. A result that carries a site index then blinks the header,
     * updates the title and icon, and starts the last-seen query that builds the list.
     */
    void onSiteSetLoaded(PojoResponseSiteSet pojoResponseSiteSet) {

        itemViewModel.setNumColumData(1);

        if (pojoResponseSiteSet != null && pojoResponseSiteSet.getISite() != null) {
            // A failure while loading or starting the blink animation is ignored, so the header
            // and list still update.
            try {
                Animation animation = AnimationUtils.loadAnimation(dashboard_activity, R.anim.blink_app_header_home);
                rl_homeSearch.startAnimation(animation);
            } catch (Exception ignored) {
            }

            // Header title and icon of the selected site
            switch (pojoResponseSiteSet.getISite()) {
                // Only site values 0, 1 and 2 have a header; any other value keeps the previous
                // title and icon.
                case 0:
                    tvMainCategory.setText(dashboard_activity.getString(R.string.bazar));
                    ivMainCategory.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.bazar_icon_new_design));
                    break;

                case 1:
                    tvMainCategory.setText(dashboard_activity.getString(R.string.auto));
                    ivMainCategory.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.auto_icon_new_design));
                    break;

                case 2:
                    tvMainCategory.setText(dashboard_activity.getString(R.string.immo));
                    ivMainCategory.setImageDrawable(ContextCompat.getDrawable(dashboard_activity, R.drawable.immo_icon_new_design));
                    break;
            }

            // Each call ends in setupRecyclerView, which creates new adapters and re-subscribes
            // the paged list.
            getDataLastSeenAdsFromDB(pojoResponseSiteSet.getISite());
        }
    }

    /**
     * The Integer is a View visibility constant passed straight to setVisibility, and null means
     * hidden. Changes are also announced for accessibility, and a call made without the overlay
     * view does nothing.
     */
    void updateProgressVisibility(@Nullable Integer visible) {

        if (visible != null) {
            if (constrainProgressBar == null) {
                return;
            }

            Log.d("loadTag", "observable: " + visible);
            constrainProgressBar.setVisibility(visible);

            // Only VISIBLE gets an announcement here; INVISIBLE or GONE values hide the overlay
            // silently.
            if (visible == View.VISIBLE) {
                constrainProgressBar.announceForAccessibility("LOADING START");
            }
        } else {

            if (constrainProgressBar == null) {
                return;
            }

            constrainProgressBar.setVisibility(View.GONE);
            constrainProgressBar.announceForAccessibility("LOADING STOP");
        }
    }

    /**
     * A null value keeps the current toolbar color.
     */
    void updateToolbarColor(@Nullable Integer colorMutableColorMutableLiveDataVisiblyProgres) {

        if (colorMutableColorMutableLiveDataVisiblyProgres != null) {
            toolbar.setBackgroundColor(colorMutableColorMutableLiveDataVisiblyProgres);
        }
    }

    /**
     * Target of the post in setRefreshLayoutFeatures; it shows the overlay on first display.
     */
    void showLoadingOnRefresh() {

        if (constrainProgressBar != null) {
            constrainProgressBar.setVisibility(View.VISIBLE);
            constrainProgressBar.announceForAccessibility("LOADING START");
        }
    }

    /**
     * Forwards each network state to the adapter. This observer is registered only after the
     * adapter exists.
     */
    void onNetworkStateChanged(NetworkState networkState) {

        adapter.setNetworkState(networkState);
    }

    /**
     * Each new page list ends a load: it goes to the adapter, the swipe spinner stops, the button
     * hides, and the overlay is hidden and announced.
     */
    void submitItemPagedList(PagedList castItemPagedList) {

        if (adapter != null) {
            adapter.submitList(castItemPagedList);
        }

        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (fabBtn != null) {
            fabBtn.hide();
        }

        if (constrainProgressBar != null) {
            constrainProgressBar.setVisibility(View.GONE);
            constrainProgressBar.announceForAccessibility("LOADING STOP");
        }
    }

    /**
     * Target of the delayed post in onViewCreated.
     */
    void sendHomeSearchAccessibilityEvent() {

        homeSearch.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Builds the nested last-seen adapter from the sorted list with a horizontal single-row
     * manager, then the outer ItemAdapter that carries them. It attaches the adapter to the main
     * RecyclerView before subscribing to the paged list. Both adapters get the site number from
     * SharedPreferencesHelper.
     */
    private void setupRecyclerView(List<AstItem> list) {

        SharedPreferencesHelper helper = SharedPreferencesHelper.getInstance();

        layoutManagerInner = new GridLayoutManager(dashboard_activity, 1, GridLayoutManager.HORIZONTAL, false);

        lastSeenViewAdapter = new LastSeenViewAdapter(dashboard_activity);
        lastSeenViewAdapter.setAstItems(list);
        lastSeenViewAdapter.setiSite(helper.getNumSite(dashboard_activity));

        layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // With 2 spans, position 0 fills a whole row and later items pair up, so positions 1 and 2
        // share the second row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first item takes both columns
                if (position == 0) {
                    return 2;
                }
                return 1;
            }
        });

        adapter = new ItemAdapter(dashboard_activity, this, layoutManagerInner, lastSeenViewAdapter);
        adapter.setiSite(helper.getNumSite(dashboard_activity));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Declares that the RecyclerView's own size does not depend on the adapter contents.
        recyclerView.setHasFixedSize(true);

        // Subscribing last means submitItemPagedList reaches this new adapter.
        itemPagedListObserver();
    }

    /**
     * Shows the nested holder only for a non-empty list, redraws the strip and scrolls it back to
     * position 0, where the newest ad sits after the descending sort.
     */
    void updateLastSeenAdsView(List<AstItem> list) {

        if (adapter != null && adapter.getNestedRvHolder() != null) {
            if (list.size() == 0) {
                adapter.getNestedRvHolder().setVisibility(View.GONE);
            } else {
                adapter.getNestedRvHolder().setVisibility(View.VISIBLE);
            }
        }

        if (lastSeenViewAdapter != null) {
            // Redraws every row of the strip after setAstItems.
            lastSeenViewAdapter.notifyDataSetChanged();
        }

        if (adapter != null && adapter.getInnerRecycler() != null) {
            adapter.getInnerRecycler().scrollToPosition(0);
        }
    }

    /**
     * Called off the main thread. If lastSeenViewAdapter is still null because setupRecyclerView
     * has not run yet, nothing updates. Adapter and view work is posted to the UI thread.
     */
    void applyLastSeenAdsFromDb(List<AstItem> list) {

        try {
            //список для последних просмотренных
            dashboard_activity.runOnUiThread(() -> {
                // Checked on the UI thread, which is the same thread that assigns
                // lastSeenViewAdapter in setupRecyclerView.
                if (lastSeenViewAdapter == null) {
                    return;
                }
                lastSeenViewAdapter.setAstItems(list);
                // Uses the activity's current site number, whereas setupRecyclerView reads it from
                // SharedPreferencesHelper.
                lastSeenViewAdapter.setiSite(dashboard_activity.getSiteNumber());
                updateLastSeenAdsView(list);
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs on DB_EXECUTOR: it loads the rows for the given site, sorts them newest first, then
     * builds the list on the UI thread.
     */
    private void queryLastSeenAdsForSite(LastSeenAdsDao lastSeenAdsDao, Integer idSite) {
        List<AstItem> list = lastSeenAdsDao.getFromSite(idSite);
        list.sort(HomeFragment::compareByWriteTimeDesc);
        dashboard_activity.runOnUiThread(() -> setupRecyclerView(list));
    }

    /**
     * Runs on DB_EXECUTOR for the activity's current site and hands the sorted rows to
     * applyLastSeenAdsFromDb.
     */
    public void refreshLastSeenAdsFromDb(LastSeenAdsDao lastSeenAdsDao) {
        List<AstItem> list = lastSeenAdsDao.getFromSite(dashboard_activity.getSiteNumber());
        list.sort(HomeFragment::compareByWriteTimeDescOrder);
        applyLastSeenAdsFromDb(list);
    }

    /**
     * These accessors return null before onCreateView.
     */
    public LinearLayout getTvHeader() {
        return homeSearch;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Null until the first site-set result has led to setupRecyclerView.
     */
    public ItemAdapter getAdapter() {
        return adapter;
    }
}
