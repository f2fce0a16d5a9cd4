/*
 * End-to-end tests of the search filters for cars, goods and real estate, plus recording, saving,
 * listing, running, changing and deleting searches. Each test seeds Host.SERVER directly with
 * members, ads and saved searches through its JSON endpoints. It then starts the program as a
 * returning user by writing preferences, drives the filter or favourites screens, and reads
 * results either from the shown list or back from Host.SERVER. The static helpers are shared with
 * other job tests: preference setup comes before Host.start(), waits go through Host.await and
 * Host.settle, and the JSON builders nest as attrs(attr(id, section, iv/dv/az)).
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.bannerManager.FragmentSplashScreenBanner;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_AUTO_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_BAZAR_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_BAZAR_BUY_edit_search;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_edit_search;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto_year;
import com.minovan.freeads.fragmentsNewFilter.Fragment_New_Filter_Holder;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_immo;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New_fav_search;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The filters, and the last and saved searches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersJobsTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }

    @Test
    public void autoFilterKeepsTheCarsOfTheChosenBrandModelFuelBudgetAndYears() throws Exception {
        // Only the first car matches every choice below: brand 2, model 21, fuel 2, year 2023 and
        // a price under 4000. Each other car breaks exactly one condition: price 47000, model 22,
        // brand 1, year 2019 or fuel 3.
        car("autoseller1", 2, 21, 2, 2023, 3500);
        car("autoseller2", 2, 21, 2, 2023, 47000);
        car("autoseller3", 2, 22, 2, 2023, 3400);
        car("autoseller4", 1, 11, 2, 2023, 3300);
        car("autoseller5", 2, 21, 2, 2019, 3200);
        car("autoseller6", 2, 21, 3, 2023, 3100);
        FragmentActivity activity = laterStart(1);
        ViewGroup form = filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_AUTO_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_AUTO_BUY.class).getLinearHolderAttribute());
        InsertJobsTest.pickListed(activity, row(form, "Brand"), "Borea");
        InsertJobsTest.pickListed(activity, row(form, "Model"), "B20");
        withText(form, "Diesel").performClick();
        // The budget's value is picked in the rvMinMax list and the year's in rvMinValue. With
        // 4000 and 2022 chosen, only the 3500 car of 2023 remains.
        pickRange(activity, form, "Budget", Fragment_select_double_value_auto.class, R.id.rvMinMax, 4000);
        pickRange(activity, form, "Year", Fragment_select_double_value_auto_year.class, R.id.rvMinValue, 2022);
        activity.findViewById(R.id.tvShowResultAUTO).performClick();
        // An exact list, so any second price in the results fails the test, not just a missing
        // 3500.
        assertEquals(List.of("3500"), results(activity));
    }

    @Test
    public void aRangePickerOpenAsTheScreenIsRecreatedClosesInsteadOfCrashing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // These are the same preference writes as laterStart(1). They are repeated here because
        // the test needs the ActivityController itself to call recreate().
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        app.getSharedPreferences("site", Context.MODE_PRIVATE).edit().putInt("site", 1).commit();
        ActivityController<? extends Activity> controller = Host.start();
        FragmentActivity activity = (FragmentActivity) controller.get();
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        ViewGroup form = filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_AUTO_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_AUTO_BUY.class).getLinearHolderAttribute());
        range(form, "Budget").performClick();
        Host.await(() -> Host.fragment(activity, Fragment_select_double_value_auto.class) != null);
        // a turn of the device: the picker comes back without the field it was opened for
        controller.recreate();
        Host.settle();
        // After the recreation the new activity must hold no budget picker. It was opened for a
        // field that no longer exists, so it is expected to be gone rather than to crash.
        assertTrue(Host.fragment((FragmentActivity) controller.get(), Fragment_select_double_value_auto.class) == null);
    }

    @Test
    public void bazarFilterKeepsTheAdsOfTheChosenCategoryAndCondition() throws Exception {
        // Ads one and three share value 7 under attribute 1000, and ad two has 8. Ads one and two
        // have value 3 under 1002, and ad three has 1. Choosing Electronics and Used must
        // therefore keep only the price 31.
        ad("bazarseller1", 6, attrs(attr(1000, 101, iv(7)), attr(1001, 102, az("Radio set")), attr(1002, 102, iv(3)), attr(1003, 102, iv(31)), attr(1004, 102, az("Plays well"))));
        ad("bazarseller2", 6, attrs(attr(1000, 101, iv(8)), attr(1001, 102, az("Oak table")), attr(1002, 102, iv(3)), attr(1003, 102, iv(64)), attr(1004, 102, az("Seats four"))));
        ad("bazarseller3", 6, attrs(attr(1000, 101, iv(7)), attr(1001, 102, az("Record player")), attr(1002, 102, iv(1)), attr(1003, 102, iv(45)), attr(1004, 102, az("Still boxed"))));
        FragmentActivity activity = laterStart(0);
        ViewGroup form = filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_BAZAR_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_BAZAR_BUY.class).getLinearHolderAttribute_BAZAR());
        withText(form, "Electronics").performClick();
        withText(form, "Used").performClick();
        activity.findViewById(R.id.tvShowResultBAZAR).performClick();
        List<String> prices = results(activity);
        assertTrue(prices.toString(), prices.contains("31"));
        assertFalse(prices.toString(), prices.contains("64"));
        assertFalse(prices.toString(), prices.contains("45"));
    }

    @Test
    public void immoBuyFilterKeepsTheAdsWithinTheBudget() throws Exception {
        // Both flats differ only in price and area. A budget picked at 200000 must keep 150000 and
        // drop 800000.
        ad("immoseller1", 20, attrs(attr(163, 300, iv(21)), attr(3002, 301, iv(150000)), attr(3001, 301, dv(71)), attr(3007, 303, az("Flat near the park"))));
        ad("immoseller2", 20, attrs(attr(163, 300, iv(21)), attr(3002, 301, iv(800000)), attr(3001, 301, dv(93)), attr(3007, 303, az("Flat with a view"))));
        FragmentActivity activity = laterStart(2);
        ViewGroup form = filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_IMMO_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_IMMO_BUY.class).getLinearHolderAttribute());
        pickRange(activity, form, "Budget", Fragment_select_double_value_immo.class, R.id.rvMinMax, 200000);
        activity.findViewById(R.id.tvShowResultIMMO).performClick();
        List<String> prices = results(activity);
        assertTrue(prices.toString(), prices.contains("150000"));
        assertFalse(prices.toString(), prices.contains("800000"));
    }

    @Test
    public void eachSearchIsRecordedAsALastSearch() throws Exception {
        immoAd("immoseller3", 210000);
        String token = member("searcher1");
        FragmentActivity activity = laterStart(2, "searcher1");
        closeDailyBanner(activity);
        filterForm(activity, () -> immoBuyForm(activity));
        activity.findViewById(R.id.tvShowResultIMMO).performClick();
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null);
        // Waits on Host.SERVER rather than on the screen, because the recording of the search
        // arrives there asynchronously after the results open.
        Host.await(() -> searches(token).size() == 1);
        JsonObject recorded = searches(token).get(0).getAsJsonObject();
        assertEquals(20, recorded.getAsJsonObject("stSearch").get("iCategoryId").getAsInt());
        // A plain search is recorded with bFavorites false. Only saving it marks it as a
        // favourite, as the next test shows.
        assertFalse(recorded.get("bFavorites").getAsBoolean());
    }

    @Test
    public void theCurrentSearchIsSavedAndUnsaved() throws Exception {
        immoAd("immoseller4", 220000);
        String token = member("searcher2");
        FragmentActivity activity = laterStart(2, "searcher2");
        filterForm(activity, () -> immoBuyForm(activity));
        activity.findViewById(R.id.tvShowResultIMMO).performClick();
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null && searches(token).size() == 1);
        // the stand-in's answer to the search's recording reaches the app a moment after the stand-in keeps it
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class).getCurrentSearchId() != null);
        // The same llSaveSort view toggles both ways. The first tap sets bFavorites and the icon
        // tag "favorite" and shows a dialog. That dialog is dismissed before the second tap, which
        // clears bFavorites again.
        View save = Host.fragment(activity, ResultSearchFragment_New.class).getView().findViewById(R.id.llSaveSort);
        save.performClick();
        Host.await(() -> searches(token).get(0).getAsJsonObject().get("bFavorites").getAsBoolean());
        Host.await(() -> "favorite".equals(Host.fragment(activity, ResultSearchFragment_New.class).getView().findViewById(R.id.imSaveSearch).getTag()));
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        Host.settle();
        save.performClick();
        Host.await(() -> !searches(token).get(0).getAsJsonObject().get("bFavorites").getAsBoolean());
    }

    @Test
    public void savedSearchesAreListed() throws Exception {
        immoAd("immoseller5", 230000);
        String token = member("searcher3");
        // The saved search has a highest price of 240000; its row must show the buy label and that
        // number somewhere in its joined texts.
        saved(token, 20, 240000);
        FragmentActivity activity = laterStart(2, "searcher3");
        closeDailyBanner(activity);
        RecyclerView rows = savedSearchesPage(activity);
        List<String> texts = Host.texts(rows.getChildAt(0));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.item_buy)));
        assertTrue(texts.toString(), String.join(" ", texts).contains("240000"));
    }

    @Test
    public void aSavedSearchIsRun() throws Exception {
        immoAd("immoseller6", 120000);
        immoAd("immoseller7", 990000);
        String token = member("searcher4");
        // The saved search caps the price at 130000, so running it must list 120000 and leave out
        // 990000.
        saved(token, 20, 130000);
        FragmentActivity activity = laterStart(2, "searcher4");
        closeDailyBanner(activity);
        savedSearchesPage(activity).getChildAt(0).findViewById(R.id.llSaveSearchHolder).performClick();
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New_fav_search.class) != null);
        List<String> prices = results(activity, ResultSearchFragment_New_fav_search.class);
        assertTrue(prices.toString(), prices.contains("120000"));
        assertFalse(prices.toString(), prices.contains("990000"));
    }

    @Test
    public void aSavedSearchIsModified() throws Exception {
        // This ad has value 7 under attribute 1000, the same value that choosing Electronics
        // writes into the modified search below.
        ad("bazarseller3", 6, attrs(attr(1000, 101, iv(7)), attr(1001, 102, az("Radio set")), attr(1003, 102, iv(33)), attr(1004, 102, az("Plays well"))));
        String token = member("searcher5");
        // The saved search starts in category 10 with value 10 under attribute 1000. After it is
        // modified, both the category and the stored attribute must read 7.
        saved(token, 10, attrs(attr(1000, 112, iv(10))));
        FragmentActivity activity = laterStart(0, "searcher5");
        closeDailyBanner(activity);
        savedSearchesPage(activity).getChildAt(0).findViewById(R.id.ll_modify_search).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_Filter_BAZAR_BUY_edit_search.class) != null
                && Host.fragment(activity, Fragment_Filter_BAZAR_BUY_edit_search.class).getLinearHolderAttribute_BAZAR().getChildCount() > 0);
        Fragment_Filter_BAZAR_BUY_edit_search edit = Host.fragment(activity, Fragment_Filter_BAZAR_BUY_edit_search.class);
        withText(edit.getLinearHolderAttribute_BAZAR(), "Electronics").performClick();
        edit.getView().findViewById(R.id.btnModifySearch).performClick();
        // The saved search on Host.SERVER is rewritten in place: the same first entry, now
        // carrying "iValue":7.
        Host.await(() -> searches(token).get(0).getAsJsonObject().getAsJsonObject("stSearch").toString().contains("\"iValue\":7"));
        assertEquals(7, searches(token).get(0).getAsJsonObject().getAsJsonObject("stSearch").get("iCategoryId").getAsInt());
        List<String> prices = results(activity, ResultSearchFragment_New_fav_search.class);
        assertTrue(prices.toString(), prices.contains("33"));
    }

    @Test
    public void aSavedSearchIsModifiedWithItsChosenOptionsOnly() throws Exception {
        String token = member("searcher7");
        // The attribute's iType is replaced with 616, so the form must restore this option from
        // the saved value itself. Only Terrace ends up checked, not its neighbours.
        JsonObject outdoor = attr(3014, 313, iv(2));
        outdoor.addProperty("iType", 616);
        saved(token, 20, attrs(outdoor));
        FragmentActivity activity = laterStart(2, "searcher7");
        closeDailyBanner(activity);
        savedSearchesPage(activity).getChildAt(0).findViewById(R.id.ll_modify_search).performClick();
        Host.await(() -> Host.fragment(activity, Fragment_Filter_IMMO_edit_search.class) != null
                && Host.fragment(activity, Fragment_Filter_IMMO_edit_search.class).getLinearHolderAttribute().getChildCount() > 0);
        ViewGroup form = Host.fragment(activity, Fragment_Filter_IMMO_edit_search.class).getLinearHolderAttribute();
        assertTrue(((CompoundButton) withText(form, "Terrace")).isChecked());
        assertFalse(((CompoundButton) withText(form, "Balcony")).isChecked());
        assertFalse(((CompoundButton) withText(form, "Garden")).isChecked());
    }

    @Test
    public void aSavedSearchIsDeletedAfterConfirming() throws Exception {
        String token = member("searcher6");
        saved(token, 20, 250000);
        FragmentActivity activity = laterStart(2, "searcher6");
        closeDailyBanner(activity);
        // Deleting asks for confirmation first, and nothing is removed until the yes button of the
        // newest dialog is tapped.
        savedSearchesPage(activity).getChildAt(0).findViewById(R.id.ll_delete_search).performClick();
        Host.settle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.yes)).performClick();
        Host.await(() -> searches(token).size() == 0);
        // Both sides are checked: the search is gone from Host.SERVER, and the favourites list
        // adapter holds no rows.
        Host.await(() -> ((RecyclerView) activity.findViewById(R.id.recyclerFavoriteSearches)).getAdapter().getItemCount() == 0);
    }

    // ---- helpers ----

    /** A later start (the first-start screens were passed before) with the site chosen then. */
    static FragmentActivity laterStart(int site) throws Exception {
        // A null member means that no credentials are written, so the program starts signed out.
        return laterStart(site, null);
    }

    /** The same, by a member whose sign-in the app kept from then (it signs in again as it starts). */
    static FragmentActivity laterStart(int site, String member) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        if (member != null) {
            // The password matches the one member() registers, so the sign-in the program makes at
            // start succeeds for that member.
            app.getSharedPreferences("username_password", Context.MODE_PRIVATE).edit()
                    .putString("username", member).putString("password", "secret1").commit();
        }
        // Setting the first-start flag to false skips the first-start screens. The site preference
        // picks which of the three forms the filter page builds.
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        app.getSharedPreferences("site", Context.MODE_PRIVATE).edit().putInt("site", site).commit();
        // The preferences must be committed before Host.start(), since the activity reads them
        // while it starts.
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        // Returns once the start animation image is no longer visible, that is, once the home
        // screen is usable.
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        return activity;
    }

    /** What a signed-in start lays over the whole screen, closed as a user must: the daily banner once its
     * countdown has run, then the favourite-categories chooser it offers, with its back arrow. */
    static void closeDailyBanner(FragmentActivity activity) {
        // The banner's close button is usable only after its countdown, so the main looper is
        // idled for eight seconds before the tap.
        Host.await(() -> Host.fragment(activity, FragmentSplashScreenBanner.class) != null);
        View banner = Host.fragment(activity, FragmentSplashScreenBanner.class).requireView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        banner.findViewById(R.id.btn_close_banner).performClick();
        Host.await(() -> Host.fragment(activity, FragmentSplashScreenBanner.class) == null);
        Host.settle();
        // The favourite-categories chooser may or may not follow the banner; it is closed only
        // when it is present.
        BannerFavCategories chooser = Host.fragment(activity, BannerFavCategories.class);
        if (chooser != null) {
            chooser.getView().findViewById(R.id.imBackFavCategories).performClick();
            Host.await(() -> Host.fragment(activity, BannerFavCategories.class) == null);
        }
    }

    /** Opens the filter page from the bottom bar and waits for the site's form. */
    static ViewGroup filterForm(FragmentActivity activity, Supplier<ViewGroup> form) {
        // The supplier is read again on each poll, because the filter fragment and its holder are
        // created after the tap. An empty holder does not count as ready.
        activity.findViewById(R.id.action_favourite).performClick();
        Host.await(() -> form.get() != null && form.get().getChildCount() > 0);
        return form.get();
    }

    /** The prices (digits only) of the ads the results list shows, scrolled through as a user would. */
    static List<String> results(FragmentActivity activity) {
        return results(activity, ResultSearchFragment_New.class);
    }

    static List<String> results(FragmentActivity activity, Class<? extends Fragment> page) {
        // Waits for the results list's adapter to report more than one item before reading prices,
        // and settles once more so that the rows are laid out.
        Host.await(() -> Host.fragment(activity, page) != null && Host.fragment(activity, page).getView() != null
                && ((RecyclerView) Host.fragment(activity, page).getView().findViewById(R.id.recyclerSearch)).getAdapter() != null
                && ((RecyclerView) Host.fragment(activity, page).getView().findViewById(R.id.recyclerSearch)).getAdapter().getItemCount() > 1);
        Host.settle();
        RecyclerView list = Host.fragment(activity, page).getView().findViewById(R.id.recyclerSearch);
        List<String> prices = new ArrayList<>();
        // Reads at most 20 screens. Each pass keeps the digits of every visible price, for example
        // "1 200 €" becomes "1200", and skips ones already seen. It scrolls one list height down
        // until the list can no longer scroll. Two ads with the same price therefore count once.
        for (int round = 0; round < 20; round++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView price = list.getChildAt(i).findViewById(R.id.main_recycler_price);
                String digits = price == null ? "" : price.getText().toString().replaceAll("\\D", "");
                if (!digits.isEmpty() && !prices.contains(digits)) prices.add(digits);
            }
            if (!list.canScrollVertically(1)) break;
            list.scrollBy(0, list.getHeight());
            Host.settle();
        }
        return prices;
    }

    /** The first visible view under a view that shows a text (its text, or its hint while empty, as option buttons show). */
    static View withText(View view, String text) {
        // Only the TextView's own visibility is checked, and a hint counts only while the text is
        // empty. The search is depth-first in child order, and null comes back when nothing
        // matches.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && (text.contentEquals(((TextView) view).getText())
                || (((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint())))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of an attribute, found by the title it shows. */
    static ViewGroup row(ViewGroup form, String title) {
        // Only direct children of the form are tried, and the first one whose texts include the
        // title is returned. The failure message lists every text of the form.
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof ViewGroup && Host.texts(form.getChildAt(i)).contains(title)) return (ViewGroup) form.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + Host.texts(form));
    }

    /** Opens the range row's picker, picks the value in its list and confirms. */
    static void pickRange(FragmentActivity activity, ViewGroup form, String title, Class<? extends Fragment> type, int list, int value) {
        // The picker fragment's class and list id differ per attribute, so the caller names both.
        // The picker's confirm button is btnConfirm in each case.
        range(form, title).performClick();
        Host.await(() -> Host.fragment(activity, type) != null);
        View picker = Host.fragment(activity, type).getView();
        pick(picker.findViewById(list), value);
        picker.findViewById(R.id.btnConfirm).performClick();
        Host.settle();
    }

    /** The from–to field of a range attribute, found under the title the form shows for it. */
    static LinearLayaoutDoubleRange range(ViewGroup form, String title) {
        // The first row with the title that has a LinearLayaoutDoubleRange among its direct
        // children is used. Rows with the title but no such child are passed over.
        for (int i = 0; i < form.getChildCount(); i++) {
            View row = form.getChildAt(i);
            if (row instanceof ViewGroup && Host.texts(row).contains(title)) {
                for (int j = 0; j < ((ViewGroup) row).getChildCount(); j++) {
                    if (((ViewGroup) row).getChildAt(j) instanceof LinearLayaoutDoubleRange) return (LinearLayaoutDoubleRange) ((ViewGroup) row).getChildAt(j);
                }
            }
        }
        throw new AssertionError("no range " + title + " in " + Host.texts(form));
    }

    /** Clicks the value in a picker list (the app's own item view of that value). */
    static void pick(RecyclerView list, int value) {
        // Only children already laid out are searched, without scrolling, and the item text is
        // compared by digits alone. For example, "4 000" matches 4000.
        Host.settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.tvItem);
            if (item.getText().toString().replaceAll("\\D", "").equals(String.valueOf(value))) {
                item.performClick();
                Host.settle();
                return;
            }
        }
        throw new AssertionError("no value " + value + " in " + Host.texts(list));
    }

    /** A car (category Cars) of a brand, model, fuel and year at a price, put on the stand-in by a seller. */
    static void car(String seller, int brand, int model, int fuel, int year, int price) {
        // Attribute 2000 is always 2. Brand, model and fuel go in section 201, while price, year
        // and a "Car at <price>" text go in section 202.
        ad(seller, 2, attrs(attr(2000, 201, iv(2)), attr(2001, 201, iv(brand)), attr(2002, 201, iv(model)), attr(2003, 201, iv(fuel)),
                attr(2004, 202, iv(price)), attr(2011, 202, iv(year)), attr(2007, 202, az("Car at " + price))));
    }

    static JsonArray attrs(JsonObject... attributes) {
        JsonArray a = new JsonArray();
        for (JsonObject o : attributes) a.add(o);
        return a;
    }

    /**
     * Builds the attribute shape every request here uses: an id, a section, and a one-element
     * astValues array holding the value.
     */
    static JsonObject attr(int id, int section, JsonObject value) {
        JsonObject o = new JsonObject();
        o.addProperty("iAttributeId", id);
        o.addProperty("iSectionId", section);
        JsonArray values = new JsonArray();
        values.add(value);
        o.add("astValues", values);
        return o;
    }

    /**
     * Whole-number values go under iValue, and dv and az differ only in the key. Each of the three
     * starts with iType 0, which callers may overwrite, as the Terrace test does.
     */
    static JsonObject iv(int v) {
        JsonObject o = new JsonObject();
        o.addProperty("iType", 0);
        o.addProperty("iValue", v);
        return o;
    }

    static JsonObject dv(double v) {
        JsonObject o = new JsonObject();
        o.addProperty("iType", 0);
        o.addProperty("dValue", v);
        return o;
    }

    static JsonObject az(String v) {
        JsonObject o = new JsonObject();
        o.addProperty("iType", 0);
        o.addProperty("azValue", v);
        return o;
    }

    /**
     * Returns null while the filter fragment is not yet added, so filterForm keeps waiting instead
     * of failing.
     */
    static ViewGroup immoBuyForm(FragmentActivity activity) {
        Fragment_Filter_IMMO_BUY page = Host.fragment(activity, Fragment_Filter_IMMO_BUY.class);
        return page == null ? null : page.getLinearHolderAttribute();
    }

    /** A member of the stand-in; returns a session token of theirs for reading what the stand-in keeps. */
    static String member(String name) {
        // Every member gets the password "secret1", which laterStart also stores, and a mail
        // address derived from the name.
        Host.SERVER.addAccount(name, name + "@mail.example", "secret1", true);
        JsonObject login = new JsonObject();
        login.addProperty("azUsername", name);
        login.addProperty("azPassword", "secret1");
        return Host.SERVER.call("ClassifiedsLogin", login).get("azToken").getAsString();
    }

    /** The member's last and saved searches as the stand-in keeps them, newest first. */
    static JsonArray searches(String token) {
        JsonObject request = new JsonObject();
        request.addProperty("azToken", token);
        return Host.SERVER.call("ClassifiedsLastSearchList", request).getAsJsonArray("astSearch");
    }

    /** A saved search of the member: a last search with a highest price, marked as favourite. */
    static int saved(String token, int category, int maxPrice) {
        // The cap is written with iType 3 under attribute 3002. The section is 312 for category 20
        // and 3 for any other category.
        JsonObject max = new JsonObject();
        max.addProperty("iType", 3);
        max.addProperty("iValue", maxPrice);
        return saved(token, category, attrs(attr(3002, category == 20 ? 312 : 3, max)));
    }

    /** A saved search of the member with the given attribute filters. */
    static int saved(String token, int category, JsonArray attributes) {
        // Two calls are needed: the add creates a last search and returns its iSearchId, and the
        // update on that id marks it as a favourite.
        JsonObject add = new JsonObject();
        add.addProperty("azToken", token);
        add.addProperty("iCategoryId", category);
        add.addProperty("iOrder", 2);
        add.add("astAttributes", attributes);
        int id = Host.SERVER.call("ClassifiedsLastSearchAdd", add).get("iSearchId").getAsInt();
        JsonObject update = new JsonObject();
        update.addProperty("azToken", token);
        update.addProperty("iSearchId", id);
        update.addProperty("bFavorites", true);
        Host.SERVER.call("ClassifiedsLastSearchUpdate", update);
        return id;
    }

    /** The favourites page from the bottom bar, switched to its saved searches; their rows once shown. */
    static RecyclerView savedSearchesPage(FragmentActivity activity) {
        // The rows appear only after the saved-searches switch is tapped, so the wait requires at
        // least one row child before it returns.
        activity.findViewById(R.id.action_profil).performClick();
        Host.settle();
        activity.findViewById(R.id.radioSearchesFavorite_holder).performClick();
        Host.await(() -> activity.findViewById(R.id.recyclerFavoriteSearches) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerFavoriteSearches)).getChildCount() > 0);
        return activity.findViewById(R.id.recyclerFavoriteSearches);
    }

    /** A flat for sale at a price. */
    static int immoAd(String seller, int price) {
        // The fixed area of 60 and the "Flat at <price>" text make each flat differ only by its
        // price.
        return ad(seller, 20, attrs(attr(163, 300, iv(21)), attr(3002, 301, iv(price)), attr(3001, 301, dv(60)), attr(3007, 303, az("Flat at " + price))));
    }

    /** An ad put on the stand-in by a seller of its own, through the create endpoint. */
    static int ad(String seller, int category, JsonArray attributes) {
        // The seller is registered through member() on each call. The create answer's iItemId is
        // returned so that tests can read the item back.
        String token = member(seller);
        JsonObject item = new JsonObject();
        item.addProperty("azToken", token);
        item.addProperty("iCategoryId", category);
        item.add("astAttributes", attributes);
        JsonObject answer = Host.SERVER.call("ClassifiedsV2ItemCreate", item);
        return answer.get("iItemId").getAsInt();
    }
}
