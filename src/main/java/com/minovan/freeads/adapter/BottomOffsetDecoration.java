/*
 * Adds a bottom offset only under the last adapter item and a zero offset under every other item.
 * With 10 items and an offset of 48, position 9 gets 48 pixels below it. A view without an adapter
 * position (-1) can't match, because the dataSize > 0 check rules out the only case where -1
 * equals dataSize - 1.
 */
package com.minovan.freeads.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BottomOffsetDecoration extends RecyclerView.ItemDecoration  {
    private final int mBottomOffset;

    public BottomOffsetDecoration(int bottomOffset) {
        mBottomOffset = bottomOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int dataSize = state.getItemCount();
        int position = parent.getChildAdapterPosition(view);

        // Only the last item gets the bottom offset
        if (dataSize > 0 && position == dataSize - 1) {
            outRect.set(0, 0, 0, mBottomOffset);
        } else {
            // Setting zero here matters because the Rect may still carry values from an earlier
            // call.
            outRect.set(0, 0, 0, 0);
        }
    }
}
