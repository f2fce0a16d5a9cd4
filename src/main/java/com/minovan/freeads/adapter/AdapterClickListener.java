package com.minovan.freeads.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A single listener type serves four adapters. viewType selects which adapter class the stored
 * adapter is cast to, so the two must match or the cast fails.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final int viewType;

    public final RecyclerView.Adapter adapter;

    /**
     * The position is fixed when the listener is created and is not re-read at click time.
     */
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapterOneValue, int position, int viewType) {
        this.viewType = viewType;
        this.adapter = adapterOneValue;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        int i = viewType;
        int adapterPosition = position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0:
                ((AdapterDoubleValuesMax) adapter).onValueClicked(adapterPosition, view);
                break;
            case 1:
                ((AdapterDoubleValuesMin) adapter).onValueClicked(adapterPosition, view);
                break;
            case 2:
                ((AdapterOneValue) adapter).onValueClicked(adapterPosition, view);
                break;
            // Any viewType other than 0, 1 or 2 is treated as a PhoneCodeAdapter.
            default:
                ((PhoneCodeAdapter) adapter).onPhoneCodeClicked(adapterPosition, view);
                break;
        }
    }
}
