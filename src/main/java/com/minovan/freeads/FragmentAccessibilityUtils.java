package com.minovan.freeads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.SupportMapFragment;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;

import java.util.List;

/**
 * This class centralizes the logic for handling accessibility in fragments.
 */
public class FragmentAccessibilityUtils {
	// Public method to trigger accessibility updates
	public static void updateAccessibility(Dashboard_Activity activity, FragmentManager fragmentManager) {
		// Call the private method internally
		applyAccessibility(activity, fragmentManager);
	}

	// Method to initialize accessibility handling in the Dashboard_Activity
	public static void setupForAccessibility(FragmentManager fragmentManager, Dashboard_Activity activity) {
		// Save the fragment and activity pair for accessibility handling
		ActivityFragmentPair pair = new ActivityFragmentPair(activity, fragmentManager);
		// Each call registers another pair, so setting up twice
		// registers the activity twice.
		fragmentManager.addOnBackStackChangedListener(pair);
	}

	// Private method to apply accessibility logic to the fragments
	private static void applyAccessibility(Dashboard_Activity activity, FragmentManager fragmentManager) {
		// Check if TalkBack is enabled
		if (!ContextSubstitute.getTalkBackState(activity)) {
			return; // No need to apply accessibility if TalkBack is disabled
		}

		// Fetching all active fragments and determining the top one
		List<Fragment> activeFragments = fragmentManager.getFragments();
		// Scans from the end, so the last fragment that has a view counts as the top one.
		// Fragments without a view are skipped, and the result stays null if none has one.
		Fragment topVisibleFragment = null;
		for (int i = activeFragments.size() - 1; i >= 0; i--) {
			Fragment fragment = activeFragments.get(i);
			if (fragment != null && fragment.getView() != null) {
				topVisibleFragment = fragment;
				break;
			}
		}

		// When the fragment count equals Const.NUM_BACK_FRAGMENT, nothing is hidden. Every
		// fragment's direct children are made accessible.
		if (fragmentManager.getFragments().size() == Const.NUM_BACK_FRAGMENT) {
			for (Fragment activeFragment : activeFragments) {
				if (activeFragment instanceof InsertFragment_new) {
					if (((InsertFragment_new) activeFragment).getView() != null) {
						((InsertFragment_new) activeFragment).getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
					}
				}
				if (activeFragment != null && activeFragment.getView() != null && activeFragment.getView() instanceof ViewGroup) {
					ViewGroup viewGroup = (ViewGroup) activeFragment.getView();
					for (int i = 0; i < viewGroup.getChildCount(); i++) {
						viewGroup.getChildAt(i).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
					}
				}
			}
		} else {
			// Looping through the active fragments and setting their visibility to accessibility
			for (int i = 0; i < activeFragments.size(); i++) {
				Fragment fragment = activeFragments.get(i);
				if (fragment != null && fragment.getView() != null) {
					if (fragment == topVisibleFragment) {
						// A top fragment as tall as the drawer covers the bottom navigation, so
						// TalkBack skips it. This method never makes it reachable again.
						if (
							fragment.getView().getHeight() ==
								activity.getDrawer().
									getHeight()) {
							activity.getBottomNavigationView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
						}
						Log.d("testTag", "top-most visible fragment: " + fragment);
						// A map on top defers to the fragment listed before it. This requires the
						// map not to be at index 0, where get(-1) throws.
						if (fragment instanceof SupportMapFragment) {
							fragment = activeFragments.get(i - 1);
						}
						if (fragment.getView() instanceof ViewGroup) {
							ViewGroup viewGroup = (ViewGroup) fragment.getView();
							// Setting all children in the topVisibleFragment's ViewGroup to accessible
							for (int j = 0; j < viewGroup.getChildCount(); j++) {
								viewGroup.getChildAt(j).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
							}
						}
					} else {
						Log.d("testTag", "should be hidden: " + fragment);
						// Ensure the view is a ViewGroup before accessing its children
						if (fragment.getView() instanceof ViewGroup) {
							if (fragment instanceof InsertFragment_new) {
								((InsertFragment_new) fragment).getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
							}

							ViewGroup viewGroup = (ViewGroup) fragment.getView();
							// Looping through children: FrameLayouts other than ScrollViews stay accessible, the rest is hidden
							for (int j = 0; j < viewGroup.getChildCount(); j++) {
								if (viewGroup.getChildAt(j) instanceof ScrollView) {
									// Hiding ScrollView
									viewGroup.getChildAt(j).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
								} else if (viewGroup.getChildAt(j) instanceof FrameLayout) {
									// Setting FrameLayout to be accessible
									viewGroup.getChildAt(j).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
								} else {
									// Hiding other views
									viewGroup.getChildAt(j).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
								}
							}
						} else {
							// Non-ViewGroup roots are left as they are.
							Log.d("testTag", "should be hidden: NOT ViewGroup " + fragment + "----" + fragment.getView());
						}
					}
				}
			}
		}
	}
}
