/*
 * Forwards View scroll changes to static handlers on Fragment_select_double_value_auto_year, and
 * hands over the fragment, the list given at construction and the raw scroll values.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

import java.util.LinkedList;
import java.util.List;

public final class DoubleValueAutoYearScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final Fragment_select_double_value_auto_year fragment;
    public final List items;

    public DoubleValueAutoYearScrollListener(Fragment_select_double_value_auto_year fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void
    onScrollChange(View view, int i, int i2, int i3, int i4) {
        // Kind 0 goes to handleMaxScrollChanged and every other value to handleMinScrollChanged.
        // The four ints are the new X, new Y, old X and old Y scroll offsets.
        switch (kind) {
            case 0:
                Fragment_select_double_value_auto_year.handleMaxScrollChanged(fragment, items, view, i, i2, i3, i4);
                break;
            default:
                Fragment_select_double_value_auto_year.handleMinScrollChanged(fragment, items, view, i, i2, i3, i4);
                break;
        }
    }
}
