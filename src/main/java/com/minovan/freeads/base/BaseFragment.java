/*
 * Base fragment that, while TalkBack is on, limits what accessibility services reach to the
 * fragment on screen, and restores access when the view goes away. With a Dashboard_Activity host
 * it posts a check that hides the bottom navigation when the fragment fills the drawer's height.
 * With any other host it walks the content view's grandchildren and hides every view group except
 * FrameLayouts that are not ScrollViews. onDestroyView marks those views or the bottom navigation
 * important again, and subclasses hook in through setupUIAccessibilityComponents.
 */
package com.minovan.freeads.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.minovan.freeads.Const;
import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;
import com.minovan.freeads.FragmentAccessibilityUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Set only when TalkBack was on at attach time and the host is a Dashboard_Activity, so a
     * non-null value means both held.
     */
    private Dashboard_Activity dashboard_activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (ContextSubstitute.getTalkBackState(requireActivity())) {
            if (context instanceof Dashboard_Activity)
                dashboard_activity = (Dashboard_Activity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (dashboard_activity != null) {
            // Accessibility setup for nested fragments runs only when the dashboard reference was
            // kept in onAttach.
            FragmentAccessibilityUtils.setupForAccessibility(getChildFragmentManager(), dashboard_activity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ContextSubstitute.getTalkBackState(requireActivity())) {
            if (dashboard_activity != null)
                dashboard_activity.getBottomNavigationView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            else {
                ViewGroup group = requireActivity().findViewById(android.R.id.content);
                // Each child of the content view is cast to ViewGroup, so those children must all
                // be view groups; every view group one level below them becomes important again.
                for (int i = 0; i < group.getChildCount(); i++) {
                    ViewGroup viewGroup = (ViewGroup) group.getChildAt(i);
                    for (int j = 0; j < viewGroup.getChildCount(); j++) {
                        if (viewGroup.getChildAt(j) instanceof ViewGroup) {
                            viewGroup.getChildAt(j).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (ContextSubstitute.getTalkBackState(requireActivity())) {
            setupUIAccessibilityComponents(view);
        }

        // The else branch runs when dashboard_activity is null and TalkBack is on.
        if (dashboard_activity != null) {
            // When the child fragment count equals Const.NUM_BACK_FRAGMENT, nothing is posted and
            // the bottom navigation stays as it is.
            if (getChildFragmentManager().getFragments().size() == Const.NUM_BACK_FRAGMENT) return;

            ViewGroup viewNullC = (ViewGroup) getView();

            if (viewNullC != null) {
                // Posted so the height comparison runs after layout, when both heights are
                // measured.
                viewNullC.post(new DispatchRunnable(this, viewNullC, 0));
            }
        } else if (ContextSubstitute.getTalkBackState(requireActivity())) {
            ViewGroup group = requireActivity().findViewById(android.R.id.content);
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup viewGroup = (ViewGroup) group.getChildAt(i);
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    if (viewGroup.getChildAt(j) instanceof ViewGroup) {
                        // ScrollView is itself a FrameLayout, so it is excluded explicitly
                        if (!(viewGroup.getChildAt(j) instanceof ScrollView) && viewGroup.getChildAt(j) instanceof FrameLayout) {
                            viewGroup.getChildAt(j).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                        } else {
                            viewGroup.getChildAt(j).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                        }
                    }
                }
            }
        }
    }

    /**
     * Empty hook that onViewCreated calls only while TalkBack is on; subclasses may override it.
     */
    public void setupUIAccessibilityComponents(View view) {
    }

    public void announceUIAccessibilityScreen(View view, String text) {
        view.announceForAccessibility(text);
    }

    public static void hideBottomNavIfFullHeight(BaseFragment frag, ViewGroup group) {
        // Equal heights mean the fragment covers the whole drawer, so the bottom navigation is
        // hidden with its descendants. It needs a non-null dashboard_activity, which the posting
        // code checks.
        if ((group).getHeight() == frag.dashboard_activity.getDrawer().getHeight())
            frag.dashboard_activity.getBottomNavigationView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
}
