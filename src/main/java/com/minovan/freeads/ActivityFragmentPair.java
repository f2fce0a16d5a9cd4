package com.minovan.freeads;

import androidx.fragment.app.FragmentManager;

/**
 * Pairs the dashboard with its fragment manager. setupForAccessibility registers one pair as that
 * manager's back stack listener per call; each back stack change updates the accessibility.
 */
public final class ActivityFragmentPair implements FragmentManager.OnBackStackChangedListener {
	public final Dashboard_Activity activity;
	public final FragmentManager fragmentManager;

	public ActivityFragmentPair(Dashboard_Activity activity, FragmentManager fragmentManager) {
		this.activity = activity;
		this.fragmentManager = fragmentManager;
	}

	@Override
	public void onBackStackChanged() {
		FragmentAccessibilityUtils.updateAccessibility(activity, fragmentManager);
	}
}
