/*
 * Forwards touch events to Fragment_select_options. Mode 0 goes to onOptionTouch and any other
 * mode to onRightImageTouch, and the handler's boolean is returned unchanged.
 */
package com.minovan.freeads.iOSDialog;

import android.view.MotionEvent;
import android.view.View;

public final class SelectOptionsTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Fragment_select_options optionsFragment;

    public SelectOptionsTouchListener(Fragment_select_options optionsFragment, int mode) {
        this.mode = mode;
        this.optionsFragment = optionsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                // Android reads the returned boolean as whether the touch was consumed, so the
                // handler decides whether later events in the gesture reach this view.
                return Fragment_select_options.onOptionTouch(this.optionsFragment, view, motionEvent);
            default:
                return Fragment_select_options.onRightImageTouch(this.optionsFragment, view, motionEvent);
        }
    }
}
