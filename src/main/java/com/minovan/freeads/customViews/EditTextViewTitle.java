/*
 * Edit text that shows a clear icon while it holds text and empties itself when the icon is
 * tapped. It also carries attribute and section ids for callers. A TextWatcherLocality reports
 * each change to onTextChanged, which toggles the icon via setClearIconVisible. onTouch hit-tests
 * the icon and clears on release. The view is its own touch listener, and an outside listener
 * receives only touches that miss the icon.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;

import androidx.core.content.res.ResourcesCompat;

public class EditTextViewTitle extends AppCompatEditText implements View.OnTouchListener, TextWatcherLocality.TextWatcherListener {

    private Drawable drawable;

    /**
     * Ids carried for callers; null until set, and never read by the view itself.
     */
    private Integer iAttributeId;
    private Integer iSectionId;

    private Listener listener;

    private OnTouchListener touchListener;

    /**
     * Icon slot; idx indexes the left, top, right, bottom array from getCompoundDrawables, so the
     * default RIGHT uses slot 2.
     */
    private Location loc = Location.RIGHT;

    public interface Listener {
        void didClearText();
    }

    public enum Location {
        LEFT(0),
        RIGHT(2);

        final int idx;

        Location(int idx) {
            this.idx = idx;
        }
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiSectionId() {
        return iSectionId;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiSectionId(Integer iSectionId) {
        this.iSectionId = iSectionId;
    }

    public EditTextViewTitle(Context context) {
        super(context, null);
        init();
    }

    public EditTextViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextViewTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * super.setOnTouchListener is needed because the override only stores outside listeners; the
     * icon starts hidden for an empty field.
     */
    private void init() {
        super.setOnTouchListener(this);

        addTextChangedListener(new TextWatcherLocality(this, this));

        initIcon();
        setClearIconVisible(false);
    }

    /**
     * loc is null if this runs from the superclass constructor before field initializers, so the
     * icon_close resource is used then. The minimum height grows to both paddings plus the icon's
     * intrinsic height.
     */
    private void initIcon() {
        drawable = null;
        if (this.loc != null) {
            drawable = getCompoundDrawables()[loc.idx];
        }
        if (this.drawable == null) {
            this.drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_close, null);
        }
        if (this.drawable != null) {
            this.drawable.setBounds(0, 0, convertDpToPixel(20.0f), convertDpToPixel(20.0f));
        }
        int minHeight = getPaddingBottom() + ((getPaddingTop() + this.drawable.getIntrinsicHeight()));
        if (getSuggestedMinimumHeight() < minHeight) {
            setMinimumHeight(minHeight);
        }
    }

    private boolean isNotEmpty(Object text) {
        return !text.toString().equals("");
    }

    private Drawable getDisplayedDrawable() {
        if (this.loc != null) {
            return getCompoundDrawables()[loc.idx];
        }
        return null;
    }

    @Override
    public void onTextChanged(TextView textView, String text) {
        setClearIconVisible(isNotEmpty(text));
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // After any outside change, initIcon adopts a drawable placed in loc's slot as the clear
        // icon.
        super.setCompoundDrawables(left, top, right, bottom);
        initIcon();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (getDisplayedDrawable() != null) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            // For LEFT, with left padding 16 and intrinsic width 48, the hit area runs from 0 to
            // 64, so x 70 misses; y must lie between 0 and the view height.
            int left = loc == Location.LEFT ? 0 : (getWidth() - getPaddingRight()) - getDisplayedDrawable().getIntrinsicWidth();
            int right = loc == Location.LEFT ? getPaddingLeft() + getDisplayedDrawable().getIntrinsicWidth() : getWidth();
            if ((x < left || x > right || y < 0 || y > getBottom() - getTop() ? 0 : 1) != 0) {
                // The field is cleared on release.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    if (this.listener != null) {
                        this.listener.didClearText();
                    }
                }

                // Holding the parent off on press keeps a scrolling parent from stealing the
                // gesture before the release.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                return true;
            }
        }
        // Misses, or any touch while the icon is hidden, are reported unhandled when no outside
        // listener exists.
        return this.touchListener != null && this.touchListener.onTouch(view, motionEvent);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    /**
     * Acts only when the visibility actually changes and keeps the other three drawables. Calling
     * super avoids the override's initIcon, which would reload icon_close over the stored icon.
     */
    public void setClearIconVisible(boolean visible) {
        Drawable[] cd = getCompoundDrawables();

        boolean visibleBefore = (getDisplayedDrawable() != null);
        if (visible != visibleBefore) {
            Drawable displayed = visible ? drawable : null;

            super.setCompoundDrawables(
                    loc == Location.LEFT ? displayed : cd[0],
                    cd[1],
                    loc == Location.RIGHT ? displayed : cd[2],
                    cd[3]
            );
        }
    }

    private int convertDpToPixel(float f) {
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, f);
    }
}
