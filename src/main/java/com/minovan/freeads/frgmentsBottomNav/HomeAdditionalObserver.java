/*
 * Relays each LiveData value to one HomeAdditional_Fragment_new method chosen by the index fixed
 * at construction, so one class stands in for eight observers. Indices 0 and 1 take the same
 * box-query response type but go to different display methods, so two sources of that type are
 * told apart only by index. Indices 2 to 6 cover item, client, favorite-add, favorite-delete and
 * item-status results, and every other index handles a similar-items search.
 */
package com.minovan.freeads.frgmentsBottomNav;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoItemStatusSet.PojoResponseItemStatusSet;
import com.minovan.freeads.pojoItemsSearch.PojoResponseItemsSearch;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;

public final class HomeAdditionalObserver implements Observer {
    public final int caseIndex;
    public final HomeAdditional_Fragment_new fragment;

    public HomeAdditionalObserver(HomeAdditional_Fragment_new homeAdditional_Fragment_new, int i) {
        this.caseIndex = i;
        this.fragment = homeAdditional_Fragment_new;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        HomeAdditional_Fragment_new fragment = this.fragment;
        // Each value is cast before the call, so using an index with LiveData of another type
        // throws ClassCastException; a null value passes the cast and reaches the handler as null.
        switch (i) {
            case 0:
                fragment.showImuBanner((PojoResponceJCRegieBoxQuery) obj);
                return;
            case 1:
                fragment.showBoxQueryInRead((PojoResponceJCRegieBoxQuery) obj);
                return;
            case 2:
                fragment.handleItemLoaded((PojoResponseItemGetV2) obj);
                return;
            case 3:
                fragment.handleClientLoaded((PojoResponseClientGet) obj);
                return;
            case 4:
                fragment.handleFavoriteAdded((PojoResponseFavoriteAdd) obj);
                return;
            case 5:
                fragment.handleFavoriteDeleted((PojoResponseFavoriteDelete) obj);
                return;
            case 6:
                fragment.handleItemDeleted((PojoResponseItemStatusSet) obj);
                return;
            default:
                fragment.handleSimilarSearch((PojoResponseItemsSearch) obj);
                return;
        }
    }
}
