package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touch events for a Fragment_Filter_IMMO_RENT to one of its handleScrollTouch handlers,
 * picked by kind.
 */
public final class RentFilterTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment_Filter_IMMO_RENT fragment;

    public RentFilterTouchListener(Fragment_Filter_IMMO_RENT fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Handler numbers run two above kind, so kind 0 calls handleScrollTouch2. The returned
        // boolean goes straight back to Android, and true marks the touch as consumed.
        switch (kind) {
            case 0:
                return fragment.handleScrollTouch2(view, motionEvent);
            case 1:
                return fragment.handleScrollTouch3(view, motionEvent);
            case 2:
                return fragment.handleScrollTouch4(view, motionEvent);
            case 3:
                return fragment.handleScrollTouch5(view, motionEvent);
            case 4:
                return fragment.handleScrollTouch6(view, motionEvent);
            case 5:
                return fragment.handleScrollTouch7(view, motionEvent);
            case 6:
                return fragment.handleScrollTouch8(view, motionEvent);
            case 7:
                return fragment.handleScrollTouch9(view, motionEvent);
            case 8:
                return fragment.handleScrollTouch10(view, motionEvent);
            // Kind 9, any larger value and negatives all reach handleScrollTouch11.
            default:
                return fragment.handleScrollTouch11(view, motionEvent);
        }
    }
}
