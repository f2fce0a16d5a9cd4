package com.minovan.freeads.frgmentsBottomNav;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.FavSearchSeparator;
import com.minovan.freeads.PojoLastSearchDelete.PojoResponseLastSearchDelete;
import com.minovan.freeads.R;
import com.minovan.freeads.adapter.FavoriteSearchAdapter;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New_fav_search;
import com.minovan.freeads.model.ItemViewModel;
import com.minovan.freeads.pojoLastSearchGet.PojoResponseLastSearchGet;
import com.minovan.freeads.pojoLastSearchList.AstAttribute;
import com.minovan.freeads.pojoLastSearchList.AstAttribute__1;
import com.minovan.freeads.pojoLastSearchList.AstCondition;
import com.minovan.freeads.pojoLastSearchList.AstSearch;
import com.minovan.freeads.pojoLastSearchList.AstSection;
import com.minovan.freeads.pojoLastSearchList.AstCategorySections;
import com.minovan.freeads.pojoLastSearchList.AstValue;
import com.minovan.freeads.pojoLastSearchList.AstValue__1;
import com.minovan.freeads.pojoLastSearchList.PojoRequestLastSearchList;
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Page 2 of the favourites holder: the saved searches (the last searches marked as favourite).
 * The list comes from ItemViewModel.getLastSearchList (ClassifiedsLastSearchList); each row gets a
 * readable summary built from the search's attributes and the attribute definitions sent with the
 * list. Running a row (FavoriteSearchAdapter → getLastSearchGet) opens its results; deleting or
 * un-saving one reloads the list.
 */
public class Fragment_favorite_searches extends Fragment {
    /** How many attributes of a search are shown in the row's main text; the rest expand. */
    static final int MAIN_TITLES = 3;

    private Dashboard_Activity dashboard_activity;
    private ItemViewModel itemViewModel;
    private FavoriteSearchAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private TextView emptyText;
    private PojoResponseLastSearchGet handledSearchGet;

    public Fragment_favorite_searches() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        dashboard_activity = (Dashboard_Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite_searches, container, false);
        itemViewModel = new ViewModelProvider(dashboard_activity).get(ItemViewModel.class);
        recyclerView = view.findViewById(R.id.recyclerFavoriteSearches);
        swipeRefresh = view.findViewById(R.id.swipeFavoriteSearches);
        emptyText = view.findViewById(R.id.tvEmptyFavoriteSearches);

        adapter = new FavoriteSearchAdapter(itemViewModel);
        adapter.setAstSearch(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(dashboard_activity));
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(this::requestList);

        recyclerView.setOnTouchListener(new FavoriteSearchesTouchListener(this, 0));
        emptyText.setOnTouchListener(new FavoriteSearchesTouchListener(this, 1));
        swipeRefresh.setOnTouchListener(new FavoriteSearchesTouchListener(this, 2));

