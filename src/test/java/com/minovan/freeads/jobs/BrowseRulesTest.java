/*
 * Checks three browse rules in the app started through BrowseJobsTest helpers. The last-seen row
 * must order ads by the most recent opening. A guest who taps the favourite heart must get a
 * registration dialog, and no favourites request may be sent. Calling a seller whose phone is
 * hidden must start no activity and must show the no-number text. Each test first sets up a
 * returning install through BrowseJobsTest, and Host.end runs after every test, including failed
 * ones.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The rules the browse jobs rest on: the last-seen order, and the paths a guest or a hidden number take. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FontStyleShadow.class)
public class BrowseRulesTest {

    @After
    public void endTheDashboards() {
        Host.end();
    }
    @Before
    public void returningInstall() {
        // Reuses the returning-install setup of BrowseJobsTest through a fresh instance, so both
        // classes start from the same stored state.
        new BrowseJobsTest().returningInstall();
    }

    @Test
    public void lastSeenAdsShowTheMostRecentlyOpenedFirst() throws Exception {
        String seller = BrowseJobsTest.seller(BrowseJobsTest.unique("orderseller"));
        String first = BrowseJobsTest.unique("First"), second = BrowseJobsTest.unique("Second");
        // Both ads come from one seller but sit in different categories, and their unique titles
        // keep them apart from ads left by other tests.
        BrowseJobsTest.ad(seller, BrowseJobsTest.FLATS, first, 1000);
        BrowseJobsTest.ad(seller, BrowseJobsTest.HOUSES, second, 2000);
        FragmentActivity activity = BrowseJobsTest.start();
        // Each title is opened twice, alternating, so the last opening decides the order: second
        // was opened last and must come first, giving [second, first].
        for (String title : new String[] {first, second, first, second}) {
            BrowseJobsTest.openAd(activity, title);
            activity.onBackPressed();
            // Waits until the detail fragment has gone before the next opening, so each openAd
            // starts from the feed.
            Host.await(() -> Host.fragment(activity, HomeAdditional_Fragment_new.class) == null);
            Host.settle();
        }
        // The row can fill after the feed returns, so the test waits for both titles before it
        // compares their order.
        Host.await(() -> shown(activity, first, second).size() == 2);
        assertEquals(List.of(second, first), shown(activity, first, second));
    }

    /** The titles the last-seen row of the feed shows, left to right, among those given. */
    private static List<String> shown(FragmentActivity activity, String... titles) {
        List<String> out = new ArrayList<>();
        // The last-seen row is taken to be the feed's first child, a header holding a nested
        // RecyclerView; with no child or no such list the result is empty.
        View header = BrowseJobsTest.feed(activity).getChildAt(0);
        RecyclerView row = header == null ? null : header.findViewById(R.id.innerRecycler);
        if (row == null) return out;
        // Forces a 4000 by 800 pixel layout so the horizontal row binds enough cards to hold both
        // titles.
        row.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 4000, 800);
        // Walks the cards in child order, left to right, and keeps only the given titles, each
        // once, so other texts and repeated cards don't change the result.
        for (int i = 0; i < row.getChildCount(); i++)
            for (String t : Host.texts(row.getChildAt(i))) if (List.of(titles).contains(t) && !out.contains(t)) out.add(t);
        return out;
    }

    @Test
    public void aGuestWhoLikesAnAdIsAskedToSignIn() throws Exception {
        String house = BrowseJobsTest.unique("House");
        BrowseJobsTest.ad(BrowseJobsTest.seller(BrowseJobsTest.unique("guestseller")), BrowseJobsTest.HOUSES, house, 5000);
        FragmentActivity activity = BrowseJobsTest.start();
        // Counts the favourite-add requests made before the tap, so the last assertion proves the
        // tap itself added none.
        int adds = Host.SERVER.requestBodies("ClassifiedsFavoritesAdd").size();
        BrowseJobsTest.row(BrowseJobsTest.feed(activity), house).findViewById(R.id.main_recycler_image_right_fvorite).performClick();
        Host.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Registration!"));
        assertEquals(adds, Host.SERVER.requestBodies("ClassifiedsFavoritesAdd").size());
    }

    @Test
    public void callingASellerWhoHidesTheNumberDialsNothing() throws Exception {
        String name = BrowseJobsTest.unique("hiddenseller");
        String token = BrowseJobsTest.seller(name);
        // Hides the phone for this seller's account before the ad exists.
        Host.SERVER.call("ClassifiedsClientUpdate", BrowseJobsTest.json("{\"azToken\":\"" + token + "\",\"bShowPhone\":0}"));
        String house = BrowseJobsTest.unique("House");
        BrowseJobsTest.ad(token, BrowseJobsTest.HOUSES, house, 5000);
        BrowseJobsTest test = new BrowseJobsTest();
        // Signs in a different user, so the call comes from someone other than the seller.
        test.signedIn(BrowseJobsTest.unique("curious"));
        FragmentActivity activity = BrowseJobsTest.start();
        HomeAdditional_Fragment_new detail = BrowseJobsTest.openAd(activity, house);
        Host.settle();
        detail.getView().findViewById(R.id.call).performClick();
        Host.settle();
        // No started activity means no dialer was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
        List<String> said = Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The dialog texts serve as the failure message, so a mismatch shows what the dialog said.
        assertTrue(said.toString(), said.contains(RuntimeEnvironment.getApplication().getString(R.string.no_number)));
    }
}
