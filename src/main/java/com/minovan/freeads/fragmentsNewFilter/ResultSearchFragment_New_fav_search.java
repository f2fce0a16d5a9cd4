/*
 * Shows the paged results of one saved search, passed in as JSON, and lets the user mark that
 * search as a favorite, change the sort order and the grid column count, and pull to refresh.
 * onCreateView wires everything in a fixed order: it fetches the activity-scoped ItemViewModel,
 * binds the views, parses the request, builds the adapter, and only then starts the search in
 * getItems and observes the paged list. Later changes arrive through LiveData observers registered
 * in observable(), which update item favorite flags, the save-search icon, the layout manager, the
 * sort label and the cached last-search list. When the view is destroyed, that cached list is
 * split into plain and favorite searches, and entries past the configured limits are deleted
 * through the view model. The hosting activity must be a Dashboard_Activity, and the setters for
 * the search id and favorite flag only take effect if they are called before the view is created.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsEventLogger;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minovan.freeads.Const;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.PojoLastSearchDelete.PojoRequestLastSearchDelete;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.SearchItemAdapter;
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
import com.minovan.freeads.pojoLastSearchList.AstSearch;
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;
import com.minovan.freeads.pojoLastSearchUpdate.PojoRequestLastSearchUpdate;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;


import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;

import androidx.lifecycle.ViewModelProvider;

public class ResultSearchFragment_New_fav_search extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Loading animation; setLottieAnimation picks its file from the current night-mode setting.
     */
    private LottieAnimationView animation_view;
    /**
     * Bundle keys read back in onCreate: the first carries the search request as JSON, the second
     * the toolbar text.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Raw JSON from the arguments, turned into pojoRequestItemsSearch by getData; it stays null
     * when the fragment was created without arguments.
     */
    private String requestItemsSearch;
    private String textToolBarSelectCategory;
    ConstraintLayout constrainProgressBarResultSearch;
    ImageView iv_search_result_back;
    RecyclerView recyclerSearch;
    TextView textIsSearchIsEmpty, textSort, titleToolbar, numberFilter;
    LinearLayout sortResultSearch, llSaveSort, filterResultLayout, sortHolderSearchResult;

    ImageView spinnerResultSearchImage, imSaveSearch;
    Toolbar toolbarResultSearch;
    /**
     * Parsed request reused by the first search, by every refresh, and as the source of token,
     * category and attributes for the favorite update in onClick.
     */
    private PojoRequestSearchV2 pojoRequestItemsSearch;
    /**
     * Latest last-search list delivered by the view model; it is read only in onDestroyView to
     * prune surplus entries.
     */
    private PojoResponseLastSearchList currentLastSearchList;
    /**
     * Replaced with a new instance every time applySquareRecycler receives a column count.
     */
    private GridLayoutManager layoutManager;
    private SearchItemAdapter adapter;
    private Dashboard_Activity dashboard_activity;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ItemViewModel itemViewModel;
    TextViewLocality tv_search_result;
    /**
     * Time of the last accepted click in elapsedRealtime milliseconds, used by the 800 ms debounce
     * in onClick.
     */
    private long mLastClickTime = 0;
    /**
     * Indexed by column count minus one: count 1 uses index 0, count 2 index 1, count 3 index 2.
     */
    private final Integer[] imageIcons = {R.mipmap.one_view,
            R.mipmap.two_view, R.mipmap.three_view};
    /**
     * Set when the sort dialog is opened, so that only the next sort value delivered to
     * applySortOrder triggers a refresh; the value delivered when the observer first registers
     * does not, because the flag is still false then.
     */
    private boolean isOrderChange = false;
    /**
     * Id of the saved search shown here; update responses for any other id are ignored, and this
     * id is never pruned in onDestroyView.
     */
    private Integer currentSearchId;
    /**
     * Decides only the initial icon and tag in onCreateView; afterwards the tag on imSaveSearch
     * holds the state.
     */
    private boolean currentSearchIsFavorites;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Disposable disposable;
    /**
     * Set when the user taps save; the next successful response for this search clears it, and
     * shows the success dialog only if the search became a favorite.
     */
    private boolean isFavStateChanged = false;

    /**
     * Current observer on the paged list, kept so onRefresh can detach it before attaching a new
     * one; otherwise two observers would both submit lists to the adapter.
     */
    private Observer<PagedList<AstItem>> pagedListObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_result_search_new_favorite_search, container, false);

        // setColdStartFeatures, getItems and observable all use the view model, so it is fetched
        // first; dashboard_activity has already been set in onAttach.
        initViewModel();

        initView(view);

        setListeners();

        setColdStartFeatures();

        // The request must be parsed before getItems runs the search with it.
        getData();

        closeKeyboard();

        // The adapter must exist before getItems attaches it and before the observers in
        // observable() call applySquareRecycler, which configures it.
        setAdapter();

        setSwipeRefreshLayout();

        getItems();

        setToolbarFeatures();

        // LiveData hands each new observer its current value once the view lifecycle is started,
        // so column count, sort label and last-search list are restored from the shared view model
        // state.
        observable();

        // Must come after setToolbarFeatures, because titleToolbar is only created there and gets
        // a touch listener here.
        disableScroll();

        // setToolbarFeatures has already hidden this view, but it still receives the text and
        // opens the autocomplete search when clicked.
        tv_search_result.setCrossDrawable(null);
        tv_search_result.setText(textToolBarSelectCategory);
        tv_search_result.setOnClickListener(view1 -> openSearchFragment(view1));

        // The tag string set here is what onClick and onLastSearchUpdated read as the current
        // favorite state, so the icon and tag are always changed together.
        if (currentSearchIsFavorites) {
            Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue_active);
            imSaveSearch.setImageDrawable(drawable);
            imSaveSearch.setTag("favorite");
        } else {
            Drawable drawable = ContextCompat.getDrawable(dashboard_activity, R.drawable.fav_icon_blue);
            imSaveSearch.setImageDrawable(drawable);
            imSaveSearch.setTag("unFavorite");
        }
        setLottieAnimation();

        return view;
    }


    /**
     * Hides the soft keyboard only when some view in the activity has focus, since its window
     * token is needed for the call.
     */
    private void closeKeyboard() {
        View currentFocus = dashboard_activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) dashboard_activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Attaches listeners to the header views, progress overlay, swipe layout and recycler that
     * stop ancestors from intercepting a gesture while it is in progress; every listener consumes
     * its events.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void disableScroll() {
        constrainProgressBarResultSearch.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch11);
        sortHolderSearchResult.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch12);
        tv_search_result.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch13);
        iv_search_result_back.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch14);
        spinnerResultSearchImage.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch15);
        filterResultLayout.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch16);
        sortResultSearch.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch17);
        llSaveSort.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch18);
        toolbarResultSearch.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch19);
        recyclerSearch.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch20);
        // Each event the recycler sees asks its parent not to intercept; returning false still
        // lets the recycler handle the event itself.
        recyclerSearch.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                e.getAction();
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }
        });
        mSwipeRefreshLayout.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch21);
        titleToolbar.setOnTouchListener(ResultSearchFragment_New_fav_search::scrollTouch22);
    }

    /**
     * Turns the JSON from the arguments into the request object used by every search call in this
     * fragment.
     */
    private void getData() {
        Gson gson = new Gson();
        pojoRequestItemsSearch = gson.fromJson(requestItemsSearch, new TypeToken<PojoRequestSearchV2>() {
        }.getType());
    }

    private void initView(View view) {
        recyclerSearch = view.findViewById(R.id.recyclerSearch);
        toolbarResultSearch = view.findViewById(R.id.toolbarResultSearch);
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_containerResultSearch);
        constrainProgressBarResultSearch = view.findViewById(R.id.constrainProgressBarResultSearch);
        sortResultSearch = view.findViewById(R.id.sortResultSearch);
        llSaveSort = view.findViewById(R.id.llSaveSort);
        textIsSearchIsEmpty = view.findViewById(R.id.textIsSearchIsEmpty);
        textSort = view.findViewById(R.id.textSort);
        numberFilter = view.findViewById(R.id.numberFilter);
        filterResultLayout = view.findViewById(R.id.filtertResultLayout);
        spinnerResultSearchImage = view.findViewById(R.id.spinnerResultSearchImage);
        iv_search_result_back = view.findViewById(R.id.iv_search_result_back);
        tv_search_result = view.findViewById(R.id.tv_search_result);
        sortHolderSearchResult = view.findViewById(R.id.sortHolderSearchResult);
        imSaveSearch = view.findViewById(R.id.imSaveSearch);
        animation_view = view.findViewById(R.id.animation_view);
    }

    /**
     * Scoped to the activity, so every caller that asks this activity's provider for ItemViewModel
     * gets the same instance and shares its LiveData.
     */
    private void initViewModel() {
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
    }

    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode flags do
     * not affect the comparison.
     */
    private boolean isDarkMode() {
        int nightModeFlags =
                dashboard_activity.getResources().getConfiguration().uiMode &
                        Configuration.UI_MODE_NIGHT_MASK;
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * On ACTION_DOWN asks the parent to stop intercepting, and on ACTION_UP allows it again. It
     * then forwards the event to the view's own onTouchEvent so clicks still fire, and returns
     * true to consume it. Because getAction is not masked, MOVE, CANCEL and pointer events leave
     * the parent request unchanged.
     */
    static boolean scrollTouch11(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the sort holder row.
     */
    static boolean scrollTouch12(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the hidden locality text view.
     */
    static boolean scrollTouch13(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the back icon.
     */
    static boolean scrollTouch14(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the column-count icon.
     */
    static boolean scrollTouch15(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the filter layout.
     */
    static boolean scrollTouch16(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the sort button.
     */
    static boolean scrollTouch17(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the save-search row.
     */
    static boolean scrollTouch18(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the toolbar.
     */
    static boolean scrollTouch19(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the recycler itself alongside its item touch
     * listener.
     */
    static boolean scrollTouch20(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the swipe-refresh container.
     */
    static boolean scrollTouch21(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Same behavior as scrollTouch11, attached to the title created in setToolbarFeatures.
     */
    static boolean scrollTouch22(View arg0, MotionEvent arg1) {
        switch (arg1.getAction()) {
            case MotionEvent.ACTION_DOWN:
                arg0.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                arg0.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        arg0.onTouchEvent(arg1);
        return true;
    }

    /**
     * Hands the paged list to the adapter, which diffs it against the previous list, and then ends
     * any pull-to-refresh spinner.
     */
    void submitItems(PagedList<AstItem> it) {
        adapter.submitList(it);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Scans only the items the paged list currently holds, skipping null placeholders. It clears
     * the favorite flag on every item whose id matches the deleted favorite and redraws that row.
     */
    void removeFavoriteItem(PojoResponseFavoriteDelete delete) {
        if (delete != null && delete.getiItemId() != null) {
            List<AstItem> list = itemViewModel.getItemPagedListSearchFavorite().getValue();
            if (list != null) for (int i = 0; i < list.size(); i++) {
                try {
                    if (list.get(i) != null && delete.getiItemId().equals(list.get(i).getIItemId())) {
                        if (list.get(i) != null && list.get(i) != null)
                            list.get(i).setBIsFavorites(0);
                        if (adapter != null) adapter.notifyItemChanged(i);
                    }
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Mirror of removeFavoriteItem: sets the flag to 1 on each loaded item matching the added id
     * and redraws that row.
     */
    void addFavoriteItem(PojoResponseFavoriteAdd add) {
        if (add != null && add.getiItemId() != null) {
            List<AstItem> list = itemViewModel.getItemPagedListSearchFavorite().getValue();
            if (list != null) for (int i = 0; i < list.size(); i++) {
                try {
                    if (list.get(i) != null && add.getiItemId().equals(list.get(i).getIItemId())) {
                        if (list.get(i) != null && list.get(i) != null)
                            list.get(i).setBIsFavorites(1);
                        if (adapter != null) adapter.notifyItemChanged(i);
                    }
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * When the sort dialog was opened, this refreshes once and resets the flag, so one dialog
     * yields one reload. The code then maps to a label: 6 high to low, 5 low to high, 1 oldest
     * first, 3 A to Z, 4 Z to A. Any other value, such as 2, shows newest first, and null leaves
     * the label unchanged.
     */
    void applySortOrder(Integer integer) {
        if (isOrderChange) {
            onRefresh();
            isOrderChange = false;
        }
        if (integer != null) switch (integer) {
            case 6:
                textSort.setText(dashboard_activity.getString(R.string.highToLow));
                break;
            case 5:
                textSort.setText(dashboard_activity.getString(R.string.lowToHigh));
                break;
            case 1:
                textSort.setText(dashboard_activity.getString(R.string.oldestToNewest));
                break;
            case 3:
                textSort.setText(dashboard_activity.getString(R.string.fromAtoZ));
                break;
            case 4:
                textSort.setText(dashboard_activity.getString(R.string.fromZtoA));
                break;
            default:
                textSort.setText(dashboard_activity.getString(R.string.newestToOldest));
                break;
        }
    }

    /**
     * Only cached here; the pruning that uses it runs in onDestroyView.
     */
    void storeLastSearchList(PojoResponseLastSearchList pojoResponseLastSearchList) {
        currentLastSearchList = pojoResponseLastSearchList;
    }

    /**
     * Same as submitItems, used by the observer that onRefresh attaches.
     */
    void submitRefreshList(PagedList<AstItem> it) {
        adapter.submitList(it);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Run through post on the swipe layout, so the overlay is shown after the current layout pass.
     */
    private void showConstrainProgress() {
        if (constrainProgressBarResultSearch != null) {
            constrainProgressBarResultSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Search request as JSON.
     * @param param2 Text shown in the toolbar.
     * @return A new instance of fragment ResultSearchFragment_New_fav_search.
     */
    public static ResultSearchFragment_New_fav_search newInstance(String param1, String param2) {
        ResultSearchFragment_New_fav_search fragment = new ResultSearchFragment_New_fav_search();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments are kept across fragment recreation and read back in onCreate.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every observer is bound to the view lifecycle, so all are removed in onDestroyView, and a
     * recreated view registers fresh ones without duplicates.
     */
    private void observable() {

        itemViewModel.getPojoResponseFavoriteDelete().observe(getViewLifecycleOwner(), this::removeFavoriteItem);

        itemViewModel.getPojoResponseFavoriteAdd().observe(getViewLifecycleOwner(), this::addFavoriteItem);

        itemViewModel.getLastSearchUpdateMutableLiveData().observe(getViewLifecycleOwner(), this::onLastSearchUpdated);
        itemViewModel.getChangeSquareRecycler().observe(getViewLifecycleOwner(), this::applySquareRecycler);

        itemViewModel.getSearchOrderFavoriteSearch().observe(getViewLifecycleOwner(), this::applySortOrder);

        itemViewModel.getResponseLastSearchListMutable().observe(getViewLifecycleOwner(), this::storeLastSearchList);
    }

    /**
     * Ignores null responses, null status, responses for other search ids, and a view without a
     * tag. On success it sets the icon and tag from the returned favorites flag; on a false status
     * it shows a toast. With currentSearchId null, the equals check fails and every response is
     * ignored.
     */
    void onLastSearchUpdated(PojoResponseLastSearchUpdate pojoLastSearchUpdate) {
            if (pojoLastSearchUpdate != null) {
                if (pojoLastSearchUpdate.getbStatus() != null) {
                    if (pojoLastSearchUpdate.getbStatus()) {
                        if (imSaveSearch.getTag() == null) return;

                        if (!pojoLastSearchUpdate.getiSearchId().equals(currentSearchId)) return;

                        if (pojoLastSearchUpdate.getFavorites()) {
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

                            // Removing a favorite clears the pending flag without showing any
                            // dialog.
                            if (isFavStateChanged) {
                                isFavStateChanged = false;
                            }
                        }
                    } else
                        Toast.makeText(dashboard_activity, "error favorites", Toast.LENGTH_SHORT).show();
                }
            }
    }

    /**
     * Expects values 1 to 3: it picks the icon at index value minus one and tells the adapter the
     * column count. The grid span is that count except 3, which becomes 1, so 1 gives 1, 2 gives 2
     * and 3 gives 1. The layout manager and adapter are then set again so the recycler relays its
     * items.
     */
    void applySquareRecycler(Integer integer) {
        if (integer != null) {
            spinnerResultSearchImage.setImageResource(imageIcons[integer - 1]);
            adapter.setColumnNumber(integer);
            integer = integer == 3 ? 1 : integer;
            layoutManager = new GridLayoutManager(getContext(), integer);
            // A final copy is needed for the anonymous class because integer was reassigned just
            // above.
            Integer finalInteger = integer;
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // Positions that are multiples of 11 fill a whole row. With a span count of 2,
                    // positions 0, 11 and 22 take both cells and every other position takes one.
                    if (position % 11 == 0) {
                        return finalInteger;
                    } else {
                        return 1;
                    }
                }
            });
            recyclerSearch.setLayoutManager(layoutManager);
            recyclerSearch.setAdapter(adapter);
        }
    }

    private void getItems() {
        // the guest token means no user is logged in
        if (!dashboard_activity.token.equals("GUEST_TOKEN_PLACEHOLDER")) {
            // The view model also receives the empty-result text and the progress overlay, so it
            // can toggle them as results arrive.
            itemViewModel.itemSearchV2Favorite(pojoRequestItemsSearch, getContext(), textIsSearchIsEmpty, constrainProgressBarResultSearch, true);
            pagedListObserver = it -> {
                submitItems(it);
            };
            itemViewModel.getItemPagedListSearchFavorite().observe(getViewLifecycleOwner(), pagedListObserver);
            // The adapter is attached here for the first load; applySquareRecycler attaches it
            // again with each new layout manager.
            recyclerSearch.setAdapter(adapter);
        } else {
            dashboard_activity.getSupportFragmentManager().getFragments().remove(this);
            FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
            // Without a logged-in user, this fragment removes itself in a new transaction, and no
            // search or observer is started.
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.remove(this);
            beginTransaction.commit();
        }
    }


    /**
     * Closes this screen by delegating to the activity's back handling, so whatever that handling
     * does (for example popping the back stack) decides what is shown next.
     */
    private void removeFragment(Fragment fragment) {
        dashboard_activity.onBackPressed();
    }


    private void setAdapter() {
        adapter = new SearchItemAdapter(dashboard_activity);
        // The adapter is given the site number stored in shared preferences.
        adapter.setiSite(SharedPreferencesHelper.getInstance().getNumSite(dashboard_activity));
    }

    /**
     * Shows the overlay before any data arrives and records the visible state in the view model.
     * setHasFixedSize lets the recycler skip resizing itself when adapter contents change.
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
     * Dark mode uses the black variant of the loading animation.
     */
    private void setLottieAnimation() {
        if (!isDarkMode()) {
            animation_view.setAnimation(R.raw.main_load_animation);
        } else {
            animation_view.setAnimation(R.raw.main_load_animation_black);
        }
    }

    private void setSwipeRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.dark_grey, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // Posted so the overlay is shown once the swipe layout has been laid out.
        mSwipeRefreshLayout.post(this::showConstrainProgress);
    }

    /**
     * Builds the title in code with the header text style, kept to one line and ellipsized at the
     * end. At a font scale of 1.2 or more its width is capped at screen width divided by 2.1, so a
     * 1080 px screen gives (int) 514.28 = 514 px; otherwise it wraps its content. The 25 right
     * margin is in raw pixels.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setToolbarFeatures() {
        tv_search_result.setVisibility(View.GONE);
        titleToolbar = new TextView(new ContextThemeWrapper(dashboard_activity, R.style.textViewHeaderH1), null, 0);
        titleToolbar.setId(R.id.insert__text);
        titleToolbar.setEllipsize(TextUtils.TruncateAt.END);
        titleToolbar.setText(textToolBarSelectCategory);
        titleToolbar.setMaxLines(1);
        DisplayMetrics metrics = new DisplayMetrics();
        dashboard_activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        float level = getResources().getConfiguration().fontScale;
        Toolbar.LayoutParams params;
        if (level >= 1.2) {
            params = new Toolbar.LayoutParams((int) (width / 2.1), Toolbar.LayoutParams.WRAP_CONTENT);
        } else {
            params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT);
        }
        params.gravity = Gravity.CENTER;
        params.setMargins(0, 0, 25, 0);
        titleToolbar.setLayoutParams(params);
        toolbarResultSearch.addView(titleToolbar);
        titleToolbar.setOnClickListener(this);
    }


    /**
     * Adds the autocomplete search over the FrLoy container and puts it on the back stack. Both
     * the tag and the back-stack name are the view pager's current page index, so page 2 gives
     * "2", and back returns here. The new fragment is handed the locality view after the commit.
     */
    private void openSearchFragment(View view) {
        Fragment_autocompile_name_searsh fragmentSearchAutoComplete =
                Fragment_autocompile_name_searsh.newInstance(0,
                        "");

        String nameFrag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
        FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_close_exit,
                R.anim.fragment_close_exit, R.anim.fragment_close_exit);
        beginTransaction.add(R.id.FrLoy, fragmentSearchAutoComplete, nameFrag);
        beginTransaction.addToBackStack(nameFrag);
        beginTransaction.commit();

        fragmentSearchAutoComplete.setViews(tv_search_result, null, null,
                null, null);
    }

    /**
     * Debounce: a tap 500 ms after the last accepted tap is ignored, one after 900 ms is handled.
     * Only accepted taps update mLastClickTime.
     */
    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 800) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        int id = v.getId();
        if (id == R.id.iv_search_result_back) {
            removeFragment(this);
        } else if (id == R.id.sortResultSearch) {
            // The flag is set before the dialog opens, so the order chosen in it triggers a
            // refresh in applySortOrder.
            isOrderChange = true;
            DialogSortFragmentSearch dialogSortFragment = DialogSortFragmentSearch.newInstance("", "");
            String nameFrag = String.valueOf(dashboard_activity.getViewPager().getCurrentItem());
            FragmentManager supportFragmentManager = dashboard_activity.getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.add(R.id.frameResultSearchFavorite, dialogSortFragment, nameFrag);
            beginTransaction.addToBackStack(nameFrag);
            beginTransaction.commit();
        } else if (id == R.id.llSaveSort) {
            // Requests the opposite of the state in the tag, but does not change the icon here;
            // the icon changes only when the response reaches onLastSearchUpdated. The analytics
            // event is logged only when adding a favorite.
            PojoRequestLastSearchUpdate pojoRequestLastSearchUpdate = new PojoRequestLastSearchUpdate();
            pojoRequestLastSearchUpdate.setiSearchId(currentSearchId);
            pojoRequestLastSearchUpdate.setAzToken(pojoRequestItemsSearch.getAzToken());
            pojoRequestLastSearchUpdate.setbFavorites(!(imSaveSearch.getTag().equals("favorite")));
            pojoRequestLastSearchUpdate.setiCategoryId(pojoRequestItemsSearch.getICategoryId());
            pojoRequestLastSearchUpdate.setAstAttributes(pojoRequestItemsSearch.getAstAttributes());
            itemViewModel.getLastSearchUpdate(pojoRequestLastSearchUpdate);
            isFavStateChanged = true;
            if (!(imSaveSearch.getTag().equals("favorite"))) {
                AnalyticsEventLogger.logEvent("Add_to_fav_search", "Add_to_fav_search", FirebaseAnalytics.getInstance(dashboard_activity), "Add_to_fav_search");
            }
        } else if (id == R.id.spinnerResultSearchImage) {
            // Cycles the column count 1 to 2 to 3 and back to 1, updating the icon at once. The
            // view model then delivers the new value to applySquareRecycler, which rebuilds the
            // grid; a null value does nothing.
            if (itemViewModel.getChangeSquareRecycler().getValue() != null) {
                switch (itemViewModel.getChangeSquareRecycler().getValue()) {
                    case 3:
                        itemViewModel.setChangeSquareRecycler(1);
                        spinnerResultSearchImage.setImageResource(imageIcons[0]);
                        break;
                    case 2:
                        itemViewModel.setChangeSquareRecycler(3);
                        spinnerResultSearchImage.setImageResource(imageIcons[2]);
                        break;
                    case 1:
                        itemViewModel.setChangeSquareRecycler(2);
                        spinnerResultSearchImage.setImageResource(imageIcons[1]);
                        break;
                }
            }
        }
    }


    /**
     * The cast requires the host to be a Dashboard_Activity; any other host throws
     * ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both the request JSON and the toolbar text stay null.
        if (getArguments() != null) {
            requestItemsSearch = getArguments().getString(ARG_PARAM1);
            textToolBarSelectCategory = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Pruning is skipped while any ResultSearchFragment_New is still in the activity's fragment
     * manager. Otherwise the cached list is split by favorite flag, keeping the server order.
     * Every plain search from index NUM_OF_LAST_SEARCHES onward and every favorite from
     * NUM_OF_SAVE_SEARCHES onward is deleted; for example, a limit of 5 with 7 plain searches
     * deletes indexes 5 and 6.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        List<Fragment> fragList = dashboard_activity.getSupportFragmentManager().getFragments();
        for (int i = 0; i < fragList.size(); i++) {
            if (fragList.get(i) instanceof ResultSearchFragment_New) {
                return;
            }
        }


        LinkedList<AstSearch> lastSearch;
        LinkedList<AstSearch> favoriteSearch;
        lastSearch = new LinkedList<>();
        favoriteSearch = new LinkedList<>();

        if (currentLastSearchList == null) {
            return;
        }

        if (currentLastSearchList.getAstSearch() == null) return;

        for (int i = 0; i < currentLastSearchList.getAstSearch().size(); i++) {
            if (!currentLastSearchList.getAstSearch().get(i).getbFavorites()) {
                lastSearch.add(currentLastSearchList.getAstSearch().get(i));
            } else {
                favoriteSearch.add(currentLastSearchList.getAstSearch().get(i));
            }
        }

        // When the size equals the limit, the loop body runs zero times, so nothing is deleted.
        if (lastSearch.size() >= Const.NUM_OF_LAST_SEARCHES) {
            for (int i = Const.NUM_OF_LAST_SEARCHES; i < lastSearch.size(); i++) {
                PojoRequestLastSearchDelete delete = new PojoRequestLastSearchDelete();
                delete.setiSearchId(lastSearch.get(i).getiSearchId());
                delete.setAzToken(currentLastSearchList.getAzToken());
                itemViewModel.getLastSearchDelete(delete);
            }
        }

        if (favoriteSearch.size() >= Const.NUM_OF_SAVE_SEARCHES) {
            for (int i = Const.NUM_OF_SAVE_SEARCHES; i < favoriteSearch.size(); i++) {
                PojoRequestLastSearchDelete delete = new PojoRequestLastSearchDelete();
                delete.setiSearchId(favoriteSearch.get(i).getiSearchId());
                delete.setAzToken(currentLastSearchList.getAzToken());
                // The search shown in this fragment is never deleted, even when it lies beyond the
                // favorites limit.
                if (!favoriteSearch.get(i).getiSearchId().equals(getCurrentSearchId())) {
                    itemViewModel.getLastSearchDelete(delete);
                }

            }
        }
    }

    /**
     * Also called from applySortOrder after a sort change. The old observer is removed first so
     * only one observer feeds the adapter. The search then runs again, the overlay is shown, and a
     * new observer is attached.
     */
    @Override
    public void onRefresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        if (pagedListObserver != null) {
            itemViewModel.getItemPagedListSearchFavorite().removeObserver(pagedListObserver);
        }
        itemViewModel.itemSearchV2Favorite(pojoRequestItemsSearch, getContext(), textIsSearchIsEmpty, constrainProgressBarResultSearch, true);
        constrainProgressBarResultSearch.setVisibility(View.VISIBLE);
        pagedListObserver = pagedList -> {
            submitRefreshList(pagedList);
        };
        itemViewModel.getItemPagedListSearchFavorite().observe(getViewLifecycleOwner(), pagedListObserver);

    }


    /**
     * Shows a dialog the user cannot cancel, configured by its strategy name. A new thread then
     * closes it after about one second.
     */
    private void showSuccessDialog() {

        final iOSDialog iOSDialog = new iOSDialogBuilder(dashboard_activity)
                .setTitle("")
                .setSubtitle("")
                .setBoldPositiveLabel(true)
                .setDialogStrategy("AddFavoriteSearch")
                .setCancelable(false)
                .build();

        iOSDialog.show();
        new Thread(() -> dismissAfterDelay(iOSDialog)).start();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    /**
     * Blocks the calling thread for 1000 ms, which is why showSuccessDialog runs it on its own
     * thread. The dialog is dismissed whether the sleep finishes or is interrupted.
     */
    static void dismissAfterDelay(iOSDialog iOSDialog) {
        try {
            Thread.sleep(1000);
            iOSDialog.dismiss();
        } catch (InterruptedException e) {
            e.printStackTrace();
            iOSDialog.dismiss();
        }
    }

    public Integer getCurrentSearchId() {
        return currentSearchId;
    }

    /**
     * Must be set for update responses to be accepted in onLastSearchUpdated and for this search
     * to be spared from pruning.
     */
    public void setCurrentSearchId(Integer currentSearchId) {
        this.currentSearchId = currentSearchId;
    }

    public boolean isCurrentSearchIsFavorites() {
        return currentSearchIsFavorites;
    }

    /**
     * Read once in onCreateView to choose the initial icon, so it only matters if it is set before
     * the view is created.
     */
    public void setCurrentSearchIsFavorites(boolean currentSearchIsFavorites) {
        this.currentSearchIsFavorites = currentSearchIsFavorites;
    }
}
