package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

/**
 * Click listener for Fragment_select_double_value_auto. Kind 0 goes to onBackPressedClick and
 * every other kind to onConfirmPressed, so an unknown kind confirms rather than goes back.
 */
public final class DoubleValueAutoClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment_select_double_value_auto fragment;

    public DoubleValueAutoClickListener(Fragment_select_double_value_auto fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.onBackPressedClick(view);
                break;
            default:
                fragment.onConfirmPressed(view);
                break;
        }
    }
}
