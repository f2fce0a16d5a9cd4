/*
 * Relays each LiveData value to one FavoriteFragment callback, picked by the index fixed at
 * construction: 0 takes a favorite-add response, 1 a favorite-delete response, and every other
 * index the favorites list response.
 */
package com.minovan.freeads.frgmentsBottomNav;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoriteGet.PojoResponseFavoriteGet;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;

public final class FavoriteObserver implements Observer {
    public final int caseIndex;
    public final FavoriteFragment fragment;

    public FavoriteObserver(FavoriteFragment favoriteFragment, int i) {
        this.caseIndex = i;
        this.fragment = favoriteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        FavoriteFragment fragment = this.fragment;
        // The value is cast to the chosen callback's type, so pairing an index with LiveData of
        // another type throws ClassCastException, while a null value passes the cast and reaches
        // the callback as null.
        switch (i) {
            case 0:
                fragment.onFavoriteAddReceived((PojoResponseFavoriteAdd) obj);
                return;
            case 1:
                fragment.onFavoriteDeleteReceived((PojoResponseFavoriteDelete) obj);
                return;
            default:
                fragment.onFavoriteGetReceived((PojoResponseFavoriteGet) obj);
                return;
        }
    }
}
