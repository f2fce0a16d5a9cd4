/*
 * Forwards touch events on a saved-search home card to a static SaveSearchesHomeViewAdapter
 * handler chosen by kind: 0 selects the trash handler, and any other value selects the card
 * handler.
 */
package com.minovan.freeads.adapter;

import android.view.MotionEvent;
import android.view.View;

public final class HolderTouchListener implements View.OnTouchListener {
    public final int kind;
    public final SaveSearchesHomeViewAdapter.ViewHolder holder;

    public HolderTouchListener(SaveSearchesHomeViewAdapter.ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The handler's boolean goes back to Android, which treats true as the touch having been
        // consumed.
        switch (this.kind) {
            case 0:
                return SaveSearchesHomeViewAdapter.handleTrashTouch(this.holder, view, motionEvent);
            default:
                return SaveSearchesHomeViewAdapter.handleCardTouch(this.holder, view, motionEvent);
        }
    }
}
