package com.minovan.freeads.frgmentsBottomNav;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;
import com.minovan.freeads.pojoItemsSearch.PojoResponseItemsSearch;
import com.minovan.freeads.pojoRequestJCRegieBoxQuery.PojoResponceJCRegieBoxQuery;

/**
 * Sends each LiveData value to one handler of FavoriteAdditional_Fragment_new, chosen by caseIndex
 * at construction. Indices 0 to 4 are listed, and every other index goes to handleShowSimilarSearch. The
 * value is cast to that handler's type, so a mismatched index and source throws
 * ClassCastException.
 */
public final class FavoriteAdditionalObserver implements Observer {
    public final int caseIndex;
    public final FavoriteAdditional_Fragment_new fragment;

    public FavoriteAdditionalObserver(FavoriteAdditional_Fragment_new fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        FavoriteAdditional_Fragment_new fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.handleShowBannerQuery((PojoResponceJCRegieBoxQuery) obj);
                return;
            case 1:
                fragment.handleShowItemDetails((PojoResponseItemGetV2) obj);
                return;
            case 2:
                fragment.handleShowClientInfo((PojoResponseClientGet) obj);
                return;
            case 3:
                fragment.handleOnFavoriteAdded((PojoResponseFavoriteAdd) obj);
                return;
            case 4:
                fragment.handleOnFavoriteDeleted((PojoResponseFavoriteDelete) obj);
                return;
            default:
                fragment.handleShowSimilarSearch((PojoResponseItemsSearch) obj);
                return;
        }
    }
}
