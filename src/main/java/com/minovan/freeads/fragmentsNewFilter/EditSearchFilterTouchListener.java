package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sends touch events for a Fragment_Filter_IMMO_edit_search to its onScrollTouch handlers, picked
 * by kind.
 */
public final class EditSearchFilterTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment_Filter_IMMO_edit_search fragment;

    public EditSearchFilterTouchListener(Fragment_Filter_IMMO_edit_search fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Handler numbers do not follow kind in order. Kind 0 is onScrollTouch4, kinds 1 and 2 are
        // 14 and 15, and kinds 3 to 10 map to 5 to 12. The returned boolean tells Android whether
        // the touch was consumed.
        switch (kind) {
            case 0:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch4(fragment, v, event);
            case 1:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch14(fragment, v, event);
            case 2:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch15(fragment, v, event);
            case 3:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch5(fragment, v, event);
            case 4:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch6(fragment, v, event);
            case 5:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch7(fragment, v, event);
            case 6:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch8(fragment, v, event);
            case 7:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch9(fragment, v, event);
            case 8:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch10(fragment, v, event);
            case 9:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch11(fragment, v, event);
            case 10:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch12(fragment, v, event);
            // Kind 11, any larger value and negatives use onScrollTouch13.
            default:
                return Fragment_Filter_IMMO_edit_search.onScrollTouch13(fragment, v, event);
        }
    }
}
