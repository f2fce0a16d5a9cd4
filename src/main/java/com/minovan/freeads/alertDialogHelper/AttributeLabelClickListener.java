package com.minovan.freeads.alertDialogHelper;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

/**
 * Routing follows AttributeButtonClickListener: 0 goes to edit-auto, 1 to edit-bazar and anything
 * else to edit-immo. There is no numeric value, and the clicked view is forwarded last.
 */
public final class AttributeLabelClickListener implements View.OnClickListener {
    public final int mode;
    public final TextView label;

    public final AstAttribute attribute;
    public final Button button;
    public final Button secondaryButton;

    public AttributeLabelClickListener(TextView optionView, Button addButton, AstAttribute item, Button moreButton, int mode) {
        this.mode = mode;
        this.label = optionView;
        this.button = addButton;
        this.attribute = item;
        this.secondaryButton = moreButton;
    }

    @Override
    public final void onClick(View container) {
        switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onDecrementClick(label, button, attribute, secondaryButton, container);
            case 1 -> AdaptiveScreenHelperEditNewBAZAR.decrementCounterImpl(label, button, attribute, secondaryButton, container);
            default -> AdaptiveScreenHelperEditNewIMMO.decrementCounter(label, button, attribute, secondaryButton, container);
        }
    }
}
