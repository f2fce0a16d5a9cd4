/*
 * Shared favorite-button listener for four adapters, each with its own AstItem class from a
 * different pojo package. Kind 0 targets ItemAdapter, 1 SimilarAdsAdapter, 2 UserItemAdapter, and
 * any other value SearchItemAdapter. The adapter, holder and item stored at construction are cast
 * to the matching types on click.
 */
package com.minovan.freeads.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.pojoItems.AstItem;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int kind;

    public ItemClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.adapter=adapter;
        this.holder=holder;
        this.item=item;
    }

    @Override
    public final void onClick(View v) {
        // The casts are checked only at click time, so a mismatched kind and adapter fails with
        // ClassCastException on the first tap rather than at construction.
        switch (kind) {
            case 0:
                ((ItemAdapter) adapter).handleFavoriteClick((ItemAdapter.ItemViewHolder) holder, (AstItem) item, v);
                break;

            case 1:
                ((SimilarAdsAdapter) adapter).onFavoriteClick((SimilarAdsAdapter.ItemViewHolder) holder,((com.minovan.freeads.pojoItemsSearch.AstItem) item),v);
                break;

            case 2:
                ((UserItemAdapter) adapter).handleFavoriteClick((UserItemAdapter.ItemViewHolder) holder, ((com.minovan.freeads.pojoGetClientAdds.AstItem) item), v);
                break;

            default:
                ((SearchItemAdapter) adapter).handleFavoriteClick(holder, ((com.minovan.freeads.pojoItemsSearch.AstItem) item), v);
        }
    }
}
