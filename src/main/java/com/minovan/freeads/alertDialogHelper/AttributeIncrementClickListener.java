/*
 * Routes a tap on an attribute's plus button to one of three increment handlers, chosen by mode,
 * passing on the counter, the maximum, both buttons, the attribute and the tapped view unchanged.
 */
package com.minovan.freeads.alertDialogHelper;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

public final class AttributeIncrementClickListener implements View.OnClickListener {
    /**
     * Selects the handler on every click: 0 goes to the AUTO handler, 1 to the BAZAR one, and
     * every other value to the IMMO one.
     */
    public final int mode;

    public final TextView counter;
    public final Button plusButton;
    public final Button minusButton;
    public final Integer maxValue;
    public final AstAttribute attribute;

    /**
     * maxValue is stored and forwarded boxed, exactly as given.
     */
    public AttributeIncrementClickListener(TextView counter, Integer maxValue, Button plusButton, AstAttribute attribute, Button minusButton, int mode) {
        this.mode = mode;
        this.counter = counter;
        this.maxValue = maxValue;
        this.plusButton = plusButton;
        this.attribute = attribute;
        this.minusButton = minusButton;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onIncrementClick(counter, maxValue, plusButton, attribute, minusButton, view);
            case 1 -> AdaptiveScreenHelperEditNewBAZAR.incrementCounterImpl(counter, maxValue, plusButton, attribute, minusButton, view);
            // IMMO is the fallback, so any unexpected mode, such as 2 or -1, still increments
            // through this handler instead of doing nothing.
            default -> AdaptiveScreenHelperEditNewIMMO.incrementCounter(counter, maxValue, plusButton, attribute, minusButton, view);
        }
    }
}
