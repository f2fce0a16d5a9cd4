/*
 * Lets one LiveData Observer class serve two streams of AllMyAddFavoriteAdditional_FragmentNew,
 * chosen by the kind given at construction.
 */
package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.pojoClientGet.PojoResponseClientGet;
import com.minovan.freeads.pojoItemGetV2.PojoResponseItemGetV2;

public final class AllMyAddObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final AllMyAddFavoriteAdditional_FragmentNew target;

    public AllMyAddObserver(AllMyAddFavoriteAdditional_FragmentNew allMyAddFavoriteAdditional_FragmentNew, int i) {
        this.kind = i;
        this.target = allMyAddFavoriteAdditional_FragmentNew;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        AllMyAddFavoriteAdditional_FragmentNew allMyAddFavoriteAdditional_FragmentNew = this.target;
        // Kind 0 casts the value to an item response for renderItem. Every other kind casts it to
        // a client response for renderClientInfo, so a kind paired with the wrong stream fails
        // with a ClassCastException.
        switch (i) {
            case 0:
                allMyAddFavoriteAdditional_FragmentNew.renderItem((PojoResponseItemGetV2) obj);
                return;
            default:
                allMyAddFavoriteAdditional_FragmentNew.renderClientInfo((PojoResponseClientGet) obj);
                return;
        }
    }
}
