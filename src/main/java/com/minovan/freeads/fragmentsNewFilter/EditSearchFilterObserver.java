/*
 * Receives values from a lifecycle Observer source for a Fragment_Filter_IMMO_edit_search, casts
 * each to the type its kind expects, then calls the matching handler.
 */
package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoAttributesGetV2.PojoResponseAttributesGetV2;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

public final class EditSearchFilterObserver implements Observer {
    public final int kind;
    public final Fragment_Filter_IMMO_edit_search fragment;

    public EditSearchFilterObserver(Fragment_Filter_IMMO_edit_search fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds 0 and 1 both cast to PojoResponseAttributesGetV2, and any other kind casts to
        // PojoResponseLastSearchUpdate. A value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                fragment.handleBuyAttributes((PojoResponseAttributesGetV2) value);
                break;
            case 1:
                fragment.handleRentAttributes((PojoResponseAttributesGetV2) value);
                break;
            default:
                fragment.handleSearchUpdate((PojoResponseLastSearchUpdate) value);
                break;
        }
    }
}
