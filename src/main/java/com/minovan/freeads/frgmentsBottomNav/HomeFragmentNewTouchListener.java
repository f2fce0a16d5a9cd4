/*
 * Hands a view's touch events to the stored HomeFragment_new's blockScrollTouch4 and returns its
 * result as the answer on whether the event was consumed, so the fragment alone decides how a
 * touch on the scroll content is treated.
 */
package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the fragment handler selected by mode.
 */
public final class HomeFragmentNewTouchListener implements View.OnTouchListener {

    /**
     * Read only by the switch in onTouch; since each case makes the same call, a new mode value
     * needs no new case here.
     */
    public final int mode;
    /**
     * Must be non-null, because onTouch calls blockScrollTouch4 on it directly for every event.
     */
    public final HomeFragment_new fragment;

    public HomeFragmentNewTouchListener(HomeFragment_new fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every mode, negatives included, runs the same handler.
        switch (mode) {
            case 0:  return fragment.blockScrollTouch4(v, event);
            case 1:  return fragment.blockScrollTouch4(v, event);
            case 2:  return fragment.blockScrollTouch4(v, event);
            case 3:  return fragment.blockScrollTouch4(v, event);
            case 4:  return fragment.blockScrollTouch4(v, event);
            case 5:  return fragment.blockScrollTouch4(v, event);
            case 6:  return fragment.blockScrollTouch4(v, event);
            case 7:  return fragment.blockScrollTouch4(v, event);
            case 8:  return fragment.blockScrollTouch4(v, event);
            case 9:  return fragment.blockScrollTouch4(v, event);
            case 10: return fragment.blockScrollTouch4(v, event);
            case 11: return fragment.blockScrollTouch4(v, event);
            case 12: return fragment.blockScrollTouch4(v, event);
            default: return fragment.blockScrollTouch4(v, event);
        }
    }
}
