/*
 * Routes each touch on a view to a static touch handler of the insert AUTO or IMMO helper, picked
 * by a mode fixed at construction. The handler's boolean result becomes the return value of
 * onTouch.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * 只持有 Context 的触摸监听，按 mode 转发到各 AdaptiveScreenHelperInsertNew* 的 (Context, View, MotionEvent) 方法。
 */
public final class TouchDispatchListener implements View.OnTouchListener {
    /**
     * Mode picks one of 30 cases: 0 to 20 go to InsertNewAUTO.onAttributeTouch (the BAZAR form's
     * touch code is the same), and 21 to 28 plus any other value to InsertNewIMMO. No helper
     * instance is held, so every target gets only the Context, the view and the event.
     */
    public final int mode;
    /**
     * The Context is the only state passed on; nothing here depends on which view the listener is
     * set on.
     */
    public final Context context;

    public TouchDispatchListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // If onTouch returns true, Android treats the event as consumed and does not pass it to
        // the view's onTouchEvent, so the view's own click handling can miss it; each case leaves
        // that choice to its handler.
        switch (mode) {
            // Cases 0 to 20 all make the same call, so the mode value only changes behaviour from
            // 21 up.
            case 0: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 1: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 2: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 3: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 4: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 5: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 6: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 7: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 8: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 9: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 10: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 11: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 12: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 13: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 14: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 15: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 16: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 17: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 18: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 19: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            case 20: return AdaptiveScreenHelperInsertNewAUTO.onAttributeTouch(context, v, event);
            // Cases 21 to 28 each pick a different IMMO handler; for example, mode 23 runs
            // touchTwoButtonPlus.
            case 21: return AdaptiveScreenHelperInsertNewIMMO.touchSubTypeRadio(context, v, event);
            case 22: return AdaptiveScreenHelperInsertNewIMMO.touchTwoButtonMinus(context, v, event);
            case 23: return AdaptiveScreenHelperInsertNewIMMO.touchTwoButtonPlus(context, v, event);
            case 24: return AdaptiveScreenHelperInsertNewIMMO.touchOneTextViewOnlyNumbers(context, v, event);
            case 25: return AdaptiveScreenHelperInsertNewIMMO.touchOpenAdditionalScreen(context, v, event);
            case 26: return AdaptiveScreenHelperInsertNewIMMO.touchLayoutUI(context, v, event);
            case 27: return AdaptiveScreenHelperInsertNewIMMO.touchLocality(context, v, event);
            case 28: return AdaptiveScreenHelperInsertNewIMMO.touchMainTypeRadio(context, v, event);
            // Mode 29, negative modes and anything above 29 all go to touchDurationRadio.
            default: return AdaptiveScreenHelperInsertNewIMMO.touchDurationRadio(context, v, event);
        }
    }
}
