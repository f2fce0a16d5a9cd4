/*
 * Bridges View touch events to a Fragment_Filter_IMMO_edit_search and returns the handler's answer
 * unchanged.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touch events for a Fragment_Filter_IMMO_edit_search to its onScrollTouch handler, whatever
 * the kind.
 */
public final class EditSearchFilterTouchListener implements View.OnTouchListener {
    /**
     * Stored but without effect: cases 0 to 10 and the default make the identical call, so
     * changing the value, negatives included, cannot change behaviour.
     */
    public final int kind;
    /**
     * Not checked for null. A null fragment fails with NullPointerException only at the first
     * touch, not at construction.
     */
    public final Fragment_Filter_IMMO_edit_search fragment;

    public EditSearchFilterTouchListener(Fragment_Filter_IMMO_edit_search fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every kind goes to the same onScrollTouch. The returned boolean tells Android whether
        // the touch was consumed.
        switch (kind) {
            case 0:
                // When the handler returns true, Android skips the view's own onTouchEvent for
                // that event.
                return fragment.onScrollTouch(v, event);
            case 1:
                return fragment.onScrollTouch(v, event);
            case 2:
                return fragment.onScrollTouch(v, event);
            case 3:
                return fragment.onScrollTouch(v, event);
            case 4:
                return fragment.onScrollTouch(v, event);
            case 5:
                return fragment.onScrollTouch(v, event);
            case 6:
                return fragment.onScrollTouch(v, event);
            case 7:
                return fragment.onScrollTouch(v, event);
            case 8:
                return fragment.onScrollTouch(v, event);
            case 9:
                return fragment.onScrollTouch(v, event);
            case 10:
                return fragment.onScrollTouch(v, event);
            default:
                return fragment.onScrollTouch(v, event);
        }
    }
}
