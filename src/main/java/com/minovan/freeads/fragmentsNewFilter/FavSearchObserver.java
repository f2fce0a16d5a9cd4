package com.minovan.freeads.fragmentsNewFilter;

import androidx.lifecycle.Observer;

import com.minovan.freeads.pojoFavoriteAdd.PojoResponseFavoriteAdd;
import com.minovan.freeads.pojoFavoritesDelete.PojoResponseFavoriteDelete;
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

/**
 * This is a raw Observer, so each case's cast must match the LiveData it is attached to, or
 * ClassCastException follows. Kinds 0 and 1 take the same page type, and kinds 5 and 6 take
 * Integer. Any kind other than 0 to 6 lands on the last-search list.
 */
public final class FavSearchObserver implements Observer {
    public final int kind;
    public final ResultSearchFragment_New_fav_search fragment;

    public FavSearchObserver(ResultSearchFragment_New_fav_search resultSearchFragment_New_fav_search, int i) {
        this.kind = i;
        this.fragment = resultSearchFragment_New_fav_search;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ResultSearchFragment_New_fav_search.onResultsPageLoaded(this.fragment, (androidx.paging.y_2) obj);
                return;
            case 1:
                ResultSearchFragment_New_fav_search.onResultsPageReloaded(this.fragment, (androidx.paging.y_2) obj);
                return;
            case 2:
                ResultSearchFragment_New_fav_search.onFavoriteDeleted(this.fragment, (PojoResponseFavoriteDelete) obj);
                return;
            case 3:
                ResultSearchFragment_New_fav_search.onFavoriteAdded(this.fragment, (PojoResponseFavoriteAdd) obj);
                return;
            case 4:
                ResultSearchFragment_New_fav_search.onLastSearchUpdated(this.fragment, (PojoResponseLastSearchUpdate) obj);
                return;
            case 5:
                ResultSearchFragment_New_fav_search.onResultCountChanged(this.fragment, (Integer) obj);
                return;
            case 6:
                ResultSearchFragment_New_fav_search.onStatusChanged(this.fragment, (Integer) obj);
                return;
            default:
                ResultSearchFragment_New_fav_search.onLastSearchListLoaded(this.fragment, (PojoResponseLastSearchList) obj);
                return;
        }
    }
}
