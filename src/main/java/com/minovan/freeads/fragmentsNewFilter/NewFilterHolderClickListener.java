/*
 * Turns a click into one of six Fragment_New_Filter_Holder handler calls, chosen by the kind fixed
 * at construction.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

public final class NewFilterHolderClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The handlers are instance methods, so this listener keeps a strong reference to the fragment
     * for as long as anything holds the listener.
     */
    public final Fragment_New_Filter_Holder fragment;

    public NewFilterHolderClickListener(Fragment_New_Filter_Holder fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 map in order to the first through fifth handler. Every other value,
        // including negatives, falls through to onImmoRefreshClick.
        switch (kind) {
            case 0:
                // Each branch hands on the clicked view unchanged.
                fragment.onBazarSearchClick(view);
                break;
            case 1:
                fragment.onBazarRefreshClick(view);
                break;
            case 2:
                fragment.onAutoSearchClick(view);
                break;
            case 3:
                fragment.onAutoRefreshClick(view);
                break;
            case 4:
                fragment.onImmoSearchClick(view);
                break;
            default:
                fragment.onImmoRefreshClick(view);
                break;
        }
    }
}
