/*
 * Observer for five result streams of FragmentAllMyAds; each kind passes the value, together with
 * the fragment, to a static helper of that class.
 */
package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.pojoItemStatusSet.PojoResponseItemStatusSet;
import com.minovan.freeads.pojoItemUpdate.PojoResponseItemUpdate;
import com.minovan.freeads.pojoItemUpdateV2.PojoResponseItemUpdateV2;

public final class FragmentAllMyAdsObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final FragmentAllMyAds target;

    public FragmentAllMyAdsObserver(FragmentAllMyAds fragmentAllMyAds, int i) {
        this.kind = i;
        this.target = fragmentAllMyAds;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        FragmentAllMyAds fragmentAllMyAds = this.target;
        // Kind 0 and the default both take a PagedList but go to different helpers,
        // submitRefreshedAds and submitAdsPage, so swapping them changes which path handles the
        // page. Kinds 1, 2 and 3 take the V2 update, plain update and status-set responses.
        switch (i) {
            case 0:
                FragmentAllMyAds.submitRefreshedAds(fragmentAllMyAds, (androidx.paging.PagedList) obj);
                return;
            case 1:
                FragmentAllMyAds.onItemUpdatedV2(fragmentAllMyAds, (PojoResponseItemUpdateV2) obj);
                return;
            case 2:
                FragmentAllMyAds.onItemUpdated(fragmentAllMyAds, (PojoResponseItemUpdate) obj);
                return;
            case 3:
                FragmentAllMyAds.onItemDeleted(fragmentAllMyAds, (PojoResponseItemStatusSet) obj);
                return;
            default:
                FragmentAllMyAds.submitAdsPage(fragmentAllMyAds, (androidx.paging.PagedList) obj);
                return;
        }
    }
}
