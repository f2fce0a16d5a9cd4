package com.minovan.freeads.alertDialogHelper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Needs no state beyond mode. Modes 0 to 3 go to the AdaptiveScreenHelperFilterNewAUTO$ classes, 4
 * to 7 to the AdaptiveScreenHelperInsertNewAUTO$ classes, and 8 onward to the AUTO edit helper.
 */
public final class IndexedTouchListener implements View.OnTouchListener {

    public final int mode;

    public IndexedTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The chosen handler's boolean is returned unchanged. Any mode above 10, or below 0, uses
        // onTouchEditFourth.
        switch (mode) {
            case 0:
                return AdaptiveScreenHelperFilterNewAUTO$11.ignoreTouch(v, event);
            case 1:
                return AdaptiveScreenHelperFilterNewAUTO$3.ignoreTouch(v, event);
            case 2:
                return AdaptiveScreenHelperFilterNewAUTO$3.ignoreBrandTouch(v, event);
            case 3:
                return AdaptiveScreenHelperFilterNewAUTO$5.ignoreTouch(v, event);
            case 4:
                return AdaptiveScreenHelperInsertNewAUTO$10.ignoreTouch(v, event);
            case 5:
                return AdaptiveScreenHelperInsertNewAUTO$10.ignoreBrandTouch(v, event);
            case 6:
                return AdaptiveScreenHelperInsertNewAUTO$12.ignoreTouch(v, event);
            case 7:
                return AdaptiveScreenHelperInsertNewAUTO$8.ignoreTouch(v, event);
            case 8:
                return AdaptiveScreenHelperEditNewAUTO.onTouchEditFirst(v, event);
            case 9:
                return AdaptiveScreenHelperEditNewAUTO.onTouchEditSecond(v, event);
            case 10:
                return AdaptiveScreenHelperEditNewAUTO.onTouchEditThird(v, event);
            default:
                return AdaptiveScreenHelperEditNewAUTO.onTouchEditFourth(v, event);
        }
    }
}
