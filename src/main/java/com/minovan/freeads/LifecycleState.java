/*
 * Holds one process-wide paused flag that FirebaseMessagingService reads to decide what a
 * notification tap does. The lazily created instance starts paused. getLifecycleState returns null
 * until getInstance first runs, and setLifecycleState can replace or clear the instance.
 */
package com.minovan.freeads;

public class LifecycleState {
    private static LifecycleState lifecycleState = null;
    private boolean isPaused = true;

    private LifecycleState() {

    }

    public static LifecycleState getInstance() {
        if (lifecycleState == null)
            lifecycleState = new LifecycleState();
        return lifecycleState;
    }

    public static LifecycleState getLifecycleState() {
        return lifecycleState;
    }

    public static void setLifecycleState(LifecycleState lifecycleState) {
        LifecycleState.lifecycleState = lifecycleState;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }
}
