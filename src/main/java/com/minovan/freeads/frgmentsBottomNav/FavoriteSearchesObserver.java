/*
 * Routes LiveData values about saved searches to static handlers of Fragment_favorite_searches,
 * which receive the fragment as their first argument. The index fixed at construction decides the
 * route: 0 handles an update result, 1 a loaded list, 2 a single fetched search, and every other
 * index a delete result.
 */
package com.minovan.freeads.frgmentsBottomNav;

import androidx.lifecycle.Observer;

import com.minovan.freeads.PojoLastSearchDelete.PojoResponseLastSearchDelete;
import com.minovan.freeads.pojoLastSearchGet.PojoResponseLastSearchGet;
import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;
import com.minovan.freeads.pojoLastSearchUpdate.PojoResponseLastSearchUpdate;

public final class FavoriteSearchesObserver implements Observer {
    public final int caseIndex;
    public final Fragment_favorite_searches fragment;

    public FavoriteSearchesObserver(Fragment_favorite_searches fragment_favorite_searches, int i) {
        this.caseIndex = i;
        this.fragment = fragment_favorite_searches;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.caseIndex;
        Fragment_favorite_searches fragment = this.fragment;
        // Each branch casts the value to its handler's response type, so the index must match the
        // LiveData this observer is attached to, or a ClassCastException is thrown; a null value
        // passes the cast unchanged.
        switch (i) {
            case 0:
                Fragment_favorite_searches.onSearchUpdated(fragment, (PojoResponseLastSearchUpdate) obj);
                return;
            case 1:
                Fragment_favorite_searches.onSearchListLoaded(fragment, (PojoResponseLastSearchList) obj);
                return;
            case 2:
                Fragment_favorite_searches.forwardLastSearchGet(fragment, (PojoResponseLastSearchGet) obj);
                return;
            default:
                Fragment_favorite_searches.onSearchDeleted(fragment, (PojoResponseLastSearchDelete) obj);
                return;
        }
    }
}
