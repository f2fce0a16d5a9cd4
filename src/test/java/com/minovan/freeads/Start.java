package com.minovan.freeads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the host's part and no more (see Host). Starts the server stand-in from stubs/ on a
 * free loopback port, points the app at it, launches the manifest's launcher activity under
 * Robolectric, lets the splash run, and prints what the user sees: any screen laid over the pages,
 * the current page and the bottom navigation.
 * Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        FragmentActivity activity = (FragmentActivity) Host.start().get();
        Host.await(() -> activity.findViewById(R.id.startAnimationImage).getVisibility() != View.VISIBLE);
        System.out.println("Started " + activity.getClass().getSimpleName() + " against " + Host.SERVER.apiUrl());
        for (Fragment over : activity.getSupportFragmentManager().getFragments()) {
            if (over.getView() != null && over.getView().getParent() == activity.findViewById(R.id.FrLoy)) {
                System.out.println("Over the pages: " + over.getClass().getSimpleName());
                print(over.getView(), "  ");
            }
        }
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Fragment page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        System.out.println("Page " + pager.getCurrentItem() + ": " + page.getClass().getSimpleName());
        print(page.getView(), "  ");
        BottomNavigationView nav = activity.findViewById(R.id.BottomNavigationView);
        StringBuilder tabs = new StringBuilder("Bottom navigation:");
        for (int i = 0; i < nav.getMenu().size(); i++) {
            tabs.append(nav.getMenu().getItem(i).isChecked() ? " [" : " ").append(nav.getMenu().getItem(i).getTitle())
                    .append(nav.getMenu().getItem(i).isChecked() ? "]" : "");
        }
        System.out.println(tabs);
    }

    /** The visible texts and described images under a view, one a line, in screen order. */
    private static void print(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText().toString().replace('\n', ' '));
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            System.out.println(indent + "(" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
