package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends a touch to one handler of FavoriteAdditional_Fragment_new, chosen by caseIndex. Indices 0,
 * 2 and 3 lock the pager, and every other index guards the scroll view, consuming the touch only
 * for index 1, so each index must match the view it is set on. The handler's result is returned as
 * is, and true consumes the event.
 */
public final class FavoriteAdditionalTouchListener implements View.OnTouchListener {
    public final int caseIndex;
    public final FavoriteAdditional_Fragment_new fragment;

    public FavoriteAdditionalTouchListener(FavoriteAdditional_Fragment_new fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.caseIndex;
        FavoriteAdditional_Fragment_new fragment = this.fragment;
        switch (i) {
            case 0:
                return FavoriteAdditional_Fragment_new.touchPagerLock(fragment, view, motionEvent);
            case 1:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, true);
            case 2:
                return FavoriteAdditional_Fragment_new.touchPagerLock(fragment, view, motionEvent);
            case 3:
                return FavoriteAdditional_Fragment_new.touchPagerLock(fragment, view, motionEvent);
            case 4:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, false);
            case 5:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, false);
            case 6:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, false);
            case 7:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, false);
            case 8:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, false);
            case 9:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, false);
            default:
                return FavoriteAdditional_Fragment_new.touchScrollGuard(fragment, view, motionEvent, false);
        }
    }
}
