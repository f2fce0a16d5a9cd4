package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

/**
 * Click listener for Fragment_select_double_value_immo. Kind 0 goes to closeThisFragment and every
 * other kind to onConfirmClick, so an unknown kind confirms.
 */
public final class DoubleValueImmoClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment_select_double_value_immo fragment;

    public DoubleValueImmoClickListener(Fragment_select_double_value_immo fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.closeThisFragment();
                break;
            default:
                fragment.onConfirmClick(view);
                break;
        }
    }
}
