/*
 * Sends each touch, with the stored context, to one of fourteen static handlers chosen by mode,
 * and returns that handler's boolean as the touch result. Modes 0 to 8 reach insert IMMO handlers,
 * and modes 9 to 12 reach AUTO, BAZAR and IMMO handlers. Any other value goes to the IMMO map
 * handler.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class ImmoTouchListener implements View.OnTouchListener {

    /**
     * Fixed at construction, so one listener always reaches the same handler; a view that needs a
     * different handler needs its own listener.
     */
    public final int mode;
    public final Context context;

    public ImmoTouchListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
    @Override
    public final boolean onTouch(View rootView, MotionEvent pointer) {
        return switch (mode) {
            case 0 -> AdaptiveScreenHelperInsertNewIMMO.touchTextViewSingle(context, rootView, pointer);
            case 1 -> AdaptiveScreenHelperInsertNewIMMO.touchTextViewLeft(context, rootView, pointer);
            case 2 -> AdaptiveScreenHelperInsertNewIMMO.touchTextViewRight(context, rootView, pointer);
            case 3 -> AdaptiveScreenHelperInsertNewIMMO.touchSwitchView(context, rootView, pointer);
            case 4 -> AdaptiveScreenHelperInsertNewIMMO.touchTypeRadio(context, rootView, pointer);
            case 5 -> AdaptiveScreenHelperInsertNewIMMO.touchOneTextViewOnlyNumbersDouble(context, rootView, pointer);
            case 6 -> AdaptiveScreenHelperInsertNewIMMO.touchOneTextViewData(context, rootView, pointer);
            case 7 -> AdaptiveScreenHelperInsertNewIMMO.touchCustomAttributesFirst(context, rootView, pointer);
            case 8 -> AdaptiveScreenHelperInsertNewIMMO.touchCustomAttributesSecond(context, rootView, pointer);
            // Modes 9 to 12 leave the insert helper and call the AdaptiveScreenHelperNew classes.
            // BAZAR and IMMO each get a map and an energy-class handler, and AUTO gets only the
            // map handler.
            case 9 -> AdaptiveScreenHelperNewAUTO.onMapTouch(context, rootView, pointer);
            case 10 -> AdaptiveScreenHelperNewBAZAR.onEnergyClassTouch(context, rootView, pointer);
            case 11 -> AdaptiveScreenHelperNewBAZAR.onMapTouch(context, rootView, pointer);
            case 12 -> AdaptiveScreenHelperNewIMMO.onEnergyClassTouch(context, rootView, pointer);
            default -> AdaptiveScreenHelperNewIMMO.onMapTouch(context, rootView, pointer);
        };
    }
}
