/*
 * Passes each touch, with the stored context and scroll view, to one of two static insert IMMO
 * handlers and returns its boolean: mode 0 calls touchEnergyScroll and any other value calls
 * touchEnergyScrollAlt.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Context context;
    /**
     * Kept so each handler receives this scroll view as well as the touched view, which can be a
     * different view.
     */
    public final HorizontalScrollView scrollView;

    public ScrollTouchListener(Context context, HorizontalScrollView horizontalScrollView, int mode) {
        this.mode = mode;
        this.context = context;
        this.scrollView = horizontalScrollView;
    }
    @Override
    public final boolean onTouch(View rootView, MotionEvent pointer) {
        return switch (mode) {
            case 0 -> AdaptiveScreenHelperInsertNewIMMO.touchEnergyScroll(context, scrollView, rootView, pointer);
            default -> AdaptiveScreenHelperInsertNewIMMO.touchEnergyScrollAlt(context, scrollView, rootView, pointer);
        };
    }
}
