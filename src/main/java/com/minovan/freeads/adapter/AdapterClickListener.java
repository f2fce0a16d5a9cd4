/*
 * Routes a click on a list row back to the adapter that built it: the constructor fixes the
 * adapter, row position and a selector, and onClick casts the adapter to the class that selector
 * names and calls its click handler with the position and clicked view.
 */
package com.minovan.freeads.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterClickListener implements View.OnClickListener {
    public final int viewType;

    public final RecyclerView.Adapter adapter;

    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // Selectors 0, 1 and 2 pick the three value adapters and any other value falls to
        // PhoneCodeAdapter, so the adapter passed in must be of the matching class or the cast
        // throws ClassCastException at click time.
        switch (viewType) {
            case 0:
                ((AdapterDoubleValuesMax) adapter).onValueClicked(position, view);
                break;
            case 1:
                ((AdapterDoubleValuesMin) adapter).onValueClicked(position, view);
                break;
            case 2:
                ((AdapterOneValue) adapter).onValueClicked(position, view);
                break;
            default:
                ((PhoneCodeAdapter) adapter).onPhoneCodeClicked(position, view);
                break;
        }
    }
}
