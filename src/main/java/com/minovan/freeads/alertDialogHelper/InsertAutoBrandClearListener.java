/*
 * Resets one selection and its icon when the clear icon is clicked: the chip row is emptied, the
 * owning holder's AstValuesCreate and AzAttribute are nulled, and the icon reverts to a
 * non-clickable arrow. The same click then scans the sibling holders in the attribute layout and
 * gives the same reset to each one with type code 605 that still has an AstValuesCreate value. The
 * clicked holder must be reset before that scan.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.R;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;

import androidx.core.content.ContextCompat;

class InsertAutoBrandClearListener implements View.OnClickListener {
    final AdaptiveScreenHelperInsertNewAUTO screenHelper;
    final FlexboxLayout flexboxLayout;
    final ImageView rightImage;
    final Context context;
    final LinearLayoutMainHolder linearLayoutMainHolder;
    /**
     * The parent whose direct children are scanned on each click; only children that are
     * LinearLayoutMainHolder instances are read or changed.
     */
    final LinearLayout attributeHolder;

    /**
     * Returning false means this touch listener never consumes an event; installing it only
     * replaces whatever touch listener the icon had before.
     */
    static boolean ignoreTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Same no-op as ignoreTouch, installed on the clear icons of sibling holders that the scan
     * resets.
     */
    static boolean ignoreBrandTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onClick(View view) {
        this.flexboxLayout.removeAllViews();
        // With clicking off, taps on the restored arrow no longer reach this onClick, so the reset
        // does not run again.
        this.rightImage.setClickable(false);
        this.rightImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.arrow_ico_29_front));
        // The clicked holder is reset before the scan below, so if it is also a 605 child of
        // attributeHolder, the getAstValuesCreate() != null check skips it.
        this.linearLayoutMainHolder.setAstValuesCreate(null);
        this.linearLayoutMainHolder.setAzAttribute(null);
        this.rightImage.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        this.rightImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                return ignoreTouch(view2, motionEvent);
            }
        });
        // Only direct children are scanned. Nothing is added or removed from attributeHolder here,
        // so indices stay stable while getChildCount() is reread on each pass.
        for (int j = 0; j < this.attributeHolder.getChildCount(); j++) {
            if (this.attributeHolder.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder lLHolder = (LinearLayoutMainHolder) this.attributeHolder.getChildAt(j);
                // getiType() must be non-null for every holder child, or intValue() throws
                // NullPointerException. A 605 holder whose AstValuesCreate is already null keeps
                // its chips and icon as they are.
                if (lLHolder.getiType().intValue() == 605 && lLHolder.getAstValuesCreate() != null) {
                    lLHolder.setAstValuesCreate(null);
                    if (lLHolder.getFlexboxLayout() != null) {
                        lLHolder.getFlexboxLayout().removeAllViews();
                        // AzAttribute is nulled only inside this branch, so a matching holder with
                        // no chip row keeps its AzAttribute value.
                        lLHolder.setAzAttribute(null);
                    }
                    // A holder without a clear icon is still reset above; only the icon steps are
                    // skipped.
                    if (lLHolder.getImageViewClearBrand() != null) {
                        lLHolder.getImageViewClearBrand().setClickable(false);
                        lLHolder.getImageViewClearBrand().setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.arrow_ico_29_front));
                        lLHolder.getImageViewClearBrand().setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                                return ignoreBrandTouch(view2, motionEvent);
                            }
                        });
                    }
                }
            }
        }
    }

    public InsertAutoBrandClearListener(AdaptiveScreenHelperInsertNewAUTO screenHelper, FlexboxLayout layout,
            ImageView view, Context context, LinearLayoutMainHolder holder, LinearLayout attributeLayout) {
        this.screenHelper = screenHelper;
        this.flexboxLayout = layout;
        this.rightImage = view;
        this.context = context;
        this.linearLayoutMainHolder = holder;
        this.attributeHolder = attributeLayout;
    }
}
