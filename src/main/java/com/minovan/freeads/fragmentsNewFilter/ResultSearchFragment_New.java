/*
 * Shows a paged, sortable grid of search results for a search request passed in as JSON, and lets
 * the user save that search as a favorite. onCreateView wires the views, parses the request,
 * starts the search through the activity-scoped ItemViewModel and subscribes to its LiveData
 * streams. Those observers push pages into SearchItemAdapter, flip favorite flags on listed items,
 * record the current saved-search id, relabel the sort order and rebuild the grid when the column
 * count changes. Sort, save, column and back taps go through one debounced onClick. When the view
 * is destroyed, the last-search list received from the view model is trimmed by sending delete
 * requests for entries past the configured limits.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsEventLogger;
import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoLastSearchDelete.PojoRequestLastSearchDelete;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.SearchItemAdapter;
import com.minovan.freeads.alertDialogHelper.AlertDialogHelper;
import com.minovan.freeads.base.BaseFragment;
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_name_searsh;
import com.minovan.freeads.iOSDialog.DialogSortFragmentSearch;
import com.minovan.freeads.iOSDialog.iOSDialog;
import com.minovan.freeads.iOSDialog.iOSDialogBuilder;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoItemsSearch.AstItem;
import com.minovan.freeads.pojoItemsSearchV2.PojoRequestSearchV2;
import com.minovan.freeads.pojoLastSearchAdd.PojoResponseLastSearchAdd;
import com.minovan.freeads.pojoLastSearchList.AstSearch;
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;
import com.minovan.freeads.pojoLastSearchUpdate.PojoRequestLastSearchUpdate;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * The fragment is its own click and swipe-refresh listener, so one instance serves the sort, save,
 * column and back views, the toolbar title and the refresh layout.
 */
