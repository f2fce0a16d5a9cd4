/*
 * Dispatches a view's touch event to a filter helper for AUTO, BAZAR or IMMO, or to the AUTO
 * insert helper, through one listener class selected by an integer mode instead of one class per
 * field. Each call passes the stored Context with the touched view and event, and returns the
 * helper's boolean unchanged, so the helper alone decides whether the event counts as consumed.
 * Both fields are final and set only in the constructor, so one instance always targets the same
 * handler.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public final class ContextFilterTouchListener implements View.OnTouchListener {

    /**
     * Selects the target handler: 0 and 1 reach the AUTO filter helper, 2 to 9 the BAZAR filter
     * helper, 10 to 15 the IMMO filter helper, and 16 upward the AUTO insert helper.
     */
    public final int mode;
    /**
     * The Context is handed unchanged to whichever handler the mode selects, and the listener
     * holds it for as long as the view holds the listener.
     */
    public final Context context;

    public ContextFilterTouchListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                return AdaptiveScreenHelperFilterNewAUTO.onInteriorTouch(context, v, event);
            case 1:
                return AdaptiveScreenHelperFilterNewAUTO.onRadioMainTouch(context, v, event);
            case 2:
                return AdaptiveScreenHelperFilterNewBAZAR.touchTitleSearch(context, v, event);
            case 3:
                return AdaptiveScreenHelperFilterNewBAZAR.touchMainType(context, v, event);
            case 4:
                return AdaptiveScreenHelperFilterNewBAZAR.touchUi(context, v, event);
            case 5:
                return AdaptiveScreenHelperFilterNewBAZAR.touchCurrentLocation(context, v, event);
            case 6:
                return AdaptiveScreenHelperFilterNewBAZAR.touchLocality(context, v, event);
            case 7:
                return AdaptiveScreenHelperFilterNewBAZAR.touchRadioType(context, v, event);
            case 8:
                return AdaptiveScreenHelperFilterNewBAZAR.touchRadius(context, v, event);
            case 9:
                return AdaptiveScreenHelperFilterNewBAZAR.touchRadiusItem(context, v, event);
            case 10:
                return AdaptiveScreenHelperFilterNewIMMO.onRadioSubTypeTouch(context, v, event);
            case 11:
                return AdaptiveScreenHelperFilterNewIMMO.onRadioMainTypeTouch(context, v, event);
            case 12:
                return AdaptiveScreenHelperFilterNewIMMO.onMultiSelectTouch(context, v, event);
            case 13:
                return AdaptiveScreenHelperFilterNewIMMO.onMultiSelectTouchAlt(context, v, event);
            case 14:
                return AdaptiveScreenHelperFilterNewIMMO.onEnergyClassTouch(context, v, event);
            case 15:
                return AdaptiveScreenHelperFilterNewIMMO.onCreateUiTouch(context, v, event);
            // Modes 16 through 28 all make the same onAttributeTouch call, so an AUTO insert field
            // behaves the same under any of them, and editing one of these cases changes only that
            // single mode.
            case 16:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 17:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 18:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 19:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 20:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 21:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 22:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 23:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 24:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 25:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 26:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 27:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 28:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            // Every mode above 28, and any negative mode, lands here.
            default:
                return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
        }
    }
}
