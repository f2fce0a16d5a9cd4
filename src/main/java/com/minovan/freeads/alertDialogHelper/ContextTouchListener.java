/*
 * Dispatches a view's touch event to an edit-form helper for BAZAR or IMMO, or to the AUTO filter
 * helper, selected by an integer mode fixed at construction. Every branch forwards the stored
 * Context, the touched view and the event, and returns the handler's result as the onTouch result,
 * so a true from the handler means the event is consumed. Some field kinds appear in more than one
 * form, such as numbers-only for both BAZAR and IMMO, so the mode value, not the field kind,
 * decides which form's handler runs.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class ContextTouchListener implements View.OnTouchListener {

    /**
     * Ranges are 0 to 4 for BAZAR edit, 5 to 24 for IMMO edit, and 25 to 28 for the AUTO filter.
     * This numbering differs from ContextFilterTouchListener, where 0 and 1 already mean the AUTO
     * filter's interior and main-radio touches.
     */
    public final int mode;
    public final Context context;

    public ContextTouchListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return AdaptiveScreenHelperEditNewBAZAR.onTouchCustomAttributes(context, v, event);
            case 1:
                return AdaptiveScreenHelperEditNewBAZAR.onTouchTextView(context, v, event);
            case 2:
                return AdaptiveScreenHelperEditNewBAZAR.onTouchNumbersOnly(context, v, event);
            case 3:
                return AdaptiveScreenHelperEditNewBAZAR.onTouchCreateUi(context, v, event);
            case 4:
                return AdaptiveScreenHelperEditNewBAZAR.onTouchTextViewRight(context, v, event);
            case 5:
                return AdaptiveScreenHelperEditNewIMMO.touchDateField(context, v, event);
            case 6:
                return AdaptiveScreenHelperEditNewIMMO.touchTextViewStart(context, v, event);
            case 7:
                return AdaptiveScreenHelperEditNewIMMO.touchTextViewEnd(context, v, event);
            case 8:
                return AdaptiveScreenHelperEditNewIMMO.touchNumbersDouble(context, v, event);
            case 9:
                return AdaptiveScreenHelperEditNewIMMO.touchNumbersOnly(context, v, event);
            case 10:
                return AdaptiveScreenHelperEditNewIMMO.touchTextViewLocality(context, v, event);
            case 11:
                return AdaptiveScreenHelperEditNewIMMO.touchTextViewLeft(context, v, event);
            case 12:
                return AdaptiveScreenHelperEditNewIMMO.touchTextViewRight(context, v, event);
            case 13:
                return AdaptiveScreenHelperEditNewIMMO.touchTextView(context, v, event);
            case 14:
                return AdaptiveScreenHelperEditNewIMMO.touchCustomAttributes(context, v, event);
            case 15:
                return AdaptiveScreenHelperEditNewIMMO.touchRadioSubType(context, v, event);
            case 16:
                return AdaptiveScreenHelperEditNewIMMO.touchTwoButtonMinus(context, v, event);
            case 17:
                return AdaptiveScreenHelperEditNewIMMO.touchOpenScreenSelect(context, v, event);
            case 18:
                return AdaptiveScreenHelperEditNewIMMO.touchTwoButtonSelect(context, v, event);
            case 19:
                return AdaptiveScreenHelperEditNewIMMO.touchRadioViewType(context, v, event);
            case 20:
                return AdaptiveScreenHelperEditNewIMMO.touchSwitchView(context, v, event);
            case 21:
                return AdaptiveScreenHelperEditNewIMMO.touchEnergyClassOne(context, v, event);
            case 22:
                return AdaptiveScreenHelperEditNewIMMO.touchCreateUi(context, v, event);
            case 23:
                return AdaptiveScreenHelperEditNewIMMO.touchRadioDuration(context, v, event);
            case 24:
                return AdaptiveScreenHelperEditNewIMMO.touchEnergyClass(context, v, event);
            case 25:
                return AdaptiveScreenHelperFilterNewAUTO.onRadioButtonTouch(context, v, event);
            case 26:
                return AdaptiveScreenHelperFilterNewAUTO.onOptionsTouch(context, v, event);
            case 27:
                return AdaptiveScreenHelperFilterNewAUTO.onSwitchTouch(context, v, event);
            // Mode 28 here and mode 1 in ContextFilterTouchListener reach the same
            // onRadioMainTouch, so moving a field between the two listener classes means
            // renumbering its mode.
            case 28:
                return AdaptiveScreenHelperFilterNewAUTO.onRadioMainTouch(context, v, event);
            // Any mode not listed, including negative values and values above 28, ends up in
            // onInteriorTouch, the same pass-through touch as the other AUTO filter fields, instead of
            // throwing.
            default:
                return AdaptiveScreenHelperFilterNewAUTO.onInteriorTouch(context, v, event);
        }
    }
}
