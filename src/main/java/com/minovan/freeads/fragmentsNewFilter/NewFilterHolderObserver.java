/*
 * Receives observed values for a Fragment_New_Filter_Holder, casts each to the type its kind
 * expects, then calls the fragment.
 */
package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;
import com.minovan.freeads.pojoSetSite.PojoResponseSiteSet;

public final class NewFilterHolderObserver implements Observer {
    public final int kind;
    public final Fragment_New_Filter_Holder fragment;

    public NewFilterHolderObserver(Fragment_New_Filter_Holder fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 casts to PojoResponseSiteSet, and any other kind casts to the AstValue from
        // pojoClassifiedsV2CallbackValuesGet. A value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                fragment.onSiteSetChanged((PojoResponseSiteSet) value);
                break;
            default:
                fragment.onAstValueChanged((AstValue) value);
                break;
        }
    }
}
