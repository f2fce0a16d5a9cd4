/*
 * Image view whose setTag also sets an accessibility description from the tag's text.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.minovan.freeads.R;

public class ThemedImageView extends AppCompatImageView {

    public ThemedImageView(Context context) {
        super(context, null);
    }

    public ThemedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
        // The match is exact and case-sensitive. "Black" gives the checked text, "Edit" gives the
        // item update text, and "White" or any other tag gives the not-checked text. The tag's
        // toString is used, so tags that are not strings also work.
        setContentDescription(
            (tag.toString().equals("Black")) ?
                getContext().getString(R.string.accessibility_checked) :
                (tag.toString().equals("White")) ?
                    getContext().getString(R.string.accessibility_not_checked) :
                    (tag.toString().equals("Edit")) ? getContext().getString(R.string.item_update) :
                    getContext().getString(R.string.accessibility_not_checked)
        );
    }
}
