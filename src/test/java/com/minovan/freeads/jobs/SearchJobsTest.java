/*
 * Tests searching the site at index 0: by category, by name, sorting by price and switching the
 * result columns. Each test seeds ads with BrowseJobsTest, starts a returning install and opens
 * the search form. It then picks a category and opens the results with direct performClick calls
 * instead of the touch checks. Assertions read both what the result list shows and the JSON bodies
 * Host.SERVER recorded under "ClassifiedsV2ItemsSearch". Most tests count the recorded bodies
 * before an action and wait for the count to grow, so a body left by an earlier search cannot
 * satisfy the wait.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.app.App;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New;
import com.minovan.freeads.googleMapHelper.Fragment_autocompile_name_searsh;
import com.minovan.freeads.iOSDialog.DialogSortFragmentSearch;
import com.minovan.freeads.sharedPreferencesHelper.SharedPreferencesHelper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Searching the BAZAR site by category and by name, the results, their order and columns. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FontStyleShadow.class)
public class SearchJobsTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void endTheDashboards() {
        Host.end();
    }
    /**
     * The same number seeds the ads through BrowseJobsTest.ad, picks the button in pickCategory
     * and must come back as iCategoryId, so the three always agree.
     */
    static final int ELECTRONICS = 7;

    @Before
    public void returningBazarInstall() {
        // Reuses BrowseJobsTest's setup for a returning install, then stores site 0; the form and
        // button ids used below carry the BAZAR suffix.
        new BrowseJobsTest().returningInstall();
        SharedPreferencesHelper.getInstance().setNumSite(RuntimeEnvironment.getApplication(), 0);
    }

    /** The search page of the bottom bar. */
    static ViewGroup searchPage(FragmentActivity activity) {
        // The wait needs both conditions, because the holder can be found while it still has no
        // attribute rows.
        activity.findViewById(R.id.action_favourite).performClick();
        Host.await(() -> activity.findViewById(R.id.linearHolderAttribute_BAZAR) != null
                && ((ViewGroup) activity.findViewById(R.id.linearHolderAttribute_BAZAR)).getChildCount() > 0);
        return activity.findViewById(R.id.linearHolderAttribute_BAZAR);
    }

    /** Picks a category in the form's category choice (its buttons are the category ids). */
    static void pickCategory(ViewGroup form, int category) {
        // Finds the choice group by the fixed id 610 inside the form, then the button whose id
        // equals the category number; a category with no button gives a NullPointerException
        // rather than an assertion message.
        form.findViewById(610).findViewById(category).performClick();
    }

    /** The form's "Search by name" field. */
    static View nameField(ViewGroup form) {
        // Returns the first TextViewLocality in the first row whose texts include "Search by
        // name"; if that row holds none, the result is null rather than an error.
        for (int i = 0; i < form.getChildCount(); i++) {
            View row = form.getChildAt(i);
            if (Host.texts(row).contains("Search by name")) return firstOf(row, com.minovan.freeads.customViews.TextViewLocality.class);
        }
        throw new AssertionError("no name field");
    }

    /**
     * Searches depth first, checking the view itself before its children and the children in index
     * order; the first match wins, and null means none was found.
     */
    static View firstOf(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    static ResultSearchFragment_New showResults(FragmentActivity activity) {
        // Counts the bodies before the click; the wait needs a new one, and settle then lets the
        // response fill the list.
        int searches = Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size();
        activity.findViewById(R.id.tvShowResultBAZAR).performClick();
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null
                && Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size() > searches);
        Host.settle();
        return Host.fragment(activity, ResultSearchFragment_New.class);
    }

    static RecyclerView results(ResultSearchFragment_New fragment) {
        // Needs the fragment's view to exist, which holds once showResults has returned it.
        return fragment.getView().findViewById(R.id.recyclerSearch);
    }

    /** The titles the result list shows, top to bottom. */
    static List<String> titles(RecyclerView list, List<String> among) {
        // Collects only texts listed in among and keeps each one at its first sighting, so the
        // result is in top-to-bottom order and prices or labels are ignored.
        List<String> seen = new ArrayList<>();
        list.scrollToPosition(0);
        // Up to 30 rounds of 600 px each reach at most 18000 px below the first screen.
        for (int turn = 0; turn < 30; turn++) {
            // An exact 1080 x 1920 px measure and layout makes the RecyclerView bind the children
            // for its current offset before they are read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++)
                for (String t : Host.texts(list.getChildAt(i))) if (among.contains(t) && !seen.contains(t)) seen.add(t);
            // Stops early once the list cannot scroll further down.
            if (!list.canScrollVertically(1)) break;
            list.scrollBy(0, 600);
        }
        return seen;
    }

    @Test
    public void searchingACategoryShowsItsAdsWithTheSponsoredEntryFirst() throws Exception {
        String seller = BrowseJobsTest.seller(BrowseJobsTest.unique("radioseller"));
        String radio = BrowseJobsTest.unique("Radio"), sofa = BrowseJobsTest.unique("Sofa");
        BrowseJobsTest.ad(seller, ELECTRONICS, radio, 40);
        BrowseJobsTest.ad(seller, 8, sofa, 250);
        FragmentActivity activity = BrowseJobsTest.start();
        pickCategory(searchPage(activity), ELECTRONICS);
        ResultSearchFragment_New found = showResults(activity);
        // Equality with a one-item list proves both that the radio shows and that the sofa, seeded
        // under category 8, does not.
        Host.await(() -> titles(results(found), List.of(radio, sofa)).equals(List.of(radio)));
        // The last recorded body belongs to the search that filled this list.
        JsonObject request = Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").get(Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size() - 1);
        assertEquals(ELECTRONICS, request.get("iCategoryId").getAsInt());
        // the first entry is the banner server's sponsored box; a tap opens its page
        RecyclerView list = results(found);
        // Lays the list out again at the top so a view holder exists for position 0;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.scrollToPosition(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_grid).performClick();
        // Robolectric records the intent instead of starting it; the test checks for a VIEW action
        // whose address lies on the sponsor's site.
        Intent sponsored = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sponsored.getAction());
        assertTrue(sponsored.getDataString(), sponsored.getDataString().startsWith("https://www.classifieds.example/"));
    }

    @Test
    public void aSearchThatCannotReachTheServerClearsTheProgressOverlay() throws Exception {
        BrowseJobsTest.ad(BrowseJobsTest.seller(BrowseJobsTest.unique("downseller")), ELECTRONICS, BrowseJobsTest.unique("Radio"), 40);
        FragmentActivity activity = BrowseJobsTest.start();
        pickCategory(searchPage(activity), ELECTRONICS);
        // The base address changes only after the form has loaded from the working server, so only
        // the search request meets the refused connection.
        App.setRetrofitClient("http://127.0.0.1:1/JCExec/"); // the server goes down: connections are refused
        activity.findViewById(R.id.tvShowResultBAZAR).performClick();
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null);
        View overlay = Host.fragment(activity, ResultSearchFragment_New.class).getView().findViewById(R.id.constrainProgressBarResultSearch);
        // Passes once the results fragment hides its progress overlay after the failed call; an
        // overlay left showing makes the wait fail.
        Host.await(() -> overlay.getVisibility() == View.GONE);
    }

    @Test
    public void withoutACategoryTheSearchIsNotSent() throws Exception {
        BrowseJobsTest.ad(BrowseJobsTest.seller(BrowseJobsTest.unique("nocatseller")), ELECTRONICS, BrowseJobsTest.unique("Radio"), 40);
        FragmentActivity activity = BrowseJobsTest.start();
        // No category is picked, so the click must open no results fragment and add no request
        // body.
        searchPage(activity);
        int searches = Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size();
        activity.findViewById(R.id.tvShowResultBAZAR).performClick();
        Host.settle();
        assertNull(Host.fragment(activity, ResultSearchFragment_New.class));
        assertEquals(searches, Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size());
    }

    @Test
    public void searchingByNamePicksASuggestionAndFindsTheAd() throws Exception {
        String seller = BrowseJobsTest.seller(BrowseJobsTest.unique("nameseller"));
        // A unique suffix after a fixed word makes the typed text match only this ad's title.
        String word = "Gramophone" + BrowseJobsTest.unique("k"), other = BrowseJobsTest.unique("Speaker");
        BrowseJobsTest.ad(seller, ELECTRONICS, word + " in oak", 120);
        BrowseJobsTest.ad(seller, ELECTRONICS, other, 60);
        FragmentActivity activity = BrowseJobsTest.start();
        ViewGroup form = searchPage(activity);
        pickCategory(form, ELECTRONICS);
        nameField(form).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_autocompile_name_searsh.class) != null);
        AutoCompleteTextView field = Host.fragment(activity, Fragment_autocompile_name_searsh.class).getView().findViewById(R.id.autoCompile_locality);
        // Typing the title in lower case requires suggestions that match regardless of letter
        // case.
        field.setText(word.toLowerCase());
        Host.await(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        // Counted after the suggestions arrive, so only the search sent by the pick can satisfy
        // the wait below.
        int searches = Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size();
        field.showDropDown();
        // the user taps the first suggestion (in touch mode a list takes no keyboard selection)
        android.widget.ListView suggestions = org.robolectric.shadows.ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        Host.settle();
        // Passes the row's view, position and item id just as a tap on the first row would reach
        // the list's click listener.
        suggestions.performItemClick(suggestions.getChildAt(0), 0, suggestions.getItemIdAtPosition(0));
        // the picked name closes the field and runs the search at once
        Host.await(() -> Host.fragment(activity, Fragment_autocompile_name_searsh.class) == null
                && Host.fragment(activity, ResultSearchFragment_New.class) != null
                && Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size() > searches);
        ResultSearchFragment_New found = Host.fragment(activity, ResultSearchFragment_New.class);
        // The other ad shares the category, so its absence shows that the search filtered by name.
        Host.await(() -> titles(results(found), List.of(word + " in oak", other)).equals(List.of(word + " in oak")));
    }

    @Test
    public void sortingResultsByPriceAndChangingTheColumns() throws Exception {
        String seller = BrowseJobsTest.seller(BrowseJobsTest.unique("sortseller"));
        String cheap = BrowseJobsTest.unique("Cheap"), dear = BrowseJobsTest.unique("Dear");
        // The dear ad is seeded first; the first wait checks only that both titles show, since the
        // order before sorting is not asserted.
        BrowseJobsTest.ad(seller, 9, dear, 900);
        BrowseJobsTest.ad(seller, 9, cheap, 5);
        FragmentActivity activity = BrowseJobsTest.start();
        pickCategory(searchPage(activity), 9);
        ResultSearchFragment_New found = showResults(activity);
        Host.await(() -> titles(results(found), List.of(cheap, dear)).size() == 2);
        found.getView().findViewById(R.id.sortResultSearch).performClick();
        Host.await(() -> Host.fragment(activity, DialogSortFragmentSearch.class) != null);
        // Counted after the dialog opens, so only the request sent by the high-to-low choice grows
        // the count.
        int searches = Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size();
        Host.fragment(activity, DialogSortFragmentSearch.class).getView().findViewById(R.id.btnHighToLow).performClick();
        Host.await(() -> Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch").size() > searches);
        Host.settle();
        List<JsonObject> sent = Host.SERVER.requestBodies("ClassifiedsV2ItemsSearch");
        // The request for the high-to-low choice must carry iOrder 6.
        assertEquals(6, sent.get(sent.size() - 1).get("iOrder").getAsInt());
        ResultSearchFragment_New sorted = Host.fragment(activity, ResultSearchFragment_New.class);
        // High to low puts the ad priced 900 above the one priced 5.
        Host.await(() -> titles(results(sorted), List.of(cheap, dear)).equals(List.of(dear, cheap)));
        // The span count is read before the tap so the two assertions compare before with after:
        // one column becomes two.
        int columns = ((androidx.recyclerview.widget.GridLayoutManager) results(sorted).getLayoutManager()).getSpanCount();
        sorted.getView().findViewById(R.id.spinnerResultSearchImage).performClick();
        Host.settle();
        assertEquals(1, columns);
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) results(sorted).getLayoutManager()).getSpanCount());
    }
}
