package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the fragment handler selected by mode.
 */
public final class ProfileEntryTouchListener implements View.OnTouchListener {

    public final int mode;
    public final ProfileFragment fragment;

    public ProfileEntryTouchListener(ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Returns the handler's result unchanged; true marks the touch as consumed for Android.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Every mode is the same act of the profile screen: the pager may not take the gesture.
        return new ProfileTouchListener(fragment, mode).onTouch(view, event);
    }
}
