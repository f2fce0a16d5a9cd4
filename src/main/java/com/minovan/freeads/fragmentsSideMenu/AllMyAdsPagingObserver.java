package com.minovan.freeads.fragmentsSideMenu;

public final class AllMyAdsPagingObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final FragmentAllMyAds$3 target;

    public AllMyAdsPagingObserver(FragmentAllMyAds$3 fragmentAllMyAds$3, int i) {
        this.kind = i;
        this.target = fragmentAllMyAds$3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        FragmentAllMyAds$3 fragmentAllMyAds$3 = this.target;
        switch (i) {
            case 0:
                FragmentAllMyAds$3.submitAllAds(fragmentAllMyAds$3, (androidx.paging.y_2) obj);
                return;
            case 1:
                FragmentAllMyAds$3.submitPendingAds(fragmentAllMyAds$3, (androidx.paging.y_2) obj);
                return;
            case 2:
                FragmentAllMyAds$3.submitOnlineAds(fragmentAllMyAds$3, (androidx.paging.y_2) obj);
                return;
            case 3:
                FragmentAllMyAds$3.submitRefusedAds(fragmentAllMyAds$3, (androidx.paging.y_2) obj);
                return;
            default:
                FragmentAllMyAds$3.submitDeletedAds(fragmentAllMyAds$3, (androidx.paging.y_2) obj);
                return;
        }
    }
}
