/*
 * Walks a fresh install through the app by simulated finger touches on a 360 x 740 dp screen. It
 * starts at the register screen and goes through a wrong then a right login, the banner, favourite
 * categories, the profile, one ad's detail page and every bottom tab. usable scrolls a control
 * into sight and checks that it and all its ancestors are VISIBLE, that it is not 0 px and that it
 * lies wholly in its window. touch adds a hit test, which finds the topmost clickable view under
 * the control's centre and fails unless that view is the control or inside it; it then sends a
 * down and up pair to the root. Host.await holds each step until the expected fragment or dialog
 * exists, and Host.settle lets queued work run after each touch.
 */
package com.minovan.freeads.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.minovan.freeads.Host;
import com.minovan.freeads.R;
import com.minovan.freeads.bannerManager.FragmentSplashScreenBanner;
import com.minovan.freeads.fragmentFavCategories.BannerFavCategories;
import com.minovan.freeads.fragmentsFirstLaunch.Launch_4Fragment_Register;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.ProfileFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The screens on a 360 x 740 dp phone, walked by touch from the start: each control the walk meets has a size, lies on the screen and takes the touch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = FontStyleShadow.class)
public class ScreenWalkTest {
    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void leaveTheApp() {
        Host.end();
    }

    /** Fails unless the view is shown, not 0 px and wholly on its window (scrolled to, as a user would). */
    static void usable(View view) {
        // The true argument asks for an immediate scroll, and settle lets it lay out; without this
        // a control below the fold would fail the on-screen checks even though a user could scroll
        // to it.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Host.settle();
        // The resource entry name labels every failure, so each checked view needs a resource id;
        // getResourceEntryName throws for a view without one.
        String name = view.getResources().getResourceEntryName(view.getId());
        // Climbs through each parent that is a View and stops at the root, whose parent is not a
        // View; an INVISIBLE or GONE ancestor hides the control even when its own visibility is
        // VISIBLE.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertEquals(name + " is hidden", View.VISIBLE, v.getVisibility());
        }
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part shows, and otherwise fills shown with
        // the visible part in window coordinates.
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown));
        View root = view.getRootView();
        // Equal sizes mean nothing is clipped: a 200 x 48 px button with only 30 px showing gives
        // shown height 30 and fails, and the root bounds catch a view that reaches past the window
        // edge.
        assertTrue(name + " runs off the screen at " + shown, shown.width() == view.getWidth() && shown.height() == view.getHeight()
                && shown.right <= root.getWidth() && shown.bottom <= root.getHeight());
    }

    /**
     * Checks the ids in the order given and stops at the first failure; an id absent from screen
     * fails by name before any geometry is checked.
     */
    static void usable(View screen, int... ids) {
        for (int id : ids) {
            View view = screen.findViewById(id);
            assertNotNull(screen.getResources().getResourceEntryName(id) + " is missing", view);
            usable(view);
        }
    }

    /** The view that takes a touch at a point of the window: the topmost clickable one under it. */
    private static View hit(View view, int x, int y) {
        Rect at = new Rect();
        // Only the view's own visibility is read here, because hidden ancestors are already ruled
        // out by the recursion that starts from the root.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(at) || !at.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            // as Android dispatches: the highest (elevation), then the last drawn, first
            List<View> children = new ArrayList<>();
            // Adding each child at index 0 reverses the drawing order, so the last drawn child
            // comes first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(0, ((ViewGroup) view).getChildAt(i));
            // The sort is stable, so children of equal Z keep the reversed order: A (z 0), B (z 0)
            // and C (z 4), drawn in that order, become C, B, A.
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                // The first child that yields a taker wins, so a clickable child under the point
                // beats its parent and any sibling below it.
                View taker = hit(child, x, y);
                if (taker != null) return taker;
            }
        }
        // With no clickable descendant at the point, the view takes the touch only if it is
        // clickable itself; null lets the caller try the next sibling.
        return view.isClickable() ? view : null;
    }

    /** A finger's touch on the middle of a usable control, which must be the one to take it. */
    static void touch(View view) {
        // Calling usable first scrolls the control fully into view, so the centre computed below
        // is the centre of the whole control.
        usable(view);
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        View taker = hit(view.getRootView(), shown.centerX(), shown.centerY());
        String name = view.getResources().getResourceEntryName(view.getId());
        // Climbs from the taker toward the control, so a clickable child inside the control also
        // passes; reaching null means the taker lies outside the control, and a null taker fails
        // at once as "covered by null".
        for (View v = taker; v != view; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertNotNull(name + " is covered by " + taker, v);
        }
        // Both events share one down time, and the up comes 50 ms later, far short of a long
        // press, so the view treats the pair as a click; the coordinates are in window space
        // because the events go to the root.
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.centerX(), shown.centerY(), 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.centerX(), shown.centerY(), 0));
        // Lets the click the view posts, and any fragment change it starts, run before the next
        // check reads the screen.
        Host.settle();
    }

    /**
     * Returns the most recently created dialog only while it is showing, so a dismissed one reads
     * as null and the awaits can wait for a new one.
     */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void fromTheStartByTouch() throws Exception {
        // The unique title lets the feed search below pick out this ad's card among the others on
        // the server.
        String house = BrowseJobsTest.unique("House");
        BrowseJobsTest.ad(BrowseJobsTest.seller(BrowseJobsTest.unique("walkseller")), BrowseJobsTest.HOUSES, house, 900000);
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        Host.await(() -> Host.fragment(activity, Launch_4Fragment_Register.class) != null);
        View register = Host.fragment(activity, Launch_4Fragment_Register.class).getView();
        usable(register, R.id.btnPass_step, R.id.btnSubscribe_for_free, R.id.btnSingInGoogle, R.id.login_buttonFacebook, R.id.tv_terms, R.id.tv_privacy);
        // The login form belongs to another fragment, so its fields are looked up across the whole
        // activity.
        touch(register.findViewById(R.id.btnLogin_now));
        usable(activity.findViewById(R.id.usernameLogin));
        ((EditText) activity.findViewById(R.id.usernameLogin)).setText("tester");
        ((EditText) activity.findViewById(R.id.passwordLogin)).setText("Wrong123");
        touch(activity.findViewById(R.id.btnLoginFragment));
        // A wrong password must raise a dialog; it has its own window, so its subtitle is checked
        // under the dialog's decor view rather than the activity.
        Host.await(() -> dialog() != null);
        usable(dialog().getWindow().getDecorView(), R.id.subtitle);
        touch(dialog().findViewById(R.id.dialogButtonOK));
        ((EditText) activity.findViewById(R.id.passwordLogin)).setText("Tester123");
        touch(activity.findViewById(R.id.btnLoginFragment));
        // Both conditions are needed because touch fails while the banner fragment exists but its
        // close button is still hidden.
        Host.await(() -> Host.fragment(activity, FragmentSplashScreenBanner.class) != null
                && activity.findViewById(R.id.btn_close_banner).getVisibility() == View.VISIBLE);
        touch(activity.findViewById(R.id.btn_close_banner));
        Host.await(() -> Host.fragment(activity, BannerFavCategories.class) != null);
        usable(activity.findViewById(R.id.FrLoy), R.id.imBackFavCategories, R.id.radioImmoFavCategories);
        touch(activity.findViewById(R.id.btnSaveFavCategories));
        // Waiting for the fragment to go proves that saving closed it.
        Host.await(() -> Host.fragment(activity, BannerFavCategories.class) == null);

        usable(activity.findViewById(R.id.viewpager), R.id.homeSearch, R.id.tvMainCategory);
        touch(activity.findViewById(R.id.homeProfile));
        Host.await(() -> Host.fragment(activity, ProfileFragment.class) != null);
        View profile = Host.fragment(activity, ProfileFragment.class).getView();
        usable(profile, R.id.myProfile, R.id.settings);
        touch(profile.findViewById(R.id.imBackProfile));
        Host.await(() -> Host.fragment(activity, ProfileFragment.class) == null);

        // Scans the feed's children in order and stops at the first card whose texts include the
        // seeded title.
        View card = null;
        for (int i = 0; card == null && i < BrowseJobsTest.feed(activity).getChildCount(); i++) {
            if (Host.texts(BrowseJobsTest.feed(activity).getChildAt(i)).contains(house)) card = BrowseJobsTest.feed(activity).getChildAt(i);
        }
        assertNotNull("no card for " + house, card);
        touch(card.findViewById(R.id.cr_main_holder));
        Host.await(() -> Host.fragment(activity, HomeAdditional_Fragment_new.class) != null);
        View detail = Host.fragment(activity, HomeAdditional_Fragment_new.class).getView();
        usable(detail, R.id.additionalInformViewPager, R.id.call, R.id.other_add_user);
        touch(detail.findViewById(R.id.aditional_str_back));
        Host.await(() -> Host.fragment(activity, HomeAdditional_Fragment_new.class) == null);

        // In each row the first id is a bottom bar item and the rest are controls that must be
        // usable in the view pager once it is selected; the home row comes last, so the walk ends
        // where it began.
        int[][] tabs = {{R.id.action_favourite, R.id.filterReset, R.id.radioRentFilter, R.id.tvShowResultIMMO},
                {R.id.action_insert, R.id.insertReset, R.id.radioRentInsert, R.id.sendInsertNew},
                {R.id.action_messages, R.id.recyclerAllMessages},
                {R.id.action_profil, R.id.radioAdsFavorite_holder, R.id.radioSearchesFavorite_holder},
                {R.id.action_home, R.id.homeProfile}};
        for (int[] tab : tabs) {
            touch(activity.findViewById(tab[0]));
            // The bar's selected item must be the one touched, which shows the touch reached that
            // menu item.
            assertEquals(tab[0], ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.BottomNavigationView)).getSelectedItemId());
            // copyOfRange drops index 0, so the messages row checks just one control.
            usable(activity.findViewById(R.id.viewpager), java.util.Arrays.copyOfRange(tab, 1, tab.length));
        }
    }
}
