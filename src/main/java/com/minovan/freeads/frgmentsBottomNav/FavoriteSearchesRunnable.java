/*
 * Binds a saved-searches fragment, one list response and a branch index into a Runnable, so the
 * chosen static handler can run later with exactly those values.
 */
package com.minovan.freeads.frgmentsBottomNav;

import com.minovan.freeads.pojoLastSearchList.PojoResponseLastSearchList;

/**
 * Holds the list response captured at construction and hands that same instance over when run.
 * Index 0 calls showSearchList, and any other index calls stopRefreshing.
 */
public final class FavoriteSearchesRunnable implements Runnable {
    public final int caseIndex;
    public final Fragment_favorite_searches fragment;
    /**
     * Only a reference is stored, so changes made to the response object before run() are what the
     * handler sees.
     */
    public final PojoResponseLastSearchList searchList;

    public FavoriteSearchesRunnable(Fragment_favorite_searches fragment_favorite_searches, PojoResponseLastSearchList pojoResponseLastSearchList, int i) {
        this.caseIndex = i;
        this.fragment = fragment_favorite_searches;
        this.searchList = pojoResponseLastSearchList;
    }

    @Override
    public final void run() {
        int i = this.caseIndex;
        PojoResponseLastSearchList pojoResponseLastSearchList = this.searchList;
        Fragment_favorite_searches fragment = this.fragment;
        // Both branches pass the same fragment and response; only the handler differs, so one
        // class covers both steps.
        switch (i) {
            case 0:
                Fragment_favorite_searches.showSearchList(fragment, pojoResponseLastSearchList);
                return;
            default:
                Fragment_favorite_searches.stopRefreshing(fragment, pojoResponseLastSearchList);
                return;
        }
    }
}
