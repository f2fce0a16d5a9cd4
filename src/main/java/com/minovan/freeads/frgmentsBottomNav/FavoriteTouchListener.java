/*
 * Lets one listener class serve several FavoriteFragment views, since the index stored at
 * construction picks which instance method handles every touch on the view it is set on.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a touch to one FavoriteFragment handler by caseIndex 0 to 3. Any other index goes to
 * cordFavoriteTouch. The handler's boolean is returned unchanged.
 */
public final class FavoriteTouchListener implements View.OnTouchListener {
    public final int caseIndex;
    public final FavoriteFragment fragment;

    public FavoriteTouchListener(FavoriteFragment favoriteFragment, int i) {
        this.caseIndex = i;
        this.fragment = favoriteFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.caseIndex;
        FavoriteFragment fragment = this.fragment;
        // A wrong index does not fail: 7, for example, reaches the default branch, so each view
        // must be given its own index or its touches go to another view's handler.
        switch (i) {
            case 0:
                return fragment.scrollEmptyTouch(view, motionEvent);
            case 1:
                return fragment.imageToolbarTouch(view, motionEvent);
            case 2:
                return fragment.textToolbarTouch(view, motionEvent);
            case 3:
                return fragment.searchIconTouch(view, motionEvent);
            default:
                return fragment.cordFavoriteTouch(view, motionEvent);
        }
    }
}
