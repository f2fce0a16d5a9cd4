/*
 * Routes a click on a saved-search row to one of four FavoriteSearchAdapter actions, passing the
 * stored holder and the clicked view. Kind 0 modifies the search, 1 toggles expansion, 2 saves it,
 * and any other value deletes it.
 */
package com.minovan.freeads.adapter;

import android.view.View;

public final class FavoriteSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteSearchAdapter adapter;
    public final FavoriteSearchAdapter.ItemViewHolder holder;

    public FavoriteSearchClickListener(FavoriteSearchAdapter adapter, FavoriteSearchAdapter.ItemViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // An unlisted kind reaches the delete branch, so the kind value must match the button this
        // listener is attached to.
        switch (this.kind) {
            case 0:
                this.adapter.modifySearch(this.holder, view);
                return;
            case 1:
                this.adapter.toggleExpand(this.holder, view);
                return;
            case 2:
                this.adapter.saveSearch(this.holder, view);
                return;
            default:
                this.adapter.deleteSearch(this.holder, view);
                return;
        }
    }
}
