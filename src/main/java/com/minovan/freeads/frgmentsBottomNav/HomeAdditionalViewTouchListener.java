package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events, together with a captured view, to the fragment handler selected by mode.
 */
public final class HomeAdditionalViewTouchListener implements View.OnTouchListener {

    public final int mode;
    public final HomeAdditional_Fragment_new fragment;
    public final View view;

    public HomeAdditionalViewTouchListener(HomeAdditional_Fragment_new fragment, View view, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every mode, negatives included, runs the same handler.
        switch (mode) {
            // The captured view is passed before the touched view v, and the handler's boolean is
            // returned unchanged.
            case 0: return HomeAdditional_Fragment_new.onTouchDisallowPager(fragment, view, v, event);
            case 1: return HomeAdditional_Fragment_new.onTouchDisallowPager(fragment, view, v, event);
            default: return HomeAdditional_Fragment_new.onTouchDisallowPager(fragment, view, v, event);
        }
    }
}
