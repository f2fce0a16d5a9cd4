package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * The mapping is not sequential. Kind 0 uses disableScrollTouch2 and kind 1 uses
 * disableScrollTouch12. Kinds 2 to 9 use the handler numbered kind + 1, and any other kind uses
 * disableScrollTouch11. The handler's result is returned unchanged, so true consumes the touch.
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
        Fragment_Filter_IMMO_BUY fragment_Filter_IMMO_BUY = this.fragment;
        switch (this.kind) {
            case 0:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch2(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 1:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch12(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 2:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch3(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 3:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch4(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 4:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch5(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 5:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch6(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 6:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch7(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 7:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch8(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 8:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch9(fragment_Filter_IMMO_BUY, view, motionEvent);
            case 9:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch10(fragment_Filter_IMMO_BUY, view, motionEvent);
            default:
                return Fragment_Filter_IMMO_BUY.disableScrollTouch11(fragment_Filter_IMMO_BUY, view, motionEvent);
        }
    }
}
