/*
 * Radio button that can be unchecked by tapping it again, and that carries an AstValue.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.minovan.freeads.pojoAttributesGetV2.AstValue;

public class ToggleableRadioButton extends AppCompatRadioButton {

    private AstValue astValue;

    public ToggleableRadioButton(Context context) {
        super(context, null);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AstValue getAstValue() {
        return astValue;
    }

    public void setAstValue(AstValue astValue) {
        this.astValue = astValue;
    }

    @Override
    public void toggle() {
        // A standard radio button only checks on toggle. Here a checked button asks its RadioGroup
        // to clear the check instead, so no button in the group stays selected.
        if (isChecked()) {
            // Outside a RadioGroup, a checked button stays checked.
            if (getParent() instanceof RadioGroup) {
                RadioGroup radioGroup = (RadioGroup) getParent();
                radioGroup.clearCheck();
            }
        } else {
            setChecked(true);
        }
    }
}