        // A get response already held by the shared model belongs to an earlier tap.
        handledSearchGet = itemViewModel.getLastSearchGetMutableLiveData().getValue();
        itemViewModel.getLastSearchUpdateMutableLiveData().observe(getViewLifecycleOwner(), new FavoriteSearchesObserver(this, 0));
        itemViewModel.getResponseLastSearchListMutable().observe(getViewLifecycleOwner(), new FavoriteSearchesObserver(this, 1));
        itemViewModel.getLastSearchGetMutableLiveData().observe(getViewLifecycleOwner(), new FavoriteSearchesObserver(this, 2));
        itemViewModel.getLastSearchDeleteMutableLiveData().observe(getViewLifecycleOwner(), new FavoriteSearchesObserver(this, 3));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        requestList();
    }

    private void requestList() {
        PojoRequestLastSearchList request = new PojoRequestLastSearchList();
        request.setAzToken(dashboard_activity.getToken());
        itemViewModel.getLastSearchList(request);
    }

    // ---- LiveData and runnable targets (FavoriteSearchesObserver / FavoriteSearchesRunnable) ----

    /** A search was saved, un-saved or modified somewhere: the list is fetched again. */
    static void onSearchUpdated(Fragment_favorite_searches fragment, PojoResponseLastSearchUpdate response) {
        if (response != null && fragment.isResumed()) {
            fragment.requestList();
        }
    }

    /** A list arrived: the rows are shown first, then the refresh indicator is settled. */
    static void onSearchListLoaded(Fragment_favorite_searches fragment, PojoResponseLastSearchList response) {
        if (response == null || fragment.recyclerView == null) return;
        fragment.recyclerView.post(new FavoriteSearchesRunnable(fragment, response, 0));
        fragment.recyclerView.post(new FavoriteSearchesRunnable(fragment, response, 1));
    }

    /** Shows the saved searches of a list response. */
    static void showSearchList(Fragment_favorite_searches fragment, PojoResponseLastSearchList response) {
        if (fragment.adapter == null) return;
        // The answer to a request sent before sign-in can arrive after the member's own list.
        if (response != null && response.getAzToken() != null
                && !response.getAzToken().equals(fragment.dashboard_activity.getToken())) return;
        List<AstSearch> saved = savedSearches(response, fragment.dashboard_activity.getSiteNumber());
        fragment.adapter.setToken(fragment.dashboard_activity.getToken());
        fragment.adapter.setSiteNumber(fragment.dashboard_activity.getSiteNumber());
        fragment.adapter.setAstSearch(saved);
        fragment.adapter.notifyDataSetChanged();
        fragment.emptyText.setVisibility(saved.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Ends a pull-to-refresh once a list is shown. */
    static void stopRefreshing(Fragment_favorite_searches fragment, PojoResponseLastSearchList response) {
        if (fragment.swipeRefresh != null) {
            fragment.swipeRefresh.setRefreshing(false);
        }
    }

    /** A saved search was fetched to be run: its results open on top. */
    static void forwardLastSearchGet(Fragment_favorite_searches fragment, PojoResponseLastSearchGet response) {
        if (response == null || response == fragment.handledSearchGet || response.getStSearch() == null
                || response.getStSearch().getStSearch() == null || !fragment.isResumed()) return;
        fragment.handledSearchGet = response;
        com.minovan.freeads.pojoLastSearchGet.StSearch__1 search = response.getStSearch().getStSearch();
        search.setAzToken(fragment.dashboard_activity.getToken());
        search.setiSearchId(response.getStSearch().getiSearchId());
        search.setbFavorites(response.getStSearch().getbFavorites());
        ResultSearchFragment_New_fav_search results = ResultSearchFragment_New_fav_search.newInstance(
                new Gson().toJson(search), fragment.getString(R.string.favorite_search));
        String tag = results.getClass().getSimpleName() + System.currentTimeMillis();
        FragmentManager fragmentManager = fragment.dashboard_activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(R.id.FrLoy, results, tag).addToBackStack(tag).commit();
        // The results lay out their list when the column setting is posted, as the other openers do.
        fragment.itemViewModel.setChangeSquareRecycler(fragment.itemViewModel.getChangeSquareRecycler().getValue() == null ? 1 : fragment.itemViewModel.getChangeSquareRecycler().getValue());
    }

    /** A saved search was deleted: the list is fetched again. */
    static void onSearchDeleted(Fragment_favorite_searches fragment, PojoResponseLastSearchDelete response) {
        if (response != null && fragment.isResumed()) {
            fragment.requestList();
        }
    }

    // ---- touch targets (FavoriteSearchesTouchListener): keep the dashboard pager from taking the gesture ----

    static boolean onListTouch(Fragment_favorite_searches fragment, View view, MotionEvent motionEvent) {
        return fragment.keepGesture();
    }

    static boolean onEmptyTextTouch(Fragment_favorite_searches fragment, View view, MotionEvent motionEvent) {
        return fragment.keepGesture();
    }

    static boolean onSwipeRefreshTouch(Fragment_favorite_searches fragment, View view, MotionEvent motionEvent) {
        return fragment.keepGesture();
    }

    /** Stops the dashboard pager from intercepting; the touch itself goes on to the view. */
    private boolean keepGesture() {
        if (dashboard_activity.getViewPager() != null) {
            dashboard_activity.getViewPager().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    // ---- condition tests (FavoriteSearchesPredicate) ----

    /** AUTO: the condition asks for this value of its reference attribute. */
    static boolean autoMatchesRefValue(int value, AstCondition condition) {
        return Objects.equals(condition.getiRefValue(), value);
    }

    /** AUTO: the condition refers to this attribute. */
    static boolean autoMatchesRefAttribute(int value, AstCondition condition) {
        return Objects.equals(condition.getiRefAttributeId(), value);
    }

    /** AUTO: the condition's own value is this value. */
    static boolean autoMatchesValue(int value, AstCondition condition) {
        return Objects.equals(condition.getiValue(), value);
    }

    /** AUTO: the condition has this mode. */
    static boolean autoMatchesMode(int value, AstCondition condition) {
        return Objects.equals(condition.getiMode(), value);
    }

    /** BAZAR: the condition asks for this value of its reference attribute. */
    static boolean bazarMatchesRefValue(int value, AstCondition condition) {
        return Objects.equals(condition.getiRefValue(), value);
    }

    /** BAZAR: the condition refers to this attribute. */
    static boolean bazarMatchesRefAttribute(int value, AstCondition condition) {
        return Objects.equals(condition.getiRefAttributeId(), value);
    }

    // ---- building the rows ----

    /** The searches marked as favourite, each with its summary filled in. */
    static List<AstSearch> savedSearches(PojoResponseLastSearchList response, int site) {
        List<AstSearch> saved = new ArrayList<>();
        if (response == null || response.getAstSearch() == null) return saved;
        for (AstSearch search : response.getAstSearch()) {
            boolean favorite = Boolean.TRUE.equals(search.getbFavorites())
                    || (search.getStSearch() != null && Boolean.TRUE.equals(search.getStSearch().getbFavorites()));
            if (!favorite) continue;
            describe(search, response.getAstSections(), site);
            saved.add(search);
        }
        return saved;
    }

    /**
     * Fills the search's main titles (its first attributes, the first in blue) and second titles
     * (the rest, multi-value ones marked as options) with "title: values" texts.
     */
    static void describe(AstSearch search, List<AstCategorySections> sections, int site) {
        Map<Integer, FavSearchSeparator> main = new LinkedHashMap<>();
        Map<String, FavSearchSeparator> second = new LinkedHashMap<>();
        if (search.getStSearch() != null && search.getStSearch().getAstAttributes() != null) {
            List<AstAttribute__1> attributes = search.getStSearch().getAstAttributes();
            for (AstAttribute__1 attribute : attributes) {
                AstAttribute definition = definitionFor(attribute, attributes, search.getStSearch().getiCategoryId(), sections, site);
                String title = definition != null && definition.getAzAttribute() != null ? definition.getAzAttribute() : "#" + attribute.getiAttributeId();
                String values = valuesText(attribute, definition);
                if (values.isEmpty()) continue;
                int valueCount = attribute.getAstValues() == null ? 0 : attribute.getAstValues().size();
                if (main.size() < MAIN_TITLES) {
                    FavSearchSeparator separator = new FavSearchSeparator(values, false);
                    separator.setTitle(title);
                    separator.setBlueTextColor(main.isEmpty());
                    main.put(main.size(), separator);
                } else {
                    FavSearchSeparator separator = new FavSearchSeparator(values, valueCount > 1);
                    separator.setTitle(title);
                    second.put(title, separator);
                }
            }
        }
        search.setIntegerMapMainTitles(main);
        search.setSecondTitles(second);
    }

    /**
     * The definition of a searched attribute among the sections of its category. Where several
     * definitions share the id, the one whose conditions hold for the search's own values wins.
     */
    static AstAttribute definitionFor(AstAttribute__1 attribute, List<AstAttribute__1> searched, Integer categoryId, List<AstCategorySections> sections, int site) {
        if (sections == null) return null;
        AstAttribute fallback = null;
        for (AstCategorySections category : sections) {
            if (categoryId != null && category.getiCategoryId() != null && !categoryId.equals(category.getiCategoryId())) continue;
            if (category.getAstSections() == null) continue;
            for (AstSection section : category.getAstSections()) {
                if (section.getAstAttributes() == null) continue;
                for (AstAttribute definition : section.getAstAttributes()) {
                    if (!Objects.equals(definition.getiAttributeId(), attribute.getiAttributeId())) continue;
                    if (definition.getAstConditions() == null || definition.getAstConditions().isEmpty()) {
                        if (fallback == null) fallback = definition;
                    } else if (conditionsHold(definition.getAstConditions(), searched, site)) {
                        return definition;
                    }
                }
            }
        }
        return fallback;
    }

    /** Every condition's reference attribute is searched with the value the condition asks for. */
    static boolean conditionsHold(List<AstCondition> conditions, List<AstAttribute__1> searched, int site) {
        for (AstCondition condition : conditions) {
            boolean held = false;
            for (AstAttribute__1 other : searched) {
                if (other.getiAttributeId() == null || other.getAstValues() == null) continue;
                if (!new FavoriteSearchesPredicate(other.getiAttributeId(), site == 1 ? 1 : 5).test(condition)) continue;
                for (AstValue__1 value : other.getAstValues()) {
                    if (value.getiValue() != null && new FavoriteSearchesPredicate(value.getiValue(), site == 1 ? 0 : 4).test(condition)) {
                        held = true;
                    }
                }
            }
            if (!held) return false;
        }
        return true;
    }

    /** The searched values as text: names from the definition, localities, numbers, yes/no. */
    static String valuesText(AstAttribute__1 attribute, AstAttribute definition) {
        List<String> parts = new ArrayList<>();
        if (attribute.getAstValues() == null) return "";
        for (AstValue__1 value : attribute.getAstValues()) {
            String text = null;
            if (value.getAzValue() != null && !String.valueOf(value.getAzValue()).isEmpty()) {
                text = String.valueOf(value.getAzValue());
            } else if (value.getStValue() != null && value.getStValue().getAzLocality() != null) {
                text = value.getStValue().getAzLocality();
                if (value.getStValue().getiRadius() != null && value.getStValue().getiRadius() > 0) {
                    text += " +" + value.getStValue().getiRadius() + " km";
                }
            } else if (value.getiValue() != null) {
                text = nameOf(value.getiValue(), definition);
            } else if (value.getdValue() != null) {
                double d = value.getdValue();
                text = d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
            } else if (value.getbValue() != null) {
                text = value.getbValue() ? "✓" : "✗";
            }
            if (text != null) parts.add(text);
        }
        return String.join(", ", parts);
    }

    private static String nameOf(int iValue, AstAttribute definition) {
        if (definition != null && definition.getAstValues() != null) {
            for (AstValue named : definition.getAstValues()) {
                if (Objects.equals(named.getiValue(), iValue) && named.getAzValue() != null) {
                    return named.getAzValue();
                }
            }
        }
        return String.valueOf(iValue);
    }
}
