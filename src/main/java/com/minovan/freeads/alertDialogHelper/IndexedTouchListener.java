package com.minovan.freeads.alertDialogHelper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Needs no state beyond mode. Modes 0 to 3 go to the FilterAuto...ClearListener classes, 4 to 7 to
 * the InsertAuto...ClearListener classes, and 8 onward to the AUTO edit helper.
 */
public final class IndexedTouchListener implements View.OnTouchListener {

    public final int mode;

    public IndexedTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The chosen handler's boolean is returned unchanged. Any mode above 10, or below 0, uses
        // ignoreChildTouch.
        switch (mode) {
            case 0:
                return FilterAutoOptionsClearListener.ignoreTouch(v, event);
            case 1:
                return FilterAutoBrandClearListener.ignoreTouch(v, event);
            case 2:
                return FilterAutoBrandClearListener.ignoreBrandTouch(v, event);
            case 3:
                return FilterAutoModelClearListener.ignoreTouch(v, event);
            case 4:
                return InsertAutoBrandClearListener.ignoreTouch(v, event);
            case 5:
                return InsertAutoBrandClearListener.ignoreBrandTouch(v, event);
            case 6:
                return InsertAutoModelClearListener.ignoreTouch(v, event);
            case 7:
                return InsertAutoOptionsClearListener.ignoreTouch(v, event);
            case 8:
                return AdaptiveScreenHelperEditNewAUTO.ignoreBrandTouch(v, event);
            case 9:
                return AdaptiveScreenHelperEditNewAUTO.ignoreModelTouch(v, event);
            case 10:
                return AdaptiveScreenHelperEditNewAUTO.ignoreOptionsTouch(v, event);
            default:
                return AdaptiveScreenHelperEditNewAUTO.ignoreChildTouch(v, event);
        }
    }
}
