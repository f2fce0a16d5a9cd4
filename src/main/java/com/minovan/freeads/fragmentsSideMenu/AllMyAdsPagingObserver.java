package com.minovan.freeads.fragmentsSideMenu;

public final class AllMyAdsPagingObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final AllMyAdsSpinnerListener target;

    public AllMyAdsPagingObserver(AllMyAdsSpinnerListener fragmentAllMyAds$3, int i) {
        this.kind = i;
        this.target = fragmentAllMyAds$3;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        AllMyAdsSpinnerListener fragmentAllMyAds$3 = this.target;
        switch (i) {
            case 0:
                fragmentAllMyAds$3.submitPage((androidx.paging.PagedList) obj);
                return;
            case 1:
                fragmentAllMyAds$3.submitPage((androidx.paging.PagedList) obj);
                return;
            case 2:
                fragmentAllMyAds$3.submitPage((androidx.paging.PagedList) obj);
                return;
            case 3:
                fragmentAllMyAds$3.submitPage((androidx.paging.PagedList) obj);
                return;
            default:
                fragmentAllMyAds$3.submitPage((androidx.paging.PagedList) obj);
                return;
        }
    }
}
