/*
 * Routes LiveData updates to one of two handlers on Fragment_Filter_AUTO_BUY_edit_search, chosen
 * by the kind fixed at construction: kind 0 casts the value to an attributes response, and every
 * other kind casts it to a last-search update.
 */
package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

public final class AutoBuySearchObserver implements Observer {
    public final int kind;
    public final Fragment_Filter_AUTO_BUY_edit_search fragment;

    public AutoBuySearchObserver(Fragment_Filter_AUTO_BUY_edit_search fragment_Filter_AUTO_BUY_edit_search, int i) {
        this.kind = i;
        this.fragment = fragment_Filter_AUTO_BUY_edit_search;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value whose type does not match its kind fails the cast with a ClassCastException.
        switch (this.kind) {
            case 0:
                this.fragment.onAttributesLoaded((PojoResponseAttributesGetV2_Insert) obj);
                return;
            default:
                this.fragment.onLastSearchUpdated((PojoResponseLastSearchUpdate) obj);
                return;
        }
    }
}
