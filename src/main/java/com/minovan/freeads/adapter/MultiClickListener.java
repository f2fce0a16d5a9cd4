/*
 * Click listener serving six list screens, where kind picks the receiver type and method and extra
 * supplies that method's row data or holder. Kinds 0 to 4 go to a favorite holder's item click,
 * last-seen trash, saved-search deletion, color attribute selection and opening a chat. Any other
 * kind is a blocked-users item click.
 */
package com.minovan.freeads.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minovan.freeads.PojoClassifiedsChatsGet.AstChat;
import com.minovan.freeads.pojoFavoriteGet.AstFavorite;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * target and extra are both typed as Object and cast in onClick, so the pair given to the
     * constructor must match the kind.
     */
    public final Object target;
    public final Object extra;

    public MultiClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((FavoriteAdapter.EmployeeViewHolder) target).onItemClick(
                    (AstFavorite) extra,
                    v);
                break;
            case 1:
                ((LastSeenViewAdapterEdit) target).onTrashClicked(
                    (LastSeenViewAdapterEdit.ItemViewHolder) extra,
                    v);
                break;
            case 2:
                ((SaveSearchesHomeViewAdapter) target).deleteSearch(
                    (SaveSearchesHomeViewAdapter.ViewHolder) extra,
                    v);
                break;
            case 3:
                ((AdapterAttributesColors) target).selectItem(
                    (RecyclerView.ViewHolder) extra,
                    v);
                break;
            case 4:
                ((AllMessagesAdapterNew) target).openChat(
                    (AstChat) extra,
                    v);
                break;
            default:
                ((BlockedUsersAdapter) target).onItemClick(
                    (RecyclerView.ViewHolder) extra,
                    v);
        }
    }
}
