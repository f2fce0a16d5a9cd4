package com.minovan.freeads.frgmentsBottomNav;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touch events to the fragment handler selected by mode.
 */
public final class EnergyCheckListener implements View.OnTouchListener {

    public final int mode;
    public final ProfileFragment fragment;

    public EnergyCheckListener(ProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * Returns the handler's result unchanged; true marks the touch as consumed for Android.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Case order is not numeric: mode 0 runs blockScrollTouch7, 1 to 10 run 17 to 26, 11 runs
        // 8, 12 to 19 run 27 to 34, and 20 to 26 run 9 to 15.
        switch (mode) {
            case 0:  return ProfileFragment.blockScrollTouch7(fragment, view, event);
            case 1:  return ProfileFragment.blockScrollTouch17(fragment, view, event);
            case 2:  return ProfileFragment.blockScrollTouch18(fragment, view, event);
            case 3:  return ProfileFragment.blockScrollTouch19(fragment, view, event);
            case 4:  return ProfileFragment.blockScrollTouch20(fragment, view, event);
            case 5:  return ProfileFragment.blockScrollTouch21(fragment, view, event);
            case 6:  return ProfileFragment.blockScrollTouch22(fragment, view, event);
            case 7:  return ProfileFragment.blockScrollTouch23(fragment, view, event);
            case 8:  return ProfileFragment.blockScrollTouch24(fragment, view, event);
            case 9:  return ProfileFragment.blockScrollTouch25(fragment, view, event);
            case 10: return ProfileFragment.blockScrollTouch26(fragment, view, event);
            case 12: return ProfileFragment.blockScrollTouch27(fragment, view, event);
            case 13: return ProfileFragment.blockScrollTouch28(fragment, view, event);
            case 14: return ProfileFragment.blockScrollTouch29(fragment, view, event);
            case 15: return ProfileFragment.blockScrollTouch30(fragment, view, event);
            case 16: return ProfileFragment.blockScrollTouch31(fragment, view, event);
            case 17: return ProfileFragment.blockScrollTouch32(fragment, view, event);
            case 18: return ProfileFragment.blockScrollTouch33(fragment, view, event);
            case 19: return ProfileFragment.blockScrollTouch34(fragment, view, event);
            case 11: return ProfileFragment.blockScrollTouch8(fragment, view, event);
            case 20: return ProfileFragment.blockScrollTouch9(fragment, view, event);
            case 21: return ProfileFragment.blockScrollTouch10(fragment, view, event);
            case 22: return ProfileFragment.blockScrollTouch11(fragment, view, event);
            case 23: return ProfileFragment.blockScrollTouch12(fragment, view, event);
            case 24: return ProfileFragment.blockScrollTouch13(fragment, view, event);
            case 25: return ProfileFragment.blockScrollTouch14(fragment, view, event);
            case 26: return ProfileFragment.blockScrollTouch15(fragment, view, event);
            // Any mode outside 0 to 26, negatives included, runs blockScrollTouch16. Java rejects
            // duplicate case labels, so a new mode needs a number above 26.
            default: return ProfileFragment.blockScrollTouch16(fragment, view, event);
        }
    }
}
