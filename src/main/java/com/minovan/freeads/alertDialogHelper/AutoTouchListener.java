/*
 * Hands each touch, with the stored context, to one of two static screen-helper handlers and
 * returns that handler's result as the touch-consumed flag. The mode only decides which helper
 * receives the event. No per-mode arguments are passed, so all modes that reach the same helper
 * behave identically.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * This touch dispatcher serves the edit screens. Modes 0 to 18 go to
 * AdaptiveScreenHelperEditNewAUTO and 19 to 28 to AdaptiveScreenHelperEditNewBAZAR.
 */
public final class AutoTouchListener implements View.OnTouchListener {

    public final int mode;
    /**
     * Passed unchanged into every handler call; the listener keeps no reference to the touched
     * view between events.
     */
    public final Context context;

    /**
     * A listener holds only these two final fields, so one instance serves any number of touches
     * with the same routing.
     */
    public AutoTouchListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
    /**
     * rootView is the view this listener is attached to, and pointer is the event delivered for
     * it, as View.OnTouchListener defines.
     */
    @Override
    public final boolean onTouch(View rootView, MotionEvent pointer) {
        // Mode 29 and also any out-of-range value, such as 30 or -1, land in the default branch.
        // The handler's boolean is returned unchanged, and true keeps the view's own onTouchEvent
        // from running.
        return switch (mode) {
            // Each case from 0 to 18 makes the same call with the same arguments, so modes 3 and
            // 17, for example, give identical results for the same touch.
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 1 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 2 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 3 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 4 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 5 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 6 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 7 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 8 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 9 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 10 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 11 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 12 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 13 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 14 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 15 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 16 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 17 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            case 18 -> AdaptiveScreenHelperEditNewAUTO.onUiTouch(context, rootView, pointer);
            // From here on every branch, the default included, calls the BAZAR handler, so modes
            // 19, 29, 100 and -5 all behave exactly alike.
            case 19 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 20 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 21 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 22 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 23 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 24 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 25 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 26 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 27 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            case 28 -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
            default -> AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUiImpl(context, rootView, pointer);
        };

    }
}
