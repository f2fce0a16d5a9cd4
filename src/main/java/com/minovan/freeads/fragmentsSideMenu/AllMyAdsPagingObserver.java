/*
 * Observes paged lists and passes each one to submitPage on an AllMyAdsSpinnerListener.
 */
package com.minovan.freeads.fragmentsSideMenu;

public final class AllMyAdsPagingObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final AllMyAdsSpinnerListener target;

    public AllMyAdsPagingObserver(AllMyAdsSpinnerListener spinnerListener, int i) {
        this.kind = i;
        this.target = spinnerListener;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        AllMyAdsSpinnerListener spinnerListener = this.target;
        // Every branch, including the default, makes the same submitPage call, so kind has no
        // effect on behavior. The value must be a PagedList or the cast throws a
        // ClassCastException.
        switch (i) {
            case 0:
                spinnerListener.submitPage((androidx.paging.PagedList) obj);
                return;
            case 1:
                spinnerListener.submitPage((androidx.paging.PagedList) obj);
                return;
            case 2:
                spinnerListener.submitPage((androidx.paging.PagedList) obj);
                return;
            case 3:
                spinnerListener.submitPage((androidx.paging.PagedList) obj);
                return;
            default:
                spinnerListener.submitPage((androidx.paging.PagedList) obj);
                return;
        }
    }
}
