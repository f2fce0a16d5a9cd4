/*
 * Routes LiveData updates to Fragment_Filter_BAZAR_BUY_edit_search by the kind fixed at
 * construction: 0 goes to the attributes handler, 1 to the last-search handler, and any other kind
 * treats the value as an AstValue for the favorite-name handler.
 */
package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoAttributesGetV2_Insert.PojoResponseAttributesGetV2_Insert;
import com.minovan.freeads.pojoClassifiedsV2CallbackValuesGet.AstValue;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

public final class BazarBuySearchObserver implements Observer {
    public final int kind;
    public final Fragment_Filter_BAZAR_BUY_edit_search fragment;

    public BazarBuySearchObserver(Fragment_Filter_BAZAR_BUY_edit_search fragment_Filter_BAZAR_BUY_edit_search, int i) {
        this.kind = i;
        this.fragment = fragment_Filter_BAZAR_BUY_edit_search;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.handleAttributesResponse((PojoResponseAttributesGetV2_Insert) obj);
                return;
            case 1:
                this.fragment.handleLastSearchUpdate((PojoResponseLastSearchUpdate) obj);
                return;
            // Negative kinds also land here, so only 0 and 1 select the other two handlers.
            default:
                this.fragment.handleEditFavoriteName((AstValue) obj);
                return;
        }
    }
}
