package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the fragment handler selected by mode.
 */
public final class RadioGroupCheckListener implements View.OnTouchListener {

    public final int mode;
    public final HomeFragment_new fragment;

    public RadioGroupCheckListener(HomeFragment_new fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The handler's boolean is returned unchanged; true tells Android the touch was consumed, so
     * the view's own touch handling is skipped.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Mode n runs the handler named for position n plus one: 0 runs First, 12 runs Thirteenth.
        // Any value outside 0 to 12, negatives included, runs Fourteenth.
        switch (mode) {
            case 0:  return HomeFragment_new.onTouchFirst(fragment, v, event);
            case 1:  return HomeFragment_new.onTouchSecond(fragment, v, event);
            case 2:  return HomeFragment_new.onTouchThird(fragment, v, event);
            case 3:  return HomeFragment_new.onTouchFourth(fragment, v, event);
            case 4:  return HomeFragment_new.onTouchFifth(fragment, v, event);
            case 5:  return HomeFragment_new.onTouchSixth(fragment, v, event);
            case 6:  return HomeFragment_new.onTouchSeventh(fragment, v, event);
            case 7:  return HomeFragment_new.onTouchEighth(fragment, v, event);
            case 8:  return HomeFragment_new.onTouchNinth(fragment, v, event);
            case 9:  return HomeFragment_new.onTouchTenth(fragment, v, event);
            case 10: return HomeFragment_new.onTouchEleventh(fragment, v, event);
            case 11: return HomeFragment_new.onTouchTwelfth(fragment, v, event);
            case 12: return HomeFragment_new.onTouchThirteenth(fragment, v, event);
            default: return HomeFragment_new.onTouchFourteenth(fragment, v, event);
        }
    }
}
