package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener for Fragment_select_brand_model. Kind 0 calls onTouchShowDropDown, and every
 * other kind calls onTouchDisallowInterceptImpl. The handler's boolean reports whether the touch was
 * consumed.
 */
public final class BrandModelTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Fragment_select_brand_model fragment;

    public BrandModelTouchListener(Fragment_select_brand_model fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 0:
                return fragment.onTouchShowDropDown(view, motionEvent);
            default:
                return Fragment_select_brand_model.onTouchDisallowInterceptImpl(fragment, view, motionEvent);
        }
    }
}
