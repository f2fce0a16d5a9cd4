package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * This touch dispatcher serves the edit screens. Modes 0 to 18 go to
 * AdaptiveScreenHelperEditNewAUTO and 19 to 28 to AdaptiveScreenHelperEditNewBAZAR, and each mode
 * number matches its handler's suffix.
 */
public final class AutoTouchListener implements View.OnTouchListener {

    public final int mode;
    public final Context context;

    public AutoTouchListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }
    @Override
    public final boolean onTouch(View rootView, MotionEvent pointer) {
        // The default branch calls onTouchMode29, so 29 and also any out-of-range value, such as
        // 30 or -1, land there. A new handler needs its own case before default, so onTouchMode29
        // keeps catching the rest. The handler's boolean is returned unchanged, and true keeps the
        // view's own onTouchEvent from running.
        return switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode0(context, rootView, pointer);
            case 1 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode1(context, rootView, pointer);
            case 2 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode2(context, rootView, pointer);
            case 3 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode3(context, rootView, pointer);
            case 4 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode4(context, rootView, pointer);
            case 5 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode5(context, rootView, pointer);
            case 6 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode6(context, rootView, pointer);
            case 7 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode7(context, rootView, pointer);
            case 8 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode8(context, rootView, pointer);
            case 9 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode9(context, rootView, pointer);
            case 10 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode10(context, rootView, pointer);
            case 11 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode11(context, rootView, pointer);
            case 12 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode12(context, rootView, pointer);
            case 13 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode13(context, rootView, pointer);
            case 14 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode14(context, rootView, pointer);
            case 15 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode15(context, rootView, pointer);
            case 16 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode16(context, rootView, pointer);
            case 17 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode17(context, rootView, pointer);
            case 18 -> AdaptiveScreenHelperEditNewAUTO.onTouchMode18(context, rootView, pointer);
            case 19 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode19(context, rootView, pointer);
            case 20 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode20(context, rootView, pointer);
            case 21 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode21(context, rootView, pointer);
            case 22 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode22(context, rootView, pointer);
            case 23 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode23(context, rootView, pointer);
            case 24 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode24(context, rootView, pointer);
            case 25 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode25(context, rootView, pointer);
            case 26 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode26(context, rootView, pointer);
            case 27 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode27(context, rootView, pointer);
            case 28 -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode28(context, rootView, pointer);
            default -> AdaptiveScreenHelperEditNewBAZAR.onTouchMode29(context, rootView, pointer);
        };

    }
}
