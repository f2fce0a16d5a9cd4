package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * The mapping is not sequential. Kind 0 uses forwardTouch2 and kind 1 uses forwardTouch12.
 * Kinds 2 to 9 use the handler numbered kind + 1, and any other kind uses forwardTouch11. The handler's result is returned unchanged, so true consumes the touch.
 */
public final class ImmoBuyTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment_Filter_IMMO_BUY fragment;

    public ImmoBuyTouchListener(Fragment_Filter_IMMO_BUY fragment_Filter_IMMO_BUY, int i) {
        this.kind = i;
        this.fragment = fragment_Filter_IMMO_BUY;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return this.fragment.forwardTouch2(view, motionEvent);
            case 1:
                return this.fragment.forwardTouch12(view, motionEvent);
            case 2:
                return this.fragment.forwardTouch3(view, motionEvent);
            case 3:
                return this.fragment.forwardTouch4(view, motionEvent);
            case 4:
                return this.fragment.forwardTouch5(view, motionEvent);
            case 5:
                return this.fragment.forwardTouch6(view, motionEvent);
            case 6:
                return this.fragment.forwardTouch7(view, motionEvent);
            case 7:
                return this.fragment.forwardTouch8(view, motionEvent);
            case 8:
                return this.fragment.forwardTouch9(view, motionEvent);
            case 9:
                return this.fragment.forwardTouch10(view, motionEvent);
            default:
                return this.fragment.forwardTouch11(view, motionEvent);
        }
    }
}
