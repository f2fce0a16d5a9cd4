package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a touch to one of three Fragment_favorite_searches handlers. Index 0 goes to the list's, 1
 * to the empty text's, and any other to the swipe-refresh layout's. The handler's result is
 * returned as the onTouch result.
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
                return Fragment_favorite_searches.onListTouch(fragment, view, motionEvent);
            case 1:
                return Fragment_favorite_searches.onEmptyTextTouch(fragment, view, motionEvent);
            default:
                return Fragment_favorite_searches.onSwipeRefreshTouch(fragment, view, motionEvent);
        }
    }
}
