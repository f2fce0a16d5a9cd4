/*
 * Robolectric tests that check the rules the search filters rest on. Each test seeds ads through
 * the FiltersJobsTest helpers, opens a dashboard with laterStart, fills or leaves a filter form,
 * taps its show button and reads the result prices back as strings. Assertions compare those price
 * strings, so a test passes only when the wanted price is listed and the unwanted one is absent.
 * car seeds a matching auto ad, and autoForm hands filterForm a supplier for the auto buy form's
 * attribute holder. Host.end runs after each test.
 */
package com.minovan.freeads.jobs;

import static com.minovan.freeads.jobs.FiltersJobsTest.ad;
import static com.minovan.freeads.jobs.FiltersJobsTest.attr;
import static com.minovan.freeads.jobs.FiltersJobsTest.attrs;
import static com.minovan.freeads.jobs.FiltersJobsTest.az;
import static com.minovan.freeads.jobs.FiltersJobsTest.dv;
import static com.minovan.freeads.jobs.FiltersJobsTest.filterForm;
import static com.minovan.freeads.jobs.FiltersJobsTest.immoAd;
import static com.minovan.freeads.jobs.FiltersJobsTest.iv;
import static com.minovan.freeads.jobs.FiltersJobsTest.laterStart;
import static com.minovan.freeads.jobs.FiltersJobsTest.pickRange;
import static com.minovan.freeads.jobs.FiltersJobsTest.results;
import static com.minovan.freeads.jobs.FiltersJobsTest.row;
import static com.minovan.freeads.jobs.FiltersJobsTest.withText;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_AUTO_BUY;
import com.minovan.freeads.fragmentsNewFilter.Fragment_Filter_IMMO_RENT;
import com.minovan.freeads.fragmentsNewFilter.Fragment_select_double_value_auto;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rules the filters rest on: the price bound, the category searched, the rent page's categories. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersRulesTest {

    /**
     * Runs after each test so the dashboards a test opened are ended before the next one seeds its
     * ads.
     */
    @After
    public void endTheDashboards() {
        Host.end();
    }

    @Test
    public void theChosenMaximumIsInclusive() throws Exception {
        // Two cars one unit apart put the bound exactly on its edge: with a maximum of 4000, only
        // a less-or-equal comparison lists the first and drops the second.
        car("boundseller1", 4000);
        car("boundseller2", 4001);
        FragmentActivity activity = laterStart(1);
        // Picks 4000 in the Budget row's range list (rvMinMax) as the upper end; no lower end is
        // chosen.
        pickRange(activity, autoForm(activity), "Budget", Fragment_select_double_value_auto.class, R.id.rvMinMax, 4000);
        activity.findViewById(R.id.tvShowResultAUTO).performClick();
        List<String> prices = results(activity);
        // The list itself is the failure message, so a failing run shows which prices came back.
        assertTrue(prices.toString(), prices.contains("4000"));
        assertFalse(prices.toString(), prices.contains("4001"));
    }

    @Test
    public void aSizeInInchesIsAFromToRange() throws Exception {
        FragmentActivity activity = laterStart(1);
        // Only reads the form; no ads are seeded because nothing is searched.
        ViewGroup row = row(autoForm(activity), "Wheel size");
        // The Wheel size row must offer both a from and a to field with the inch unit appended to
        // the localized label; the row's texts are printed on failure.
        assertNotNull(Host.texts(row).toString(), withText(row, activity.getString(R.string.from) + " inch"));
        assertNotNull(Host.texts(row).toString(), withText(row, activity.getString(R.string.to) + " inch"));
    }

    @Test
    public void theAutoFilterSearchesCarsNotTheSiteOtherCategories() throws Exception {
        car("catseller1", 6100);
        // Same attributes as car except 3 in place of 2 as the ad's second argument, price 6200
        // and a motorbike title, so only that argument can separate the two results.
        ad("catseller2", 3, attrs(attr(2000, 201, iv(2)), attr(2001, 201, iv(1)), attr(2004, 202, iv(6200)), attr(2007, 202, az("Light motorbike"))));
        FragmentActivity activity = laterStart(1);
        // Called only to wait until the auto form is built; no criterion is set, so nothing but
        // the form's own category can exclude the motorbike.
        autoForm(activity);
        activity.findViewById(R.id.tvShowResultAUTO).performClick();
        List<String> prices = results(activity);
        assertTrue(prices.toString(), prices.contains("6100"));
        assertFalse(prices.toString(), prices.contains("6200"));
    }

    @Test
    public void theRentPageSearchesRentNotSale() throws Exception {
        // A rent ad whose price attribute is 900, seeded next to an immoAd at 310000, so the two
        // prices show which one the rent page searched.
        ad("rentseller1", 29, attrs(attr(163, 300, iv(137)), attr(3002, 301, iv(900)), attr(3001, 301, dv(55)), attr(3007, 303, az("Flat to let"))));
        immoAd("rentseller2", 310000);
        FragmentActivity activity = laterStart(2);
        activity.findViewById(R.id.action_favourite).performClick();
        Host.settle();
        // Switches the property filter to its rent form after the tab click above has settled.
        activity.findViewById(R.id.radioRentFilter).performClick();
        // Waits until the rent fragment exists and has built its attribute rows, so the show tap
        // acts on the finished rent form.
        Host.await(() -> Host.fragment(activity, Fragment_Filter_IMMO_RENT.class) != null
                && Host.fragment(activity, Fragment_Filter_IMMO_RENT.class).getLinearHolderAttribute().getChildCount() > 0);
        activity.findViewById(R.id.tvShowResultIMMO).performClick();
        List<String> prices = results(activity);
        assertTrue(prices.toString(), prices.contains("900"));
        assertFalse(prices.toString(), prices.contains("310000"));
    }

    /**
     * Seeds a car whose price attribute 2004 and title attribute 2007 carry the given price, e.g.
     * 4000 gives the title "Car at 4000".
     */
    private static void car(String seller, int price) {
        ad(seller, 2, attrs(attr(2000, 201, iv(2)), attr(2001, 201, iv(1)), attr(2004, 202, iv(price)), attr(2007, 202, az("Car at " + price))));
    }

    private static ViewGroup autoForm(FragmentActivity activity) {
        // The supplier answers null until the auto buy fragment is attached, then its attribute
        // holder.
        return filterForm(activity, () -> Host.fragment(activity, Fragment_Filter_AUTO_BUY.class) == null ? null
                : Host.fragment(activity, Fragment_Filter_AUTO_BUY.class).getLinearHolderAttribute());
    }
}
