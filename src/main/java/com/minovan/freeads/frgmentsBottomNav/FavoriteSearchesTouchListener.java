package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a touch to one of three Fragment_favorite_searches handlers. Index 0 goes to 12, 1 goes to
 * 13, and any other goes to 14. The handler's result is returned as the onTouch result.
 */
public final class FavoriteSearchesTouchListener implements View.OnTouchListener {
    public final int caseIndex;
    public final Fragment_favorite_searches fragment;

    public FavoriteSearchesTouchListener(Fragment_favorite_searches fragment_favorite_searches, int i) {
        this.caseIndex = i;
        this.fragment = fragment_favorite_searches;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.caseIndex;
        Fragment_favorite_searches fragment = this.fragment;
        switch (i) {
            case 0:
                return Fragment_favorite_searches.onDisableScrollTouch12(fragment, view, motionEvent);
            case 1:
                return Fragment_favorite_searches.onDisableScrollTouch13(fragment, view, motionEvent);
            default:
                return Fragment_favorite_searches.onDisableScrollTouch14(fragment, view, motionEvent);
        }
    }
}
