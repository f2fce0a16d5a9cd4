/*
 * Observer for list values of the AUTO and BAZAR edit fragments, chosen by kind.
 */
package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.base.BaseFragment;

public final class ListObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final BaseFragment target;

    public ListObserver(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        // Kind 0 casts the target to EditAdFragmentNewAUTO. Any other kind casts it to
        // EditAdFragmentNewBAZAR, whose onPhotosChanged receives the list.
        switch (i) {
            case 0:
                EditAdFragmentNewAUTO.forwardObservableList((EditAdFragmentNewAUTO) baseFragment, (java.util.List) obj);
                return;
            default:
                ((EditAdFragmentNewBAZAR) baseFragment).onPhotosChanged((java.util.List) obj);
                return;
        }
    }
}
