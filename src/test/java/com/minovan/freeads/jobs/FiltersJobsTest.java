package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayaoutDoubleRange;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_AUTO_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_BAZAR_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto;
import com.minovan.freeads.fragmentsNewFilter.Fragment_New_Filter_Holder;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_immo;
import com.minovan.freeads.fragmentsNewFilter.ResultSearchFragment_New;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** F1–F3 filters and R1–R6 last and saved searches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FiltersJobsTest {

    @Test
    public void f1AutoFilterKeepsTheCarsWithinTheBudget() throws Exception {
        ad("autoseller1", 2, attrs(attr(2000, 201, iv(2)), attr(2001, 201, iv(1)), attr(2004, 202, iv(3500)), attr(2007, 202, az("Small town car"))));
        ad("autoseller2", 2, attrs(attr(2000, 201, iv(2)), attr(2001, 201, iv(2)), attr(2004, 202, iv(47000)), attr(2007, 202, az("Fast estate car"))));
        FragmentActivity activity = laterStart(1);
        ViewGroup form = filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_AUTO_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_AUTO_BUY.class).getLinearHolderAttribute());
        range(form, "Budget").performClick();
        Host.await(() -> Host.fragment(activity, Fragment_select_double_value_auto.class) != null);
        View picker = Host.fragment(activity, Fragment_select_double_value_auto.class).getView();
        pick(picker.findViewById(R.id.rvMinMax), 4000);
        picker.findViewById(R.id.btnConfirm).performClick();
        Host.settle();
        activity.findViewById(R.id.tvShowResultAUTO).performClick();
        List<String> prices = results(activity);
        assertTrue(prices.toString(), prices.contains("3500"));
        assertFalse(prices.toString(), prices.contains("47000"));
    }

    @Test
    public void f2BazarFilterKeepsTheAdsOfTheChosenCategory() throws Exception {
        ad("bazarseller1", 6, attrs(attr(1000, 101, iv(7)), attr(1001, 102, az("Radio set")), attr(1003, 102, iv(31)), attr(1004, 102, az("Plays well"))));
        ad("bazarseller2", 6, attrs(attr(1000, 101, iv(8)), attr(1001, 102, az("Oak table")), attr(1003, 102, iv(64)), attr(1004, 102, az("Seats four"))));
        FragmentActivity activity = laterStart(0);
        ViewGroup form = filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_BAZAR_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_BAZAR_BUY.class).getLinearHolderAttribute_BAZAR());
        withText(form, "Electronics").performClick();
        activity.findViewById(R.id.tvShowResultBAZAR).performClick();
        List<String> prices = results(activity);
        assertTrue(prices.toString(), prices.contains("31"));
        assertFalse(prices.toString(), prices.contains("64"));
    }

    @Test
    public void f3ImmoBuyFilterKeepsTheAdsWithinTheBudget() throws Exception {
        ad("immoseller1", 20, attrs(attr(163, 300, iv(21)), attr(3002, 301, iv(150000)), attr(3001, 301, dv(71)), attr(3007, 303, az("Flat near the park"))));
        ad("immoseller2", 20, attrs(attr(163, 300, iv(21)), attr(3002, 301, iv(800000)), attr(3001, 301, dv(93)), attr(3007, 303, az("Flat with a view"))));
        FragmentActivity activity = laterStart(2);
        ViewGroup form = filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_IMMO_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_IMMO_BUY.class).getLinearHolderAttribute());
        range(form, "Budget").performClick();
        Host.await(() -> Host.fragment(activity, Fragment_select_double_value_immo.class) != null);
        View picker = Host.fragment(activity, Fragment_select_double_value_immo.class).getView();
        pick(picker.findViewById(R.id.rvMinMax), 200000);
        picker.findViewById(R.id.btnConfirm).performClick();
        Host.settle();
        activity.findViewById(R.id.tvShowResultIMMO).performClick();
        List<String> prices = results(activity);
        assertTrue(prices.toString(), prices.contains("150000"));
        assertFalse(prices.toString(), prices.contains("800000"));
    }

    // ---- helpers ----

    /** A later start (the first-start screens were passed before) with the site chosen then. */
    static FragmentActivity laterStart(int site) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FIRST_START_NEW", Context.MODE_PRIVATE)
                .edit().putBoolean("my_first_time1.0.143LetzGetz_App_1.0.85", false).commit();
        app.getSharedPreferences("site", Context.MODE_PRIVATE).edit().putInt("site", site).commit();
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        return activity;
    }

    /** Opens the filter page from the bottom bar and waits for the site's form. */
    static ViewGroup filterForm(FragmentActivity activity, Supplier<ViewGroup> form) {
        activity.findViewById(R.id.action_favourite).performClick();
        Host.await(() -> form.get() != null && form.get().getChildCount() > 0);
        return form.get();
    }

    /** The prices (digits only) of the ads the results list shows, scrolled through as a user would. */
    static List<String> results(FragmentActivity activity) {
        Host.await(() -> Host.fragment(activity, ResultSearchFragment_New.class) != null
                && ((RecyclerView) Host.fragment(activity, ResultSearchFragment_New.class).getView().findViewById(R.id.recyclerSearch)).getChildCount() > 1);
        Host.settle();
        RecyclerView list = Host.fragment(activity, ResultSearchFragment_New.class).getView().findViewById(R.id.recyclerSearch);
        List<String> prices = new ArrayList<>();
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

    /** The from–to field of a range attribute, found under the title the form shows for it. */
    static LinearLayaoutDoubleRange range(ViewGroup form, String title) {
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

    static void dump(View v, String indent) {
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " id=" + v.getId() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** Clicks the value in a picker list (the app's own item view of that value). */
    static void pick(RecyclerView list, int value) {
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

    static JsonArray attrs(JsonObject... attributes) {
        JsonArray a = new JsonArray();
        for (JsonObject o : attributes) a.add(o);
        return a;
    }

    static JsonObject attr(int id, int section, JsonObject value) {
        JsonObject o = new JsonObject();
        o.addProperty("iAttributeId", id);
        o.addProperty("iSectionId", section);
        JsonArray values = new JsonArray();
        values.add(value);
        o.add("astValues", values);
        return o;
    }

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

    /** An ad put on the stand-in by a seller of its own, through the create endpoint. */
    static int ad(String seller, int category, JsonArray attributes) {
        Host.SERVER.addAccount(seller, seller + "@mail.example", "secret1", true);
        JsonObject login = new JsonObject();
        login.addProperty("azUsername", seller);
        login.addProperty("azPassword", "secret1");
        String token = Host.SERVER.call("ClassifiedsLogin", login).get("azToken").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("azToken", token);
        item.addProperty("iCategoryId", category);
        item.add("astAttributes", attributes);
        JsonObject answer = Host.SERVER.call("ClassifiedsV2ItemCreate", item);
        return answer.get("iItemId").getAsInt();
    }
}
