/*
 * Click listener that hands the clicked view to the chat holder's static hideKeyboard helper and
 * keeps no state.
 */
package com.minovan.freeads.adapter;

import android.view.View;

public final class ChatItemClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatMessagesAdapter.ItemViewHolder.hideKeyboard(view);
    }
}
