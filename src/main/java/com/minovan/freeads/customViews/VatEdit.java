package com.minovan.freeads.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * VAT number field of the settings screen. The country prefix (BE0, DE, FR, LU or none) is drawn
 * in front of the text and is not part of it; the text is limited to the number of characters
 * that follow the prefix in that country's VAT number (0 = no fixed length).
 */
public class VatEdit extends AppCompatEditText {

    private String azPrefix = "";
    private int basePaddingLeft = -1;

    public VatEdit(Context context) {
        super(context);
    }

    public VatEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VatEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getAzPrefix() {
        return azPrefix;
    }

    public void setAzPrefix(String prefix) {
        azPrefix = prefix == null ? "" : prefix;
        if (basePaddingLeft < 0) {
            basePaddingLeft = getPaddingLeft();
        }
        int prefixWidth = azPrefix.isEmpty() ? 0 : (int) Math.ceil(getPaint().measureText(azPrefix));
        setPadding(basePaddingLeft + prefixWidth, getPaddingTop(), getPaddingRight(), getPaddingBottom());
        int max = getMaxLengthOfEditText();
        setFilters(max > 0 ? new InputFilter[]{new InputFilter.LengthFilter(max)} : new InputFilter[0]);
        invalidate();
    }

    /**
     * Characters after the prefix: Belgium BE0 + 9 digits, Germany DE + 9 digits, France FR + 11
     * characters, Luxembourg LU + 8 digits; any other prefix has no fixed length (0).
     */
    public int getMaxLengthOfEditText() {
        switch (azPrefix) {
            case "BE0":
            case "DE":
                return 9;
            case "FR":
                return 11;
            case "LU":
                return 8;
            default:
                return 0;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!azPrefix.isEmpty()) {
            getPaint().setColor(getCurrentTextColor());
            canvas.drawText(azPrefix, getScrollX() + (basePaddingLeft < 0 ? 0 : basePaddingLeft), getBaseline(), getPaint());
        }
    }
}
