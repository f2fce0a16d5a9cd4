/*
 * Shows a chosen locality in a text view with a clear icon that appears only while the text is
 * non-empty. init registers the view as its own touch listener and adds a TextWatcherLocality
 * whose callback, onTextChanged, drives setClearIconVisible. A release inside the icon's area
 * wipes the text, the radius, the locality, the country id and the country flag, resets the views
 * given to setDependView, tells the Listener and shows the radius holder. Other touches go to the
 * listener passed to setOnTouchListener.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.minovan.freeads.R;
import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.pojoLocalitiesGet.AstLocality;

import androidx.core.content.res.ResourcesCompat;

public class TextViewLocality extends AppCompatTextView implements View.OnTouchListener, TextWatcherLocality.TextWatcherListener {

    private Listener listener;
    private boolean isCountry = false;

    /**
     * Side where the clear icon is drawn; its idx picks the slot in the compound drawables array.
     */
    private Location loc = Location.RIGHT;
    private RadioGroup radiusRadioGroupSwich;

    private TextView tvZipCode;
    private TextView tvStreet;
    private TextView tvNumber;
    private LinearLayoutMainHolder linearLayoutMainHolderUseCurrentLocation;

    private Integer iAttributeIdLocality;
    private Integer iSectionIdLocality;
    private AstLocality astLocality;
    private Integer iRadius;
    private Integer iCountryId;
    private OnTouchListener touchListener;
    /**
     * The clear icon, kept even while it is hidden so it can be put back into the compound
     * drawable slot.
     */
    private Drawable drawable;
    private LinearLayout ll_radius_holderBuy;

    public TextViewLocality(Context context) {
        super(context, null);
        init();
    }

    public TextViewLocality(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewLocality(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AstLocality getAstLocality() {
        return astLocality;
    }

    public Integer getiSectionIdLocality() {
        return iSectionIdLocality;
    }

    public Integer getiAttributeIdLocality() {
        return iAttributeIdLocality;
    }

    public void setiAttributeIdLocality(Integer iAttributeIdLocality) {
        this.iAttributeIdLocality = iAttributeIdLocality;
    }

    public void setAstLocality(AstLocality astLocality) {
        this.astLocality = astLocality;
    }

    public void setiSectionIdLocality(Integer iSectionIdLocality) {
        this.iSectionIdLocality = iSectionIdLocality;
    }

    public boolean isCountry() {
        return isCountry;
    }

    public Integer getiRadius() {
        return iRadius;
    }

    public void setiRadius(Integer iRadius) {
        this.iRadius = iRadius;
    }

    public Integer getiCountryId() {
        return iCountryId;
    }

    public void setiCountryId(Integer iCountryId) {
        this.iCountryId = iCountryId;
    }

    private int convertDpToPixel(float dp){
        // Uses the system display density, not the view's own resources, and passes it with the
        // 160 dpi baseline to AdapterViewUtils.scaleAndRound.
        return AdapterViewUtils.scaleAndRound(Resources.getSystem().getDisplayMetrics().densityDpi, DisplayMetrics.DENSITY_DEFAULT, dp);
    }

    private Drawable getDisplayedDrawable() {
        return (loc != null) ? getCompoundDrawables()[ loc.idx ] : null;
    }

    private void init() {
        // Goes through super because this class's setOnTouchListener only stores the listener and
        // would not register the view.
        super.setOnTouchListener(this);
        addTextChangedListener(new TextWatcherLocality(this, this));

        initIcon();
        setClearIconVisible(false);
    }

    private void initIcon() {
        drawable = null;
        if (loc != null) {
            // A drawable already placed in the icon slot, for example from layout attributes,
            // takes precedence over the default close icon.
            drawable = getCompoundDrawables()[ loc.idx ];
        }
        if (drawable == null) {
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.icon_close, null);
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, convertDpToPixel(20), convertDpToPixel(20));
        }
        // Minimum height uses the intrinsic height rather than the 20 dp bounds, so a tall source
        // image can make the view taller than the drawn icon needs.
        int minHeight = getPaddingTop() + drawable.getIntrinsicHeight() + getPaddingBottom();
        if (getSuggestedMinimumHeight() < minHeight) {
            setMinimumHeight(minHeight);
        }
    }

    private boolean isNotEmpty(Object text) {
        return !text.toString().equals("");
    }

    public LinearLayoutMainHolder getLinearLayoutMainHolderUseCurrentLocation() {
        return linearLayoutMainHolderUseCurrentLocation;
    }

    @Override
    public void onTextChanged(TextView view, String text) {
        setClearIconVisible(isNotEmpty(text));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        Drawable button = getDisplayedDrawable();
        if (button != null) {
            int iX = (int) event.getX();
            int iY = (int) event.getY();
            // The hit area spans the full height and, on the right side, runs from the icon's
            // start to the view's right edge. With width 300, right padding 16 and an icon of
            // intrinsic width 40, x from 244 to 300 counts. The intrinsic width is used, not the
            // 20 dp bounds.
            int left = (loc == Location.LEFT) ? 0 : getWidth() - getPaddingRight() - button.getIntrinsicWidth();
            int right = (loc == Location.LEFT) ? getPaddingLeft() + button.getIntrinsicWidth() : getWidth();
            boolean touchedIn = (iX >= left && iX <= right && iY >= 0 && iY <= (getBottom() - getTop()));
            if (touchedIn) {
                // Clearing happens only on release inside the area, so a press that slides out
                // before lifting is passed to the outside listener instead.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    iRadius = null;
                    astLocality = null;
                    iCountryId = null;
                    isCountry = false;
                    if (radiusRadioGroupSwich != null) {
                        radiusRadioGroupSwich.clearCheck();
                    }
                    if (tvZipCode != null) {
                        tvZipCode.setText(null);
                    }
                    if (tvStreet != null) {
                        tvStreet.setText(null);
                    }
                    if (tvNumber != null) {
                        tvNumber.setText(null);
                    }
                    if (linearLayoutMainHolderUseCurrentLocation != null) {
                        if (linearLayoutMainHolderUseCurrentLocation.getRadioGroup() != null) {
                            // The first child's parent is the holder's radio group itself, which
                            // is cast to RadioGridGroup here so that its own clearCheck runs.
                            RadioGridGroup radioGroup = (RadioGridGroup) linearLayoutMainHolderUseCurrentLocation.getRadioGroup().getChildAt(0).getParent();
                            radioGroup.clearCheck();
                        }
                    }
                    // State is reset before the listener is called, so didClearText sees an empty
                    // view with no locality, radius or country.
                    if (listener != null) {
                        listener.didClearText();
                    }
                    if (ll_radius_holderBuy != null) {
                        ll_radius_holderBuy.setVisibility(View.VISIBLE);
                    }
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // While the finger is down on the icon, the parent, for example a
                        // scrolling container, may not take over the gesture; release gives
                        // control back.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return true;
            }
        }
        // With no outside listener, touches elsewhere return false, so the text view's default
        // touch handling continues.
        return (touchListener != null) ? touchListener.onTouch(view, event) : false;
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        initIcon();
    }

    public void setCountry(boolean country) {
        isCountry = country;
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] buttons = getCompoundDrawables();
        // Acts only when the wanted state differs from what is shown, so repeated calls with the
        // same value do nothing.
        if (visible != (getDisplayedDrawable() != null)) {
            Drawable appearedButton = (visible) ? drawable : null;
            // Calls super rather than the override, which would rerun initIcon. When hiding, the
            // slot is then empty, so initIcon would replace the field with the default close icon.
            super.setCompoundDrawables(
                (loc == Location.LEFT) ? appearedButton : buttons[0],
                buttons[1],
                (loc == Location.RIGHT) ? appearedButton : buttons[2],
                buttons[3]
            );
        }
    }

    public void setCrossDrawable(Drawable crossDrawable) {
        // Only replaces the field. Bounds are not set, and the change shows the next time the icon
        // goes from hidden to visible.
        this.drawable = crossDrawable;
    }

    public void setDependView(RadioGroup radioGroup, TextView tvZipCode, TextView tvStreet, TextView tvNumber, LinearLayoutMainHolder linearLayoutMainHolderUseCurrentLocation, LinearLayout ll_radius_holderBuy) {
        this.radiusRadioGroupSwich = radioGroup;
        this.tvZipCode = tvZipCode;
        this.tvStreet = tvStreet;
        this.tvNumber = tvNumber;
        this.linearLayoutMainHolderUseCurrentLocation = linearLayoutMainHolderUseCurrentLocation;
        this.ll_radius_holderBuy = ll_radius_holderBuy;
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        // Stores the listener for onTouch to delegate to, rather than replacing this view as its
        // own touch listener.
        this.touchListener = touchListener;
    }

    public enum Location {

        LEFT(0), RIGHT(2);

        final int idx;

        Location(int idx){
            this.idx = idx;
        }
    }

    public interface Listener {

        /**
         * Called after a tap on the clear icon has reset this view and its dependent views.
         */
        void didClearText();
    }
}
