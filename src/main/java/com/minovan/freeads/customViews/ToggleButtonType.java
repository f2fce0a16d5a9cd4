/*
 * Toggle button that carries an AstValue from pojoAttributesGetV2 and an AstAttribute from
 * pojoItemsSearchV2, two different model packages, with no behaviour beyond storing them.
 */
package com.minovan.freeads.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

import com.minovan.freeads.pojoAttributesGetV2.AstValue;
import com.minovan.freeads.pojoItemsSearchV2.AstAttribute;

public class ToggleButtonType extends ToggleButton {

    /**
     * Package-private and created eagerly, so getAttribute returns an empty AstAttribute rather
     * than null until setAttribute replaces it.
     */
    AstAttribute attribute = new AstAttribute();
    private AstValue astValue;

    public ToggleButtonType(Context context) {
        super(context);
    }

    public ToggleButtonType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleButtonType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument form passes a default style resource through to ToggleButton.
     */
    public ToggleButtonType(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AstValue getAstValue() {
        return astValue;
    }

    public AstAttribute getAttribute() {
        return attribute;
    }

    public void setAstValue(AstValue astValue) {
        this.astValue = astValue;
    }

    public void setAttribute(AstAttribute attribute) {
        this.attribute = attribute;
    }
}
