package com.minovan.freeads.alertDialogHelper;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

/**
 * Mode 0 calls the edit-auto helper, 1 the edit-bazar helper, and any other value the edit-immo
 * helper. All three receive the _Edit AstAttribute.
 */
public final class AttributeButtonClickListener implements View.OnClickListener {
    public final int mode;

    public final TextView label;
    public final Button button;
    public final Button secondaryButton;
    public final Integer value;
    public final AstAttribute attribute;

    /**
     * categoryId is stored as value and forwarded boxed, exactly as given.
     */
    public AttributeButtonClickListener(TextView optionView, Integer categoryId, Button addButton, AstAttribute item, Button moreButton, int mode) {
        this.mode = mode;
        this.label = optionView;
        this.value = categoryId;
        this.button = addButton;
        this.attribute = item;
        this.secondaryButton = moreButton;
    }

    @Override
    public final void onClick(View container) {
        switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onIncrementClick(label, value, button, attribute, secondaryButton, container);
            case 1 -> AdaptiveScreenHelperEditNewBAZAR.incrementCounterImpl(label, value, button, attribute, secondaryButton, container);
            default -> AdaptiveScreenHelperEditNewIMMO.incrementCounter(label, value, button, attribute, secondaryButton, container);
        }
    }
}
