/*
 * Opens a search result's URL through SearchItemAdapter: kind 0 calls openItemUrlOnTap, and any
 * other kind calls openItemUrlOnClick, each receiving the stored item and the clicked view.
 */
package com.minovan.freeads.adapter;

import android.view.View;

import com.minovan.freeads.pojoItemsSearch.AstItem;

public final class SearchItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchItemAdapter adapter;
    /**
     * The item is captured when the listener is created, and it is the value both adapter methods
     * receive.
     */
    public final AstItem item;

    public SearchItemClickListener(SearchItemAdapter adapter, AstItem item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.adapter.openItemUrlOnTap(this.item, view);
                return;
            default:
                this.adapter.openItemUrlOnClick(this.item, view);
                return;
        }
    }
}
