/*
 * Routes each LiveData update to one of eight handlers on ResultSearchFragment_New_fav_search,
 * chosen by the kind fixed at construction. Kinds 0 and 1 take paged lists, 2 and 3 take favorite
 * delete and add responses, 4 takes a last-search update, 5 and 6 take Integer values, and any
 * other kind takes a last-search list.
 */
package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;
import androidx.paging.PagedList;

public final class FavSearchObserver implements Observer {
    public final int kind;
    public final ResultSearchFragment_New_fav_search fragment;

    public FavSearchObserver(ResultSearchFragment_New_fav_search resultSearchFragment_New_fav_search, int i) {
        this.kind = i;
        this.fragment = resultSearchFragment_New_fav_search;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast in each case must match what the observed source emits; a mismatch throws a
        // ClassCastException in that case.
        switch (this.kind) {
            case 0:
                this.fragment.submitItems((PagedList) obj);
                return;
            case 1:
                this.fragment.submitRefreshList((PagedList) obj);
                return;
            case 2:
                this.fragment.removeFavoriteItem((PojoResponseFavoriteDelete) obj);
                return;
            case 3:
                this.fragment.addFavoriteItem((PojoResponseFavoriteAdd) obj);
                return;
            case 4:
                this.fragment.onLastSearchUpdated((PojoResponseLastSearchUpdate) obj);
                return;
            case 5:
                this.fragment.applySquareRecycler((Integer) obj);
                return;
            case 6:
                this.fragment.applySortOrder((Integer) obj);
                return;
            // Any kind above 6 or below 0 lands here.
            default:
                this.fragment.storeLastSearchList((PojoResponseLastSearchList) obj);
                return;
        }
    }
}
