/*
 * Shows the user's favorites in a paged, single-column list, fed by a view model shared across the
 * host activity. onCreateView wires views, view model, adapter, touch handling, observers,
 * programmatic toolbar views, listeners and swipe-to-refresh in a fixed order. Each favorites
 * response rebuilds a PagedList on a shared background executor and hands it to the adapter. Add
 * and delete responses, and every swipe refresh, ask the view model for the list again, so the new
 * list always comes back through the same observer. Touch handlers keep the activity's view pager
 * from taking gestures that start inside this screen.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.FavoriteAdapter;
import com.minovan.freeads.executors.MainThreadExecutor;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoriteGet.PojoResponseFavoriteGet;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import com.minovan.freeads.source.FavoriteDataSource;
import com.minovan.freeads.source.FavoriteSourceFactory;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FavoriteFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private long mLastClickTime = 0;
    private ImageView imageViewToolBar;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ScrollView scrollEmpty;
    LinearLayout textIsFavoriteIsEmpty;
    /**
     * Full-screen progress overlay; it is hidden once a favorites list arrives and when a swipe
     * refresh starts.
     */
    public ConstraintLayout constrainProgressBarFavorite;
    private TextView textViewToolBar;
    private ImageView imageViewToolBar2;
    private CoordinatorLayout cordFavorite;
    private ItemViewModel itemViewModel;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView tv;
    private String mParam1;
    private String mParam2;
    /**
     * Process-wide helper that supplies the current site number for every favorites request and
     * for the adapter.
     */
    private SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
    private FavoriteAdapter adapter;
    private OnFragmentInteractionListener mListener;
    Dashboard_Activity dashboard_activity;
    private RecyclerView recyclerView;

    /**
     * The factory, data source and paged list are rebuilt from scratch on every favorites response
     * and never reused between responses.
     */
    private FavoriteSourceFactory employeeStorage;
    private FavoriteDataSource myPositionalDataSource;
    private PagedList pagedList;

    private PagedList.Config config;

    /**
     * One background thread shared by every PagedList this fragment builds, so page loads run one
     * at a time; onDestroy shuts it down.
     */
    private final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();

    public FavoriteFragment() {

    }

    /**
     * Arguments go into the fragment's Bundle rather than fields so they survive recreation by the
     * system; onCreate reads them back.
     */
    public static FavoriteFragment newInstance(String param1, String param2) {
        FavoriteFragment fragment = new FavoriteFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the no-argument constructor instead
        // of newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Order matters: views are bound first, the adapter exists before observers can deliver
        // data, and the toolbar views must exist before setListeners and disableScroll attach
        // handlers to them.
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        initView(view);
        initViewModel();
        setRecyclerFeatures();
        setTouchListener();
        observer();
        setToolbarFeatures();
        setListeners();
        setRefreshLayoutFeatures();
        disableScroll();
        return view;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        // Every view here gets a handler with the same body, so a touch starting on any of them is
        // kept from the view pager.
        cordFavorite.setOnTouchListener(this::cordFavoriteTouch);
        scrollEmpty.setOnTouchListener(this::scrollEmptyTouch);
        imageViewToolBar.setOnTouchListener(this::imageToolbarTouch);
        textViewToolBar.setOnTouchListener(this::textToolbarTouch);
        imageViewToolBar2.setOnTouchListener(this::searchIconTouch);
    }

    /**
     * @param view     - inflated view of the fragment
     * @desc init view
     */
    private void initView(View view) {
        textIsFavoriteIsEmpty = view.findViewById(R.id.textIsFavoriteIsEmpty);
        constrainProgressBarFavorite = view.findViewById(R.id.consrtainProgresBarFavorite);
        scrollEmpty = view.findViewById(R.id.scrollEmpty);
        cordFavorite = view.findViewById(R.id.cordFavorite);
        tv = view.findViewById(R.id.tv);
        recyclerView = view.findViewById(R.id.RwFavorite);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_containerFavorite);
    }

    /**
     * @desc Get View Model
     */
    private void initViewModel() {
        // Scoping the view model to the activity shares one instance, and its live data, with
        // other fragments of the same activity; requireNonNull throws if the fragment is not
        // attached.
        itemViewModel = (new ViewModelProvider((ViewModelStoreOwner) Objects.requireNonNull(getActivity())))
                .get(ItemViewModel.class);
    }

    /**
     * Disallow scrolling fragment
     *
     * @return bolean
     */
    boolean scrollEmptyTouch(View v, MotionEvent event) {
        // Stops the activity's view pager from stealing this gesture and lets the insert
        // fragment's scroll view intercept again; any exception from reaching that scroll view is
        // swallowed so the touch is still handled. The event is then passed to the view itself,
        // and returning true consumes it.
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling as scrollEmptyTouch, for the side-menu icon.
     */
    boolean imageToolbarTouch(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling as scrollEmptyTouch, for the toolbar title.
     */
    boolean textToolbarTouch(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling as scrollEmptyTouch, for the search icon.
     */
    boolean searchIconTouch(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * Same handling as scrollEmptyTouch, for the root coordinator layout.
     */
    boolean cordFavoriteTouch(View v, MotionEvent event) {
        dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        try {
            dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
        } catch (Exception ignored) {

        }
        v.onTouchEvent(event);
        return true;
    }

    /**
     * sets observer
     */
    private void observer() {
        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and registered again when it is recreated; the column callback does nothing.
        itemViewModel.getNumColumData().observe(getViewLifecycleOwner(), FavoriteFragment::onColumnsChanged);
        itemViewModel.getPojoResponseFavoriteAdd().observe(getViewLifecycleOwner(), this::onFavoriteAddReceived);
        itemViewModel.getPojoResponseFavoriteDelete().observe(getViewLifecycleOwner(), this::onFavoriteDeleteReceived);
        itemViewModel.getPojoResponseFavoriteGet().observe(getViewLifecycleOwner(), this::onFavoriteGetReceived);
    }

    /**
     * @desc Set touch listener on a recycler view
     */
    private void setTouchListener() {
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent event) {
                // Runs on every touch event reaching the list, including the initial press, so the
                // view pager cannot claim a scroll that starts on an item.
                dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
                try {
                    dashboard_activity.insertFragment.getScrollView().requestDisallowInterceptTouchEvent(false);
                } catch (Exception ignored) {

                }
                // Returning false never intercepts, so the RecyclerView still scrolls and delivers
                // item clicks itself.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * @param pojoResponseFavoriteGet - pojoResponseFavoriteGet model
     * @desc set data to list adapte
     */
    void onFavoriteGetReceived(PojoResponseFavoriteGet pojoResponseFavoriteGet) {
        Log.d("FavTag0", "onChanged 0: ");
        // A new factory and data source are wrapped around the list in each response, so the
        // adapter always receives a fresh PagedList rather than a mutated one.
        employeeStorage = new FavoriteSourceFactory(pojoResponseFavoriteGet.getAstFavorites());
        myPositionalDataSource = new FavoriteDataSource(employeeStorage);
        // With page size 10 and the builder's default initial load of three pages, the first load
        // asks for 30 items and later loads ask for 10 at a time; without placeholders, unloaded
        // items are not counted.
        config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(10)
                .build();
        // Each response reuses the fragment's single-thread fetch executor, while results are
        // delivered on the main thread.
        pagedList = new PagedList.Builder<>(myPositionalDataSource, config)
                .setFetchExecutor(fetchExecutor)
                .setNotifyExecutor(new MainThreadExecutor())
                .build();

        // build() runs the initial load on the calling thread, so the list submitted here and the
        // size checked below already hold the first page of results.
        adapter.submitList(pagedList);

        Log.d("FavTag0", "onChanged 1: ");
        // The same adapter is set again on each response; setRecyclerFeatures creates it but does
        // not attach it.
        recyclerView.setAdapter(adapter);
        constrainProgressBarFavorite.setVisibility(View.GONE);
        // The refresh spinner is stopped whether or not the list is empty, ending both swipe
        // refreshes and loads started by add or delete.
        mSwipeRefreshLayout.setRefreshing(false);
        // An empty first load, for example a response with no favorites, shows the empty-state
        // message; any item hides it.
        if (pagedList.size() == 0) {
            mSwipeRefreshLayout.setRefreshing(false);
            textIsFavoriteIsEmpty.setVisibility(View.VISIBLE);
        } else {
            textIsFavoriteIsEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * @param pojoResponseFavoriteAdd - pojoResponseFavoriteAdd model
     * @desc get favorite and notify adapter
     */
    void onFavoriteAddReceived(PojoResponseFavoriteAdd pojoResponseFavoriteAdd) {
        // The token comes from the add response; the reloaded list arrives later through
        // onFavoriteGetReceived, while notifyDataSetChanged redraws the current items straight
        // away.
        itemViewModel.getFavorite(pojoResponseFavoriteAdd.getAzToken(), sharedPreferencesHelper.getNumSite(dashboard_activity));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            Log.d("hereT35", "getPojoResponseFavoriteAdd: ");
        }
    }

    /**
     * @param pojoResponseFavoriteDelete - pojoResponseFavoriteDelete model
     * @desc get favorite and notify adapter
     */
    void onFavoriteDeleteReceived(PojoResponseFavoriteDelete pojoResponseFavoriteDelete) {
        // Same reload as for an added favorite, using the token carried by the delete response.
        itemViewModel.getFavorite(pojoResponseFavoriteDelete.getAzToken(), sharedPreferencesHelper.getNumSite(dashboard_activity));
        Log.d("hereT35", "getPojoResponseFavoriteDelete  : ");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * @desc Set ToolBar features
     */
    private void setToolbarFeatures() {

        // The three toolbar views are built in code; each gets its own id so onClick can tell them
        // apart.
        imageViewToolBar = new ImageView(getContext());
        imageViewToolBar.setId(R.id.favorite_side_menu);
        Drawable drawable = getResources().getDrawable(R.drawable.menu_2);
        // SRC_ATOP paints the colour only where the drawable is opaque, so the icon keeps its
        // shape but takes the white tint.
        drawable.setColorFilter(dashboard_activity.getColor(R.color.main_white), PorterDuff.Mode.SRC_ATOP);
        imageViewToolBar.setBackground(drawable);
        Toolbar.LayoutParams lpWorkToolIcon = new Toolbar.LayoutParams(Const.TOOL_BAR_IMAGES_WIDTH,
                Const.TOOL_BAR_IMAGES_HEIGHT);
        lpWorkToolIcon.gravity = Gravity.LEFT;
        int margin = 25;
        // Toolbar margins are in pixels; this leaves 25 px to the right of the icon.
        lpWorkToolIcon.setMargins(0, 0, margin, 0);
        imageViewToolBar.setLayoutParams(lpWorkToolIcon);

        textViewToolBar = new TextView(getContext());
        textViewToolBar.setId(R.id.favorite__text);
        String text = dashboard_activity.getResources().getString(R.string.bottom_menu_favorite);
        textViewToolBar.setText(text);
        textViewToolBar.setTextColor(dashboard_activity.getColor(R.color.dark_grey));
        textViewToolBar.setTextSize(18);
        Typeface typeface = ResourcesCompat.getFont(dashboard_activity, R.font.roboto_regular);
        textViewToolBar.setTypeface(typeface);
        Toolbar.LayoutParams lpWorkTool = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT);
        lpWorkTool.gravity = Gravity.CENTER;
        int marginR = 25;
        lpWorkTool.setMargins(0, 0, marginR, 0);
        textViewToolBar.setLayoutParams(lpWorkTool);

        imageViewToolBar2 = new ImageView(getContext());
        imageViewToolBar2.setId(R.id.favorite_search);
        Drawable drawable2 = getResources().getDrawable(R.drawable.search_ico_29_2x);
        drawable2.setColorFilter(dashboard_activity.getColor(R.color.main_white), PorterDuff.Mode.SRC_ATOP);
        imageViewToolBar2.setBackground(drawable2);
        Toolbar.LayoutParams lpSearchToolIcon = new Toolbar.LayoutParams(Const.TOOL_BAR_IMAGES_WIDTH,
                Const.TOOL_BAR_IMAGES_HEIGHT);
        lpSearchToolIcon.gravity = Gravity.END;
        // The search icon sits at the end edge with a wider 45 px right margin than the other two
        // views.
        int margSearchR = 45;
        lpSearchToolIcon.setMargins(0, 0, margSearchR, 0);
        imageViewToolBar2.setLayoutParams(lpSearchToolIcon);

    }

    /**
     * @desc Set listeners
     */
    private void setListeners() {
        // All three toolbar views report to onClick, which matches them by id.
        imageViewToolBar.setOnClickListener(this);
        textViewToolBar.setOnClickListener(this);
        imageViewToolBar2.setOnClickListener(this);
    }

    /**
     * Set recycler
     */
    private void setRecyclerFeatures() {
        // A grid with a span count of 1 lays items out as a single column; setHasFixedSize tells
        // the list its own size does not change when the adapter's contents do.
        GridLayoutManager glm = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(glm);
        recyclerView.setHasFixedSize(true);
        adapter = new FavoriteAdapter(getContext());
        // A local shadowing the field, but getInstance returns the same helper; the site number is
        // read once here and stays fixed for this adapter.
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        adapter.setiSite(sharedPreferencesHelper.getNumSite(dashboard_activity));
    }

    /**
     * @desc Set listener and color on SwipeRefreshLayout
     */
    private void setRefreshLayoutFeatures() {

        // Pulling the list down calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.dark_grey,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // The posted runnable runs after the layout is attached and only writes a log line.
        mSwipeRefreshLayout.post(() -> {
            logRefreshFinished();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not Dashboard_Activity; touch
        // handling, toolbar colours and site lookups all depend on this field being set here,
        // before onCreateView.
        dashboard_activity = (Dashboard_Activity) context;
    }

    /**
     * @param numColumns - number of columns in a recyclerView
     */
    private static void onColumnsChanged(Integer numColumns) {

    }

    /**
     * @desc Logs once the posted runnable of the refresh layout runs
     */
    private static void logRefreshFinished() {
        Log.d("vTag45", "FIN: ");
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public FavoriteAdapter getAdapter() {
        return adapter;
    }

    /**
     * Replacing the adapter here affects later submitList calls; the RecyclerView only switches to
     * it on the next favorites response.
     */
    public void setAdapter(FavoriteAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Does nothing while mListener is null, which onDetach restores.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the view is destroyed; tasks already queued still finish, but new submissions
        // to the executor are rejected.
        fetchExecutor.shutdown();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Adds the favorites menu items to the options menu passed in by the host.
        inflater.inflate(R.menu.main_fvorite, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * @param view - view that has been clicked
     * @desc on click listener
     */
    @Override
    public void onClick(View view) {
        // Both matched ids only break, and the title's id matches no case, so a click currently
        // changes nothing.
        switch (view.getId()) {
            case R.id.favorite_side_menu:
                break;
            case R.id.favorite_search:
                break;

        }
    }

    /**
     * Called when swipe to refresh. Get favorites for the current site
     */
    @Override
    public void onRefresh() {
        // Spinner and full-screen overlay are set so only the spinner shows; the request uses the
        // activity's token, and its answer ends the spinner in onFavoriteGetReceived.
        mSwipeRefreshLayout.setRefreshing(true);
        constrainProgressBarFavorite.setVisibility(View.GONE);
        Log.d("hEREtAG", "onRefresh: ");
        itemViewModel.getFavorite(dashboard_activity.getToken(), sharedPreferencesHelper.getNumSite(dashboard_activity));
        Log.d("hereT35", "onRefresh  : ");
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Receives the Uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }
}