public class ResultSearchFragment_New extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    private ItemViewModel itemViewModel;
    ImageView spinnerResultSearchImage;
    TextView textSort;
    ConstraintLayout constrainProgressBarResultSearch;
    LinearLayout sortResultSearch;
    LinearLayout llSaveSort;
    RecyclerView recyclerSearch;
    TextView textIsSearchIsEmpty;
    Toolbar toolbarResultSearch;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView titleToolbar;
    LinearLayout filterResultLayout;
    LinearLayout filterNameSearchResultBazar;
    ImageView iv_search_result_back;
    TextViewLocality tv_search_result;
    LinearLayout sortHolderSearchResult;
    ImageView imSaveSearch;
    private LottieAnimationView animation_view;
    private OnFragmentInteractionListener mListener;
    private String mParam1;
    private String mParam2;
    private Disposable disposable;
    private Dashboard_Activity dashboard_activity;
    /**
     * JSON of the search request from argument param1; getData parses it into
     * pojoRequestItemsSearch, which every search, refresh and save request reads.
     */
    private String requestItemsSearch;
    /**
     * Title from argument param2, shown both in the search field and in the toolbar title view.
     */
    private String textToolBarSelectCategory;

    private SearchItemAdapter adapter;
    /**
     * Latest last-search list delivered by the view model; it is read only in onDestroyView, to
     * decide which stored searches to delete.
     */
    private PojoResponseLastSearchList currentLastSearchList;

    /**
     * The observer currently attached to the paged list; it is kept so onRefresh can detach it
     * before attaching a new one, otherwise both would submit pages.
     */
    private Observer<PagedList<AstItem>> pagedListObserver;
    /**
     * Id of the stored search record this screen shows; null until a successful add response
     * arrives, then used for save requests, for matching update responses and for sparing it from
     * trimming.
     */
    private Integer currentSearchId;
    private boolean currentSearchIsFavorites;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TextView numberFilter;
    private GridLayoutManager layoutManager;
    private PojoRequestSearchV2 pojoRequestItemsSearch;
    /**
     * Elapsed-realtime stamp of the last accepted click, used by onClick's 800 ms debounce.
     */
    private long mLastClickTime = 0;
    /**
     * Indexed by column number minus one, so column numbers must be 1, 2 or 3; any other value
     * would index outside the array.
     */
    private Integer[] imageIcons = {R.mipmap.one_view, R.mipmap.two_view, R.mipmap.three_view};

    /**
     * Set when the sort dialog is opened, so that the next sort-order emission triggers a refresh;
     * the value replayed when the observer attaches leaves it false and causes no reload.
     */
    private boolean isOrderChange = false;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * True between a user tap on save and the next update response, so the success dialog appears
     * only for a change the user asked for and not for a replayed response.
     */
    private boolean isFavStateChanged = false;
    private final AlertDialogHelper alertDialogHelper = new AlertDialogHelper();


    /**
     * The framework recreates fragments through this constructor, so any state the screen needs
     * must come from the arguments set in newInstance.
     */
    public ResultSearchFragment_New() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ResultSearchFragment_New.
     */
    public static ResultSearchFragment_New newInstance(String param1, String param2) {
        ResultSearchFragment_New fragment = new ResultSearchFragment_New();
        // Both strings go into the argument bundle so they survive recreation; onCreate reads them
        // back under the same keys.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a Dashboard_Activity, or this cast throws; most methods here reach the
        // view pager, fragment manager, token and resources through it.
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both the request JSON and the title stay null.
        if (getArguments() != null) {
            requestItemsSearch = getArguments().getString(ARG_PARAM1);
            textToolBarSelectCategory = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_result_search, container, false);
        // The order matters: the view model and views must exist before listeners are set, the
        // request must be parsed and the adapter created before getItems starts the search, and
        // setToolbarFeatures must create the title view before disableScroll attaches a touch
        // handler to it.
        initViewModel();
        initView(root);
        setListeners();
        setColdStartFeatures();
        getData();
        closeKeyboard();
        setAdapter();
        setSwipeRefreshLayout();
        getItems();
        setToolbarFeatures();
        observable();
        disableScroll();
        // Clears the field's cross drawable and shows the category title in the search field.
        tv_search_result.setCrossDrawable(null);
        tv_search_result.setText(textToolBarSelectCategory);
        // Tapping the name field opens the autocomplete screen on top of this one.
        filterNameSearchResultBazar.setOnClickListener(v -> {
            openSearchFilter(v);
        });
        // The save icon's tag is the favorite state: "favorite" or "unFavorite"; onClick, the
        // update observer and onDestroyView all compare against it.
        imSaveSearch.setTag("unFavorite");
        // No stored search is known yet; handleLastSearchAdded fills this in later.
        setCurrentSearchId(null);
        setLottieAnimation();
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        constrainProgressBarResultSearch.setOnTouchListener(ResultSearchFragment_New::handleTouch10);
        sortHolderSearchResult.setOnTouchListener(ResultSearchFragment_New::handleTouch11);
        filterNameSearchResultBazar.setOnTouchListener(ResultSearchFragment_New::handleTouch12);
        iv_search_result_back.setOnTouchListener(ResultSearchFragment_New::handleTouch13);
        spinnerResultSearchImage.setOnTouchListener(ResultSearchFragment_New::handleTouch14);
        filterResultLayout.setOnTouchListener(ResultSearchFragment_New::handleTouch15);
        sortResultSearch.setOnTouchListener(ResultSearchFragment_New::handleTouch16);
        llSaveSort.setOnTouchListener(ResultSearchFragment_New::handleTouch17);
        toolbarResultSearch.setOnTouchListener(ResultSearchFragment_New::handleTouch18);
        recyclerSearch.setOnTouchListener(ResultSearchFragment_New::handleTouch19);
        recyclerSearch.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        mSwipeRefreshLayout.setOnTouchListener(ResultSearchFragment_New::handleTouch20);
        titleToolbar.setOnTouchListener(ResultSearchFragment_New::handleTouch21);
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch10(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch11(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch12(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch13(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch14(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch15(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch16(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch17(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch18(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch19(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch20(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    static boolean handleTouch21(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Keep the parent from intercepting touch events.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                // Let the parent intercept touch events again.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Let the view handle the event itself.
        view.onTouchEvent(event);
        return true;
    }

    @SuppressLint({"CheckResult"})
    private void getItems() {
        if (!dashboard_activity.token.equals("1560236095mnmjllimplhlgiabdcbiamihocpohbipddihliaekmjgdefohbffpa")) {
            // The final false marks a first load; onRefresh passes true. The empty-text view and
            // progress overlay are passed in for the view model to update.
            itemViewModel.itemSearchV2(pojoRequestItemsSearch, getContext(), textIsSearchIsEmpty, constrainProgressBarResultSearch, false);

            pagedListObserver = this::submitPagedList;
            // Observed with the view's lifecycle, so delivery stops when the view is destroyed and
            // the latest page list is delivered again on attach.
            itemViewModel.getItemPagedListSearch().observe(getViewLifecycleOwner(), pagedListObserver);

            recyclerSearch.setAdapter(adapter);
        } else {
            dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
            // Removal goes through a committed transaction on the activity's fragment manager.
            FragmentTransaction transaction = dashboard_activity.getSupportFragmentManager().beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    void submitPagedList(PagedList<AstItem> pagedList) {
        adapter.submitList(pagedList);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    void submitRefreshedList(PagedList<AstItem> pagedList) {
        adapter.submitList(pagedList);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    void removeFavoriteFromList(PojoResponseFavoriteDelete pojoResponseFavoriteDelete) {
        if (pojoResponseFavoriteDelete == null || pojoResponseFavoriteDelete.getiItemId() == null) {
            return;
        }
        if (itemViewModel.getItemPagedListSearch() == null) {
            return;
        }
        List<AstItem> list = itemViewModel.getItemPagedListSearch().getValue();
        if (list == null) {
            return;
        }
        for (int n = 0; n < list.size(); n++) {
            try {
                if (list.get(n) != null && pojoResponseFavoriteDelete.getiItemId().equals(list.get(n).getIItemId())) {
                    if (list.get(n) != null) {
                        if (list.get(n) != null) {
                            list.get(n).setBIsFavorites(0);
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyItemChanged(n);
                    }
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    /**
     * Mirror of removeFavoriteFromList for an added favorite: every loaded row with the response's
     * item id gets flag 1 and is redrawn by position.
     */
    void addFavoriteToList(PojoResponseFavoriteAdd pojoResponseFavoriteAdd) {
        if (pojoResponseFavoriteAdd == null || pojoResponseFavoriteAdd.getiItemId() == null) {
            return;
        }
        if (itemViewModel.getItemPagedListSearch() == null) {
            return;
        }
        List<AstItem> list = itemViewModel.getItemPagedListSearch().getValue();
        if (list == null) {
            return;
        }
        for (int n = 0; n < list.size(); n++) {
            try {
                if (list.get(n) != null && pojoResponseFavoriteAdd.getiItemId().equals(list.get(n).getIItemId())) {
                    if (list.get(n) != null) {
                        if (list.get(n) != null) {
                            list.get(n).setBIsFavorites(1);
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyItemChanged(n);
                    }
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    /**
     * Accepts only a response with a true status and a non-null id, and stores that id as the
     * current search, which save requests send and update responses are matched against.
     */
    void handleLastSearchAdded(PojoResponseLastSearchAdd pojoResponseLastSearchAdd) {
        if (pojoResponseLastSearchAdd == null || pojoResponseLastSearchAdd.getbStatus() == null || !pojoResponseLastSearchAdd.getbStatus() || pojoResponseLastSearchAdd.getiSearchId() == null) {
            return;
        }
        Log.d("ddsd655554", "observable old: " + pojoResponseLastSearchAdd.getiSearchId());
        setCurrentSearchId(pojoResponseLastSearchAdd.getiSearchId());
    }

    @SuppressLint("RestrictedApi")
    void applySortOrderText(Integer order) {
        if (isOrderChange) {
            onRefresh();
            isOrderChange = false;
        }

        if (order == null) return;

        // Maps the order code to a label: 1 oldest first, 3 A to Z, 4 Z to A, 5 price low to high,
        // 6 high to low; any other code, such as 2, shows newest first.
        switch (order) {
            case 1:
                textSort.setText(dashboard_activity.getString(R.string.oldestToNewest));
                break;
            case 3:
                textSort.setText(dashboard_activity.getString(R.string.fromAtoZ));
                break;
            case 4:
                textSort.setText(dashboard_activity.getString(R.string.fromZtoA));
                break;
            case 5:
                textSort.setText(dashboard_activity.getString(R.string.lowToHigh));
                break;
            case 6:
                textSort.setText(dashboard_activity.getString(R.string.highToLow));
                break;
            default:
                textSort.setText(dashboard_activity.getString(R.string.newestToOldest));
                break;
        }
    }

    /**
     * Rebuilds the grid for a new column count: updates the icon and adapter, then installs a
     * fresh layout manager and re-sets the adapter so every row is laid out again.
     */
    void applyColumnNumber(Integer columnNumber) {
        if (columnNumber == null) return;
        spinnerResultSearchImage.setImageResource(imageIcons[columnNumber - 1]);
        adapter.setColumnNumber(columnNumber);
        boolean is3Columns = columnNumber == 3;
        // Three columns use a span count of 1, so each item fills the row; one and two columns use
        // their own number as the span count.
        int spanCount = is3Columns ? 1 : columnNumber;
        layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0, 11, 22 and so on take the full row. With two columns, item 0 spans
                // both, items 1 to 10 fill five rows of two, and item 11 spans the full row again.
                return (position % 11 == 0) ? spanCount : 1;
            }
        });

        recyclerSearch.setLayoutManager(layoutManager);
        recyclerSearch.setAdapter(adapter);
    }

    private boolean isDarkMode() {
        // Masks the night bits out of uiMode; only UI_MODE_NIGHT_YES counts as dark, and undefined
        // falls back to light.
        int currentNightMode = dashboard_activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_YES:
                return true;
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
            case Configuration.UI_MODE_NIGHT_NO:
            default:
                return false;
        }
    }

    /**
     * Opens the name autocomplete screen over the FrLoy container, tagged with the current view
     * pager page index and added to the back stack so back closes it.
     */
    private void openSearchFilter(View v) {
        String tagName;
        Fragment fr_;
        FragmentTransaction transaction;
        fr_ = Fragment_autocompile_name_searsh.newInstance(0, "");
        tagName = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit, R.anim.fragment_close_exit, R.anim.fragment_close_exit);
        transaction.add(R.id.FrLoy, fr_, tagName);
        transaction.addToBackStack(tagName);
        transaction.commit();
        ((Fragment_autocompile_name_searsh) fr_).setViews(tv_search_result, null, null, null, null);
    }

    @Override
    public void onClick(View view) {
        // Ignores a click within 800 ms of the last accepted one; the stamp moves only on accepted
        // clicks, so taps at 1000 ms and 1500 ms keep only the first, and a tap at 1900 ms is
        // accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        switch (view.getId()) {
            case R.id.iv_search_result_back:
                removeFragment(this);
                break;
            case R.id.sortResultSearch:
                // The flag is set before the dialog opens, so the sort order it produces makes
                // applySortOrderText refresh the list.
                isOrderChange = true;
                DialogSortFragmentSearch newFragment = DialogSortFragmentSearch.newInstance("", "");
                String tag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
                FragmentManager fragmentManager = dashboard_activity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The sort dialog goes into this screen's frame and onto the back stack under the
                // page index tag.
                transaction.add(R.id.frameResultSearch, newFragment, tag);
                transaction.addToBackStack(tag);
                transaction.commit();
                break;
            case R.id.llSaveSort:
                // When the user-features lookup returns a value, a registration prompt is shown
                // instead of saving.
                if (SharedPreferencesHelper.getInstance().getUserFeatures(dashboard_activity).get("") != null) {
                    alertDialogHelper.showAlertRegistration(dashboard_activity);
                } else {
                    PojoRequestLastSearchUpdate pojoRequestLastSearchUpdate = new PojoRequestLastSearchUpdate();
                    pojoRequestLastSearchUpdate.setiSearchId(currentSearchId);
                    pojoRequestLastSearchUpdate.setAzToken(pojoRequestItemsSearch.getAzToken());
                    // Sends the opposite of the current state: a "favorite" tag sends false to
                    // unsave, any other tag sends true to save.
                    pojoRequestLastSearchUpdate.setbFavorites(!imSaveSearch.getTag().equals("favorite"));
                    pojoRequestLastSearchUpdate.setiCategoryId(pojoRequestItemsSearch.getICategoryId());
                    pojoRequestLastSearchUpdate.setAstAttributes(pojoRequestItemsSearch.getAstAttributes());
                    itemViewModel.getLastSearchUpdate(pojoRequestLastSearchUpdate);
                    // Marks the update as user-initiated so the matching response shows the
                    // success dialog once.
                    isFavStateChanged = true;
                    if (!imSaveSearch.getTag().equals("favorite")) {
                        // The analytics event is logged only when saving, not when unsaving.
                        AnalyticsEventLogger.logEvent("Add_to_fav_search", "Add_to_fav_search", FirebaseAnalytics.getInstance(dashboard_activity), "Add_to_fav_search");
                    }
                }
                break;
            case R.id.spinnerResultSearchImage:
                // Cycles the column count 1 to 2 to 3 and back to 1; a null or any other value
                // changes nothing. The new value also reaches applyColumnNumber through its
                // observer, which rebuilds the grid.
                if (itemViewModel.getChangeSquareRecycler().getValue() == null) {
                    return;
                }
                switch (itemViewModel.getChangeSquareRecycler().getValue()) {
                    case 3:
                        itemViewModel.setChangeSquareRecycler(1);
                        spinnerResultSearchImage.setImageResource(imageIcons[0]);
                        break;
                    case 1:
                        itemViewModel.setChangeSquareRecycler(2);
                        spinnerResultSearchImage.setImageResource(imageIcons[1]);

                        break;
                    case 2:
                        itemViewModel.setChangeSquareRecycler(3);
                        spinnerResultSearchImage.setImageResource(imageIcons[2]);
                        break;
                }
                break;
        }
    }

    /**
     * The progress overlay is shown before any data arrives, both on the view and through the view
     * model's visibility value.
     */
    private void setColdStartFeatures() {
        constrainProgressBarResultSearch.setVisibility(View.VISIBLE);
        recyclerSearch.setHasFixedSize(true);
        itemViewModel.setIntegerMutableLiveDataVisiblyProgressResultSearch(View.VISIBLE);
    }

    private void setListeners() {
        sortResultSearch.setOnClickListener(this);
        llSaveSort.setOnClickListener(this);
        spinnerResultSearchImage.setOnClickListener(this);
        iv_search_result_back.setOnClickListener(this);
    }

    /**
     * Leaves the screen through the activity's back handling.
     */
    private void removeFragment(Fragment fragment) {
        dashboard_activity.onBackPressed();
    }

    public void refreshScreen(Integer bazarNum, Integer idCategory) {
    }

    /**
     * The adapter is told the site number stored in shared preferences.
     */
    private void setAdapter() {
        adapter = new SearchItemAdapter(dashboard_activity);
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
        adapter.setiSite(sharedPreferencesHelper.getNumSite(dashboard_activity));
    }

    private void setSwipeRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.dark_grey, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // Posted so the overlay is shown after the layout pass, on the UI thread.
        mSwipeRefreshLayout.post(this::showProgressBar);
    }

    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        if (pagedListObserver != null) {
            itemViewModel.getItemPagedListSearch().removeObserver(pagedListObserver);
        }
        itemViewModel.itemSearchV2(pojoRequestItemsSearch, getContext(), textIsSearchIsEmpty, constrainProgressBarResultSearch, true);
        constrainProgressBarResultSearch.setVisibility(View.VISIBLE);
        pagedListObserver = this::submitRefreshedList;
        itemViewModel.getItemPagedListSearch().observe(getViewLifecycleOwner(), pagedListObserver);
    }

    private void initView(View root) {
        // titleToolbar is not found here; setToolbarFeatures creates it in code.
        recyclerSearch = root.findViewById(R.id.recyclerSearch);
        toolbarResultSearch = root.findViewById(R.id.toolbarResultSearch);
        mSwipeRefreshLayout = root.findViewById(R.id.swipe_containerResultSearch);
        constrainProgressBarResultSearch = root.findViewById(R.id.constrainProgressBarResultSearch);
        sortResultSearch = root.findViewById(R.id.sortResultSearch);
        llSaveSort = root.findViewById(R.id.llSaveSort);
        textIsSearchIsEmpty = root.findViewById(R.id.textIsSearchIsEmpty);
        textSort = root.findViewById(R.id.textSort);
        numberFilter = root.findViewById(R.id.numberFilter);
        filterResultLayout = root.findViewById(R.id.filtertResultLayout);
        spinnerResultSearchImage = root.findViewById(R.id.spinnerResultSearchImage);
        iv_search_result_back = root.findViewById(R.id.iv_search_result_back);
        tv_search_result = root.findViewById(R.id.tv_search_result);
        sortHolderSearchResult = root.findViewById(R.id.sortHolderSearchResult);
        imSaveSearch = root.findViewById(R.id.imSaveSearch);
        animation_view = root.findViewById(R.id.animation_view);
        filterNameSearchResultBazar = root.findViewById(R.id.filterNameSearchResultBazar);
    }

    private void getData() {
        // Gson returns null for a null string and throws for malformed JSON, so the request object
        // depends on the param1 argument being valid JSON.
        pojoRequestItemsSearch = (PojoRequestSearchV2) new Gson().fromJson(requestItemsSearch, new TypeToken<PojoRequestSearchV2>() {
        }.getType());
    }

    private void initViewModel() {
        // Scoped to the activity, so this screen shares one ItemViewModel with every other user of
        // the same activity, and values set there reach the observers registered here.
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    private void closeKeyboard() {
        // The keyboard is hidden only if some view in the activity has focus.
        View view = dashboard_activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) dashboard_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @SuppressLint("RestrictedApi")
    private void observable() {
        itemViewModel.getPojoResponseFavoriteDelete().observe(getViewLifecycleOwner(), this::removeFavoriteFromList);

        itemViewModel.getPojoResponseFavoriteAdd().observe(getViewLifecycleOwner(), this::addFavoriteToList);

        itemViewModel.getLastSearchUpdateMutableLiveData().observe(getViewLifecycleOwner(), pojoResponseLastSearchUpdate -> {
            // A null response or null status is ignored; a false status shows an error toast and
            // leaves the icon as it is.
            if (pojoResponseLastSearchUpdate == null || pojoResponseLastSearchUpdate.getbStatus() == null) {
                return;
            }
            if (!pojoResponseLastSearchUpdate.getbStatus()) {
                Toast.makeText(dashboard_activity, "error favorites", Toast.LENGTH_SHORT).show();
                return;
            }
            if (imSaveSearch.getTag() == null) {
                return;
            }
            // Only an update for this screen's current search changes the icon and tag. Saving
            // shows the active icon and the success dialog if the user just tapped save; unsaving
            // shows the plain icon and clears the flag.
            if (pojoResponseLastSearchUpdate.getiSearchId().equals(currentSearchId)) {
                if (pojoResponseLastSearchUpdate.getFavorites()) {
                    Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active);
                    imSaveSearch.setImageDrawable(drawable);
                    imSaveSearch.setTag("favorite");

                    if (isFavStateChanged) {
                        isFavStateChanged = false;
                        showSuccessDialog();
                    }
                } else {
                    Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue);
                    imSaveSearch.setImageDrawable(drawable);
                    imSaveSearch.setTag("unFavorite");

                    if (isFavStateChanged) {
                        isFavStateChanged = false;
                    }
                }
            }
        });

        itemViewModel.getLastSearchAddMutableLiveData().observe(getViewLifecycleOwner(), this::handleLastSearchAdded);

        itemViewModel.getChangeSquareRecycler().observe(getViewLifecycleOwner(), this::applyColumnNumber);

        itemViewModel.getSearchOrder().observe(getViewLifecycleOwner(), this::applySortOrderText);

        // Keeps the latest last-search list for the trimming done in onDestroyView.
        itemViewModel.getResponseLastSearchListMutable().observe(getViewLifecycleOwner(), new Observer<PojoResponseLastSearchList>() {
            @Override
            public void onChanged(PojoResponseLastSearchList responseLastSearchList) {
                setCurrentLastSearchList(responseLastSearchList);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    private void setToolbarFeatures() {
        // The name filter is shown only when the activity's site number is 0.
        if (dashboard_activity.getSiteNumber() != 0) {
            filterNameSearchResultBazar.setVisibility(View.GONE);
        }
        // The toolbar title is built in code with the header text style and ellipsized to one
        // line.
        titleToolbar = new TextView(new ContextThemeWrapper(dashboard_activity, R.style.textViewHeaderH1), null, 0);
        titleToolbar.setId(R.id.insert__text);
        titleToolbar.setEllipsize(TextUtils.TruncateAt.END);
        titleToolbar.setText(textToolBarSelectCategory);
        titleToolbar.setMaxLines(1);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        dashboard_activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        Toolbar.LayoutParams layoutParams;
        // With a font scale of 1.2 or more the title is capped at screen width divided by 2.1, so
        // on a 1080 px wide screen it is 514 px wide; otherwise it wraps its text.
        if (getResources().getConfiguration().fontScale >= 1.2) {
            layoutParams = new Toolbar.LayoutParams((int) (width / 2.1), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.gravity = Gravity.CENTER;
        // The title is centered with a 25 px right margin.
        layoutParams.setMargins(0, 0, 25, 0);
        titleToolbar.setLayoutParams(layoutParams);
        toolbarResultSearch.addView(titleToolbar);
        titleToolbar.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    @SuppressLint("ResourceType")
    public void onDestroyView() {
        // When this search is not a favorite and a ResultSearchFragment_New_fav_search is present
        // in the activity, the method returns before disposal and trimming.
        super.onDestroyView();
        Log.d("ddsd655554", "onDestroyView: old here " + imSaveSearch.getTag().toString() + " " + getCurrentSearchId());
        if (imSaveSearch.getTag() != null && !imSaveSearch.getTag().equals("favorite")) {
            boolean isFavorite = false;
            List<Fragment> fragmentList = dashboard_activity.getSupportFragmentManager().getFragments();
            for (int position = 0; position < fragmentList.size(); position++) {
                if (fragmentList.get(position) instanceof ResultSearchFragment_New_fav_search) {
                    isFavorite = true;
                    break;
                }
            }
            if (isFavorite) {
                return;
            }
        }


        // Subscriptions held in compositeDisposable are cleared and the container disposed when
        // cleanup runs.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable.dispose();
        }

        List<AstSearch> unFavorites = new LinkedList<>();
        List<AstSearch> favorites = new LinkedList<>();
        // Without a received last-search list there is nothing to trim.
        if (currentLastSearchList == null) {
            return;
        }
        if (currentLastSearchList.getAstSearch() == null) {
            return;
        }
        // Splits the stored searches by favorite flag, keeping their order, so the limits count
        // each group separately.
        for (int n = 0; n < currentLastSearchList.getAstSearch().size(); n++) {
            if (!currentLastSearchList.getAstSearch().get(n).getbFavorites()) {
                unFavorites.add(currentLastSearchList.getAstSearch().get(n));
            } else {
                favorites.add(currentLastSearchList.getAstSearch().get(n));
            }
        }
        // Unfavorited entries from index NUM_OF_LAST_SEARCHES on are deleted; with a limit of 5
        // and 7 entries, indexes 5 and 6 are deleted, and with exactly 5 the loop does nothing.
        if (unFavorites.size() >= Const.NUM_OF_LAST_SEARCHES) {
            for (int n = Const.NUM_OF_LAST_SEARCHES; n < unFavorites.size(); n++) {
                PojoRequestLastSearchDelete wojoRequestLastSearchDelete = new PojoRequestLastSearchDelete();
                wojoRequestLastSearchDelete.setiSearchId(unFavorites.get(n).getiSearchId());
                wojoRequestLastSearchDelete.setAzToken(currentLastSearchList.getAzToken());
                itemViewModel.getLastSearchDelete(wojoRequestLastSearchDelete);
            }
        }
        // Favorites past NUM_OF_SAVE_SEARCHES are deleted the same way, except that the search
        // this screen showed is never deleted.
        if (favorites.size() >= Const.NUM_OF_SAVE_SEARCHES) {
            for (int n = Const.NUM_OF_SAVE_SEARCHES; n < favorites.size(); n++) {
                PojoRequestLastSearchDelete wojoRequestLastSearchDelete = new PojoRequestLastSearchDelete();
                wojoRequestLastSearchDelete.setiSearchId(favorites.get(n).getiSearchId());
                wojoRequestLastSearchDelete.setAzToken(currentLastSearchList.getAzToken());
                if (!favorites.get(n).getiSearchId().equals(getCurrentSearchId())) {
                    itemViewModel.getLastSearchDelete(wojoRequestLastSearchDelete);
                }
            }
        }
    }

    public Integer getCurrentSearchId() {
        return currentSearchId;
    }

    /**
     * Set to null when the view is created and to the add response's id in handleLastSearchAdded.
     */
    public void setCurrentSearchId(Integer currentSearchId) {
        this.currentSearchId = currentSearchId;
    }

    private void setCurrentLastSearchList(PojoResponseLastSearchList currentLastSearchList) {
        this.currentLastSearchList = currentLastSearchList;
    }

    @SuppressLint("RestrictedApi")
    private void setLottieAnimation() {
        if (isDarkMode() == false) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    /**
     * The null check covers the runnable posted from setSwipeRefreshLayout.
     */
    private void showProgressBar() {
        if (constrainProgressBarResultSearch != null) {
            constrainProgressBarResultSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a non-cancelable dialog in the add-favorite style, then starts a separate thread that
     * closes it after one second.
     */
    private void showSuccessDialog() {
        final iOSDialog iOSDialog = new iOSDialogBuilder(dashboard_activity).setTitle("")
                .setSubtitle("")
                .setBoldPositiveLabel(true)
                .setDialogStrategy("AddFavoriteSearch")
                .setCancelable(false)
                .build();

        iOSDialog.show();
        Thread t = new Thread(() -> dismissAfterDelay(iOSDialog));
        t.start();
    }

    /**
     * Runs on the thread started by showSuccessDialog; the dialog is dismissed after the
     * one-second sleep, or at once if the sleep is interrupted.
     */
    static void dismissAfterDelay(iOSDialog iOSDialog) {
        try {
            Thread.sleep(1000); //1000ms = 1s
            iOSDialog.dismiss();
        } catch (InterruptedException e) {
            e.printStackTrace();
            iOSDialog.dismiss();
        }
    }

    /**
     * Callback type for a host that receives a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
