/*
 * Routes a view's touch events into HomeAdditional_Fragment_new.onTouchLockScrollView, passing the
 * stored fragment, the touched view and the event unchanged; the mode only chooses the boolean
 * last argument, and the handler's return value is the listener's answer to the framework.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the fragment handler selected by mode.
 */
public final class FragmentTouchListener implements View.OnTouchListener {

    /**
     * Fixed at construction; any value outside 0 to 6 falls to the default branch.
     */
    public final int mode;
    public final HomeAdditional_Fragment_new fragment;

    public FragmentTouchListener(HomeAdditional_Fragment_new fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only mode 2 consumes the touch; every other mode, negatives included, leaves it unconsumed.
        switch (mode) {
            case 0: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, false);
            case 1: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, false);
            // Mode 2 is the one branch that passes true as the flag, so mode 7 or -1 behaves
            // exactly as mode 0.
            case 2: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, true);
            case 3: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, false);
            case 4: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, false);
            case 5: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, false);
            case 6: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, false);
            default: return HomeAdditional_Fragment_new.onTouchLockScrollView(fragment, v, event, false);
        }
    }
}
