package com.minovan.freeads.frgmentsBottomNav;

import java.util.List;

/**
 * Applies a list of last seen ads to the fragment in the way selected by mode.
 */
public final class LastSeenAdsListTask implements Runnable {

    public final int mode;
    public final HomeFragment fragment;
    /**
     * Stores the caller's list reference; the handler sees its contents at run time.
     */
    public final List items;

    public LastSeenAdsListTask(HomeFragment fragment, List items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        // Mode 0 applies database results; any other value updates the view.
        switch (mode) {
            case 0:
                fragment.applyLastSeenAdsFromDb(items);
                break;
            default:
                fragment.updateLastSeenAdsView(items);
                break;
        }
    }
}
