/*
 * Radio button that can be unchecked by tapping it again inside a RadioGridGroup. It carries an
 * attribute id, an integer value and a rent flag, none of which the button itself reads.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class ToggleableRadioButtonWithNested extends AppCompatRadioButton {

    private Integer iAttributeId;
    private Integer iValue;
    /**
     * Defaults to false; only the setter changes it.
     */
    private boolean isRent;

    public ToggleableRadioButtonWithNested(Context context) {
        super(context, null);
    }

    public ToggleableRadioButtonWithNested(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButtonWithNested(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Integer getiAttributeId() {
        return iAttributeId;
    }

    public Integer getiValue() {
        return iValue;
    }

    public boolean isRent() {
        return isRent;
    }

    public void setRent(boolean rent) {
        isRent = rent;
    }

    public void setiAttributeId(Integer iAttributeId) {
        this.iAttributeId = iAttributeId;
    }

    public void setiValue(Integer iValue) {
        this.iValue = iValue;
    }

    @Override
    public void toggle() {
        // A second tap on a checked button clears the whole RadioGridGroup. The parent must be a
        // RadioGridGroup, not a plain RadioGroup, or the button stays checked.
        if (isChecked()) {
            if (getParent() instanceof RadioGridGroup) {
                RadioGridGroup radioGroup = (RadioGridGroup) getParent();
                radioGroup.clearCheck();
            }
        } else {
            setChecked(true);
        }
    }
}
