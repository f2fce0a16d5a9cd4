package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

/**
 * Routes clicks to one of six Fragment_New_Filter_Holder handlers by kind.
 */
public final class NewFilterHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment_New_Filter_Holder fragment;

    public NewFilterHolderClickListener(Fragment_New_Filter_Holder fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 map in order to the first through fifth handler. Every other value,
        // including negatives, falls through to onSixthButtonClick.
        switch (kind) {
            case 0:
                Fragment_New_Filter_Holder.onFirstButtonClick(fragment, view);
                break;
            case 1:
                Fragment_New_Filter_Holder.onSecondButtonClick(fragment, view);
                break;
            case 2:
                Fragment_New_Filter_Holder.onThirdButtonClick(fragment, view);
                break;
            case 3:
                Fragment_New_Filter_Holder.onFourthButtonClick(fragment, view);
                break;
            case 4:
                Fragment_New_Filter_Holder.onFifthButtonClick(fragment, view);
                break;
            default:
                Fragment_New_Filter_Holder.onSixthButtonClick(fragment, view);
                break;
        }
    }
}
