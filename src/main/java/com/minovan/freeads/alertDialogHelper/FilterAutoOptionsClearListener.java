/*
 * Clears a multi-value selection when its clear icon is clicked. Every entry in the holder's
 * getAstValues() list gets setRent(false), the chip row is emptied, AstValuesCreate is nulled and
 * the icon reverts to a non-clickable arrow. The listener then drops both content descriptions,
 * announces "cleared" and passes the holder to AccessibilityUtil.sendFocusEven. Unlike the model
 * and brand listeners, it does not call setAzAttribute.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.AccessibilityUtil;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;

import androidx.core.content.ContextCompat;

class FilterAutoOptionsClearListener implements View.OnClickListener {
    final AdaptiveScreenHelperFilterNewAUTO screenHelper;
    final LinearLayoutMainHolder linearLayoutMainHolder;
    final FlexboxLayout flexboxLayout;
    final ImageView rightImage;
    final Context context;

    /**
     * Returning false means this touch listener never consumes an event; installing it only
     * replaces the icon's earlier touch listener.
     */
    static boolean ignoreTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View view) {
        // getAstValues() must return a non-null list, and it is fetched again on every pass. With
        // an empty list the loop does nothing and the rest of the reset still runs.
        for (int i = 0; i < this.linearLayoutMainHolder.getAstValues().size(); i++) {
            this.linearLayoutMainHolder.getAstValues().get(i).setRent(false);
        }
        this.flexboxLayout.removeAllViews();
        this.rightImage.setClickable(false);
        this.rightImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.arrow_ico_29_front));
        this.linearLayoutMainHolder.setAstValuesCreate(null);
        this.rightImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                return ignoreTouch(view2, motionEvent);
            }
        });
        // Both descriptions are nulled before the announcement and focus call, so those steps run
        // with the reset state.
        this.linearLayoutMainHolder.setContentDescription(null);
        this.rightImage.setContentDescription(null);
        this.rightImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        // The announcement text is a literal string rather than a resource, so it is the same in
        // every locale.
        this.linearLayoutMainHolder.announceForAccessibility("cleared");
        AccessibilityUtil.sendFocusEven(this.linearLayoutMainHolder, false);
    }

    public FilterAutoOptionsClearListener(AdaptiveScreenHelperFilterNewAUTO screenHelper, LinearLayoutMainHolder holder,
            FlexboxLayout layout, ImageView view, Context context) {
        this.screenHelper = screenHelper;
        this.linearLayoutMainHolder = holder;
        this.flexboxLayout = layout;
        this.rightImage = view;
        this.context = context;
    }
}
