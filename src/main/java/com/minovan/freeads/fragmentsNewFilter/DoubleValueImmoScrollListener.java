/*
 * Forwards View scroll changes to a Fragment_select_double_value_immo, together with the list
 * supplied at construction.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

import java.util.LinkedList;
import java.util.List;

public final class DoubleValueImmoScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final Fragment_select_double_value_immo fragment;
    public final List items;

    public DoubleValueImmoScrollListener(Fragment_select_double_value_immo fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void
    onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Kind 0 goes to onMaxScrolled and any other value to onMinScrolled. The same list object
        // and Android's new and old scroll offsets pass through unchanged.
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
