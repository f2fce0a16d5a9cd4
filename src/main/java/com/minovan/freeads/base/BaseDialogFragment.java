/*
 * While TalkBack is on, hides the dashboard's bottom navigation from accessibility services while
 * the dialog's view exists, and makes it reachable again when the view is destroyed. The activity
 * reference is kept only with TalkBack on, so each step also checks it for null.
 */
package com.minovan.freeads.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.minovan.freeads.ContextSubstitute;
import com.minovan.freeads.Dashboard_Activity;

public abstract class BaseDialogFragment extends BaseFragment {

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
    public void onDestroyView() {
        super.onDestroyView();
        if (ContextSubstitute.getTalkBackState(requireActivity())) {
            if (dashboard_activity != null)
                dashboard_activity.getBottomNavigationView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // BaseFragment's onViewCreated runs first and may post its own full-height check as well.
        super.onViewCreated(view, savedInstanceState);
        if (ContextSubstitute.getTalkBackState(requireActivity())) {
            if (dashboard_activity != null) {
                ViewGroup viewNullC = (ViewGroup) getView();

                if (viewNullC != null) {
                    // Posted so the change runs after the current message, once the view is
                    // attached.
                    viewNullC.post(() -> hideBottomNavigation(this));
                }
            }
        }
    }

    public static void hideBottomNavigation(BaseDialogFragment frag) {
        frag.dashboard_activity.getBottomNavigationView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }
}
