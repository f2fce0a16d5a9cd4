package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touch events for a Fragment_Filter_IMMO_RENT to one of its disableScrollTouch handlers,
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
        // Handler numbers run two above kind, so kind 0 calls disableScrollTouch2. The returned
        // boolean goes straight back to Android, and true marks the touch as consumed.
        switch (kind) {
            case 0:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch2(fragment, view, motionEvent);
            case 1:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch3(fragment, view, motionEvent);
            case 2:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch4(fragment, view, motionEvent);
            case 3:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch5(fragment, view, motionEvent);
            case 4:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch6(fragment, view, motionEvent);
            case 5:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch7(fragment, view, motionEvent);
            case 6:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch8(fragment, view, motionEvent);
            case 7:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch9(fragment, view, motionEvent);
            case 8:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch10(fragment, view, motionEvent);
            // Kind 9, any larger value and negatives all reach disableScrollTouch11.
            default:
                return Fragment_Filter_IMMO_RENT.disableScrollTouch11(fragment, view, motionEvent);
        }
    }
}
