/*
 * Forwards accessibility on/off changes to one of two handlers chosen by type. Type 0 casts target
 * to a state listener for AccessibilityUtil; any other type casts it to App for
 * handleTalkBackStateChange, so a target of the other class throws ClassCastException on the first
 * callback.
 */
package com.minovan.freeads;

import android.view.accessibility.AccessibilityManager;

import com.minovan.freeads.app.App;

public final class AccessibilityStateAdapter implements AccessibilityManager.AccessibilityStateChangeListener {
	public final Object target;
	public final int type;

	public AccessibilityStateAdapter(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onAccessibilityStateChanged(boolean enabled) {
		switch (type) {
			case 0:
				AccessibilityUtil.notifyAccessibilityStateChanged(
					(AccessibilityManager.AccessibilityStateChangeListener) target,
					enabled);
				break;
			default:
				App.handleTalkBackStateChange(
					(App) target,
					enabled);
				break;
		}
	}
}
