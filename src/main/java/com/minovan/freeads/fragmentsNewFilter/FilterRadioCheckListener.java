/*
 * Forwards each RadioGroup selection change, with the group and the newly checked id, to a handler
 * on the fragment that kind selects.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.minovan.freeads.frgmentsBottomNav.Fragment_favorite_holder;
import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;

/**
 * Routes a RadioGroup check change to a handler on one of several fragment types, chosen by
 * kind. The kind must match the fragment's real type.
 */
public final class FilterRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Fragment, so a kind that does not match the real class compiles but throws
     * ClassCastException on the first check change.
     */
    public final Fragment fragment;

    public FilterRadioCheckListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (kind) {
            case 0:
                ((Fragment_Filter_IMMO_BUY) fragment).handleRadiusChecked(radioGroup, i);
                break;
            case 1:
                ((Fragment_Filter_IMMO_RENT) fragment).handleRadiusChecked(radioGroup, i);
                break;
            case 2:
                ((Fragment_Filter_IMMO_edit_search) fragment).handleRadiusChecked(radioGroup, i);
                break;
            case 3:
                ((Fragment_New_Filter_Holder) fragment).onBuyRentChecked(radioGroup, i);
                break;
            case 4:
                ((Fragment_favorite_holder) fragment).handleAdsSearchesChecked(radioGroup, i);
                break;
            default:
                // Kinds 5 and up and negative kinds end here. Unlike the other branches, this one
                // calls a static method and hands it the fragment.
                InsertFragment_new.onRadioChecked((InsertFragment_new) fragment, radioGroup, i);
                break;
        }
    }
}
