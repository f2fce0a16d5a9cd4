/*
 * Forwards View scroll changes to a Fragment_select_double_value_auto, and passes the list
 * captured at construction with every event.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * Scroll listener for Fragment_select_double_value_auto. Kind 0 feeds onMaxScrolled and every
 * other kind onMinScrolled.
 */
public final class DoubleValueAutoScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final Fragment_select_double_value_auto fragment;
    /**
     * Stored as given, not copied, so the handler gets the same list object on every event and
     * sees any changes made to it elsewhere.
     */
    public final List items;

    public DoubleValueAutoScrollListener(Fragment_select_double_value_auto fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void
    onScrollChange(View view, int i, int i2, int i3, int i4) {
        // The four ints are Android's new scroll X, new scroll Y, old scroll X and old scroll Y,
        // passed on unchanged.
        switch (kind) {
            case 0:
                fragment.onMaxScrolled(items, view, i, i2, i3, i4);
                break;
            default:
                fragment.onMinScrolled(items, view, i, i2, i3, i4);
                break;
        }
    }
}
