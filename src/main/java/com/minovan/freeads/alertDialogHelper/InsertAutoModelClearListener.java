/*
 * Resets one selection when its clear icon is clicked: the chip row is emptied, the holder's
 * AstValuesCreate and AzAttribute are nulled, and the icon reverts to a non-clickable arrow hidden
 * from accessibility services. Unlike the brand listener, it does not change any other holder.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;

import androidx.core.content.ContextCompat;

class InsertAutoModelClearListener implements View.OnClickListener {
    final AdaptiveScreenHelperInsertNewAUTO screenHelper;
    final FlexboxLayout flexboxLayout;
    final ImageView rightImage;
    final Context context;
    final LinearLayoutMainHolder linearLayoutMainHolder;

    /**
     * Returning false means this touch listener never consumes an event; installing it only
     * replaces the icon's earlier touch listener.
     */
    static boolean ignoreTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onClick(View view) {
        this.flexboxLayout.removeAllViews();
        // With clicking off, taps on the restored arrow no longer reach this onClick, so the reset
        // does not run twice.
        this.rightImage.setClickable(false);
        this.rightImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.arrow_ico_29_front));
        // Both stored values are nulled in the same click that removes the chips, so the visible
        // row and the holder's data end up empty together.
        this.linearLayoutMainHolder.setAstValuesCreate(null);
        this.linearLayoutMainHolder.setAzAttribute(null);
        this.rightImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.rightImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                return ignoreTouch(view2, motionEvent);
            }
        });
    }

    public InsertAutoModelClearListener(AdaptiveScreenHelperInsertNewAUTO screenHelper, FlexboxLayout layout,
            ImageView view, Context context, LinearLayoutMainHolder holder) {
        this.screenHelper = screenHelper;
        this.flexboxLayout = layout;
        this.rightImage = view;
        this.context = context;
        this.linearLayoutMainHolder = holder;
    }
}
