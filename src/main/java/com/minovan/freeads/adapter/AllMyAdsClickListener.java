/*
 * Forwards a click on an ad row to its adapter with the fixed item: selector 0 calls
 * openAdFragmentDebounced, any other value calls openAdFragment, each with the item and clicked
 * view.
 */
package com.minovan.freeads.adapter;

import android.view.View;

import com.minovan.freeads.pojoGetClientAdds.AstItem;

public final class AllMyAdsClickListener implements View.OnClickListener {
    public final int viewType;

    public final AllMyAdsItemAdapter adapter;

    public final AstItem item;

    public AllMyAdsClickListener(AllMyAdsItemAdapter adapter, AstItem item, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (viewType) {

            case 0:
                adapter.openAdFragmentDebounced(item, view);
                break;
            default:
                adapter.openAdFragment(item, view);
                break;
        }
    }
}
