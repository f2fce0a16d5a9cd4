/*
 * Shows one chosen option as a removable chip with a close icon. Tapping anywhere on it removes
 * the view from its parent and rebuilds the selection held by the linked LinearLayoutMainHolder.
 * Removal unmarks every entry whose azValue equals this view's text, then builds a new list of
 * pojoItemCreateV2.AstValue from the entries still marked, first from the holder's create values
 * and then from its edit values. When nothing stays marked, the optional right image is reset to
 * an arrow with a new ViewTouchDispatcher. The holder must be set before the view is tapped, since
 * remove reads it directly.
 */
package com.minovan.freeads.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.ViewTouchDispatcher;
import com.minovan.freeads.pojoAttributesGetV2.AstValue;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;
import java.util.List;

public class TextViewOptionsAuto extends AppCompatTextView {

    /**
     * Kept to load the arrow drawable during remove.
     */
    private Context context;
    private LinearLayoutMainHolder linearLayoutMainHolder;
    private ImageView rightImage;

    public TextViewOptionsAuto(Context context) {
        super(context, null);
        this.context = context;
        initIcon();
    }

    public TextViewOptionsAuto(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initIcon();
    }

    public TextViewOptionsAuto(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initIcon();
    }

    private int convertDpToPixel(float dp){
        // Scales by the system display density against the 160 dpi baseline through
        // AdapterViewUtils.scaleAndRound.
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    public LinearLayoutMainHolder getLinearLayoutMainHolder() {
        return linearLayoutMainHolder;
    }

    public static boolean rejectTouch(View view, MotionEvent event) {
        // Always returns false without reading its arguments.
        return false;
    }

    public static boolean rejectTouchEdit(View view, MotionEvent event) {
        // Same as rejectTouch: always false.
        return false;
    }

    public static void onClickRemove(final TextViewOptionsAuto auto, final View view) {
        // Static entry point used by the click listener set in initIcon.
        auto.remove();
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    private void initIcon() {
        Drawable cross = ContextCompat.getDrawable(getContext(), R.drawable.icon_close);
        if (cross != null) {
            cross.setBounds(0, 0, convertDpToPixel(20), convertDpToPixel(20));
        }
        // Replaces any drawables from layout attributes with only the close icon on the right.
        setCompoundDrawables(null, null, cross, null);
        setCompoundDrawablePadding(convertDpToPixel(5));
        // The whole view is the click target, not just the icon.
        setOnClickListener(view -> onClickRemove(this, view));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void remove() {
        // Nothing happens when the view has no parent, so the rebuild runs at most once per
        // attachment.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            if (linearLayoutMainHolder.getAstValues() != null) {
                boolean isEmpty = true;
                List<com.minovan.freeads.pojoItemCreateV2.AstValue> astValues1 = new LinkedList<>();
                for (int i = 0; i < linearLayoutMainHolder.getAstValues().size(); i++) {
                    // Matching is by exact text, so every entry whose azValue equals the chip's
                    // label is unmarked, not just the first one.
                    if (linearLayoutMainHolder.getAstValues().get(i).getAzValue().equals(getText().toString())) {
                        linearLayoutMainHolder.getAstValues().get(i).setRent(false);
                    }

                }
                for (int i = 0; i < linearLayoutMainHolder.getAstValues().size(); i++) {
                    if (linearLayoutMainHolder.getAstValues().get(i).isRent()) {
                        // Each still-marked entry becomes a new create entry with type 0 and the
                        // same integer value; for example, entries 5 and 9 still marked give a
                        // list of two.
                        com.minovan.freeads.pojoItemCreateV2.AstValue astValue1 = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                        astValue1.setIType(0);
                        astValue1.setIValue(linearLayoutMainHolder.getAstValues().get(i).getIValue());
                        astValues1.add(astValue1);
                        isEmpty = false;
                    }
                }
                // With no marked entries left, the right image stops being clickable and shows the
                // forward arrow.
                if (isEmpty) {
                    if (rightImage != null){
                        ViewTouchDispatcher touchDispatcher = new ViewTouchDispatcher(2);
                        rightImage.setClickable(false);
                        rightImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                        linearLayoutMainHolder.setAstValuesCreate(null);
                        rightImage.setOnTouchListener(touchDispatcher);
                    }
                }
                // This assignment comes after the null set above, so the holder ends with the new
                // list, which is empty when nothing stayed marked.
                linearLayoutMainHolder.setAstValuesCreate(astValues1);
            }

            // The edit list is handled the same way and also ends in setAstValuesCreate, so when
            // both lists exist, the holder keeps the edit result.
            if (linearLayoutMainHolder.getAstValuesEdit() != null) {
                boolean isEmpty1 = true;
                List<com.minovan.freeads.pojoItemCreateV2.AstValue> astValues1 = new LinkedList<>();
                for (int i = 0; i < linearLayoutMainHolder.getAstValuesEdit().size(); i++) {
                    if (linearLayoutMainHolder.getAstValuesEdit().get(i).getAzValue().equals(getText().toString())) {
                        linearLayoutMainHolder.getAstValuesEdit().get(i).setRent(false);
                    }
                }
                for (int i = 0; i < linearLayoutMainHolder.getAstValuesEdit().size(); i++) {
                    if (linearLayoutMainHolder.getAstValuesEdit().get(i).isRent()) {
                        com.minovan.freeads.pojoItemCreateV2.AstValue astValue1 = new com.minovan.freeads.pojoItemCreateV2.AstValue();
                        astValue1.setIType(0);
                        astValue1.setIValue(linearLayoutMainHolder.getAstValuesEdit().get(i).getIValue());
                        astValues1.add(astValue1);
                        isEmpty1 = false;
                    }
                }
                if (isEmpty1) {
                    if (rightImage != null){
                        ViewTouchDispatcher touchDispatcher = new ViewTouchDispatcher(3);
                        rightImage.setClickable(false);
                        rightImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_ico_29_front));
                        linearLayoutMainHolder.setAstValuesCreate(null);
                        rightImage.setOnTouchListener(touchDispatcher);
                    }
                }
                linearLayoutMainHolder.setAstValuesCreate(astValues1);
            }
        }
    }

    public void setLinearLayoutMainHolder(LinearLayoutMainHolder linearLayoutMainHolder) {
        this.linearLayoutMainHolder = linearLayoutMainHolder;
    }

    public void setRightImage(ImageView rightImage) {
        this.rightImage = rightImage;
    }
}
