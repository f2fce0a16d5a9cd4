package com.minovan.freeads.alertDialogHelper;

import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;

/**
 * target and attribute are untyped, and the mode decides their casts on click. A mismatch
 * therefore fails only when the option is tapped.
 */
public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public final LinearLayout layout;
    public final Object attribute;

    public FilterClickListener(Object target, LinearLayout layout, Object astAttribute, int mode) {
        this.mode = mode;
        this.target = target;
        this.layout = layout;
        this.attribute = astAttribute;
    }


    @Override
    public final void onClick(View optionView) {
        switch (mode) {
            // Only mode 0 expects the _Edit AstAttribute. Modes 1, 4 and the default branch expect
            // the non-Edit one.
            case 0 -> AdaptiveScreenHelperEditNewBAZAR.onAttributeClick((AdaptiveScreenHelperEditNewBAZAR)target, this.layout, (com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute) attribute, optionView);
            case 1 -> AdaptiveScreenHelperFilterNewAUTO.onAttributeClick((AdaptiveScreenHelperFilterNewAUTO) target, layout, (AstAttribute) attribute, optionView);
            // For modes 2 and 3, attribute holds a ToggleableRadioButtonWithNested, not an
            // AstAttribute.
            case 2 -> AdaptiveScreenHelperFilterNewAUTO.onRadioButtonClick((AdaptiveScreenHelperFilterNewAUTO) target, layout, ((ToggleableRadioButtonWithNested) attribute), optionView);
            case 3 -> AdaptiveScreenHelperFilterNewBAZAR.onRadioButtonClick((AdaptiveScreenHelperFilterNewBAZAR) target, layout, ((ToggleableRadioButtonWithNested) attribute), optionView);
            case 4 -> AdaptiveScreenHelperFilterNewBAZAR.onAttributeClick((AdaptiveScreenHelperFilterNewBAZAR) target, layout, ((AstAttribute) attribute), optionView);
            default -> AdaptiveScreenHelperInsertNewBAZAR.onAttributeClick((AdaptiveScreenHelperInsertNewBAZAR) target, layout, (AstAttribute) attribute, optionView);
        }
    }
}
