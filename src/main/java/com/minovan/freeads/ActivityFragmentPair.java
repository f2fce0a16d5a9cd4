package com.minovan.freeads;

import androidx.fragment.app.x0_2;

/**
 * Pairs the dashboard with its fragment manager. setupForAccessibility appends one pair to that
 * manager's list per call.
 */
public final class ActivityFragmentPair {
	public final Dashboard_Activity activity;
	public final x0_2 fragmentManager;

	public ActivityFragmentPair(Dashboard_Activity activity, x0_2 fragmentManager) {
		this.activity = activity;
		this.fragmentManager = fragmentManager;
	}
}
