/*
 * Autocomplete text field that shows a clear icon while it holds text and empties itself when the
 * icon is tapped. A TextWatcherLocality reports each text change to onTextChanged, which toggles
 * the icon through setClearIconVisible. onTouch hit-tests the icon and clears the text on release.
 * The view is its own touch listener, and a listener set from outside is only consulted for
 * touches that miss the icon.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;

import androidx.core.content.res.ResourcesCompat;

public class CustomAutoCompleteTextViewNew extends AppCompatAutoCompleteTextView implements View.OnTouchListener, TextWatcherLocality.TextWatcherListener {

    /**
     * Clear icon: the drawable already in loc's slot if there is one, otherwise the icon_close
     * resource, with bounds of 20 dp square.
     */
    private Drawable drawable;

    private Listener listener;

    private OnTouchListener touchListener;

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

    public CustomAutoCompleteTextViewNew(Context context) {
        super(context, null);
        init();
    }

    public CustomAutoCompleteTextViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomAutoCompleteTextViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * super.setOnTouchListener is required because the override only stores outside listeners; the
     * icon starts hidden so an empty field shows no clear button.
     */
    private void init() {
        super.setOnTouchListener(this);

        addTextChangedListener(new TextWatcherLocality(this, this));

        initIcon();
        setClearIconVisible(false);
    }

    /**
     * loc is null if this runs from the superclass constructor before field initializers, and then
     * the resource icon is used. The minimum height is raised to both paddings plus the icon's
     * intrinsic height so the icon fits.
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

    /**
     * The key is consumed only when back is pressed with suggestions showing and the keyboard
     * actually gets hidden; otherwise normal handling continues.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing()) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.hideSoftInputFromWindow(findFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)) {
                return true;
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        initIcon();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (getDisplayedDrawable() != null) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            // For RIGHT, with width 300, right padding 16 and intrinsic width 48, this gives left
            // 236 and right 300, so x 250 hits; y must lie between 0 and the view height.
            int left = loc == Location.LEFT ? 0 : (getWidth() - getPaddingRight()) - getDisplayedDrawable().getIntrinsicWidth();
            int right = loc == Location.LEFT ? getPaddingLeft() + getDisplayedDrawable().getIntrinsicWidth() : getWidth();
            if ((x < left || x > right || y < 0 || y > getBottom() - getTop() ? 0 : 1) != 0) {
                // The text is cleared on release, not on press.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    if (this.listener != null) {
                        this.listener.didClearText();
                    }
                }

                // Holding the parent off on press keeps a scrolling parent from taking the gesture
                // before the clearing release arrives.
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
        return this.touchListener != null && this.touchListener.onTouch(view, motionEvent);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }

    /**
     * Changes nothing when the icon is already in the requested state, and swaps only loc's slot.
     * It calls super so the overriding setCompoundDrawables does not rerun initIcon and replace
     * the stored icon.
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
