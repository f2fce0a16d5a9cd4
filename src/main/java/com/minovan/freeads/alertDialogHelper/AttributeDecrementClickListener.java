/*
 * Holds the counter text view, both buttons and the attribute, and on each click hands all of them
 * to one helper's decrement routine. The helper gets the live views, so it sees whatever state the
 * counter and buttons hold at that moment. The mode is fixed at construction and read again on
 * every click.
 */
package com.minovan.freeads.alertDialogHelper;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

/**
 * Routing follows AttributeIncrementClickListener: 0 goes to edit-auto, 1 to edit-bazar and anything
 * else to edit-immo. There is no maximum, and the clicked view is forwarded last.
 */
public final class AttributeDecrementClickListener implements View.OnClickListener {
    public final int mode;
    public final TextView counter;

    public final AstAttribute attribute;
    public final Button plusButton;
    public final Button minusButton;

    /**
     * Unlike the increment listener there is no maxValue, and the argument order differs from the
     * field order, so callers must match this signature exactly.
     */
    public AttributeDecrementClickListener(TextView counter, Button plusButton, AstAttribute attribute, Button minusButton, int mode) {
        this.mode = mode;
        this.counter = counter;
        this.plusButton = plusButton;
        this.attribute = attribute;
        this.minusButton = minusButton;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onDecrementClick(counter, plusButton, attribute, minusButton, view);
            case 1 -> AdaptiveScreenHelperEditNewBAZAR.decrementCounterImpl(counter, plusButton, attribute, minusButton, view);
            default -> AdaptiveScreenHelperEditNewIMMO.decrementCounter(counter, plusButton, attribute, minusButton, view);
        }
    }
}
