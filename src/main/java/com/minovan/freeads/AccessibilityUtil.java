/*
 * Static helpers over the system AccessibilityManager: reporting whether accessibility with touch
 * exploration is on, relaying accessibility on/off changes to a caller's listener, and sending a
 * view-focused event for a View either at once or after a delay on the main thread.
 */
package com.minovan.freeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtil {
    private static final long INTERVAL_FOCUS_TIME = 800;

    public static void addAccessibilityStateChangeListener(Context context, AccessibilityManager.AccessibilityStateChangeListener listener) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager != null) {
            // A wrapper lambda is registered instead of the listener itself, so a null listener is
            // accepted and simply skipped on each change.
            accessibilityManager.addAccessibilityStateChangeListener(enabled -> notifyAccessibilityStateChanged(listener, enabled));
        }
    }

    public static boolean isTalkBackEnabled(Context context) {
        boolean talkBackEnabled = false;
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null) {
            return false;
        }
        // Both must be true; accessibility enabled without touch exploration yields false.
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            talkBackEnabled = true;
        }
        return talkBackEnabled;
    }

    public static void sendAccessibilityFocusEvent(View view) {
        sendFocusEvent(view);
    }

    private static void sendFocusEvent(View v) {
        v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public static void sendFocusEven(View v, boolean isTimeoutSet) {
        long duration = 0;
        if (isTimeoutSet) {
            // 800 ms delay when requested, otherwise 0; even at 0 the event is sent on a later
            // main-loop pass, not during this call.
            duration = INTERVAL_FOCUS_TIME;
        }
        // Posting to the main looper lets callers on any thread trigger the event.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        }, duration);
    }

    public static void notifyAccessibilityStateChanged(AccessibilityManager.AccessibilityStateChangeListener listener, boolean isEnabled) {
        notifyStateChanged(listener, isEnabled);
    }

    private static void notifyStateChanged(AccessibilityManager.AccessibilityStateChangeListener listener, boolean isEnabled) {
        if (listener != null) {
            listener.onAccessibilityStateChanged(isEnabled);
        }
    }


}
