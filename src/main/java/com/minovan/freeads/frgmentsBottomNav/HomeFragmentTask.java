/*
 * Runnable for posting one of two HomeFragment actions: mode 0 sends the search accessibility
 * event, and any other value shows the loading state on refresh.
 */
package com.minovan.freeads.frgmentsBottomNav;

/**
 * Runs the fragment task selected by mode.
 */
public final class HomeFragmentTask implements Runnable {

    public final int mode;
    public final HomeFragment fragment;

    public HomeFragmentTask(HomeFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: fragment.sendHomeSearchAccessibilityEvent(); break;
            default: fragment.showLoadingOnRefresh(); break;
        }
    }
}
