/*
 * Packs the arguments for one of four attribute handlers into shared fields and, on click, casts
 * them back and forwards them with the clicked view. The constructor chosen fixes the mode. The
 * edit IMMO constructor sets 1 and the edit AUTO constructor sets 0. The counter constructor takes
 * the mode from its caller: 2 for the insert AUTO counter, and any other value for insert IMMO.
 * Each branch of onClick must cast to exactly the types its constructor stored, so every field's
 * meaning follows from the mode.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

public final class AttributeClickListener implements View.OnClickListener {
    // The field types depend on mode; onClick casts them accordingly.
    public final int mode;
    public final Object helper;
    public final Context context;
    public final Object attribute;
    public final Object holder;

    /**
     * Stores the options holder in container and the radio group in attributeContainer, the slots
     * that the mode 1 branch reads them back from.
     */
    public AttributeClickListener(AdaptiveScreenHelperEditNewIMMO helper, Context context, LinearLayout optionsListHolder, RadioGridGroup radioGroup, ToggleableRadioButtonWithNested labelView, LinearLayoutMainHolder mainHolder, AstAttribute item) {
        mode = 1;
        this.helper = helper;
        this.context = context;
        this.container = optionsListHolder;
        this.attributeContainer = radioGroup;
        this.widget = labelView;
        this.holder = mainHolder;
        this.attribute = item;
    }


    /**
     * Holds a RadioGridGroup, a FlexboxLayout or an Integer maximum depending on the constructor,
     * which is why it is typed Object.
     */
    public final Object attributeContainer;
    public final View widget;
    public final View container;

    /**
     * Stores the flexbox layout in attributeContainer and the image view in widget, which the mode
     * 0 branch casts back to FlexboxLayout and ImageView.
     */
    public AttributeClickListener(AdaptiveScreenHelperEditNewAUTO helper, AstAttribute attribute, Context context, FlexboxLayout flexLayout, ImageView widget, LinearLayoutMainHolder holder, LinearLayout container) {
        this.mode = 0;
        this.helper = helper;
        this.attribute = attribute;
        this.context = context;
        this.attributeContainer = flexLayout;
        this.widget = widget;
        this.holder = holder;
        this.container = container;
    }

    /**
     * The field names do not match their contents here: attribute holds the counter,
     * attributeContainer the maximum, holder the non-Edit AstAttribute and container the minus button.
     * Modes 0 and 1 cannot work with this layout of fields. Mode 2 expects an
     * AdaptiveScreenHelperInsertNewAUTO, and any other value expects an
     * AdaptiveScreenHelperInsertNewIMMO.
     */
    public AttributeClickListener(Object helper, Context context, TextView counter, Integer maxValue, Button plusButton, com.minovan.freeads.pojoAttributesGetV2.AstAttribute attribute, Button minusButton, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.context = context;
        this.attribute = counter;
        this.attributeContainer = maxValue;
        this.widget = plusButton;
        this.holder = attribute;
        this.container = minusButton;
    }

    @Override
    public final void onClick(View optionView) {
        // The casts run only at click time, so a mode that does not match the constructor's stored
        // types throws ClassCastException here rather than when the listener is built.
        switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onAttributeClick((AdaptiveScreenHelperEditNewAUTO) helper, (AstAttribute) attribute, context, (FlexboxLayout) attributeContainer, (ImageView) widget, (LinearLayoutMainHolder) holder, (LinearLayout) container, optionView);
            case 1 -> AdaptiveScreenHelperEditNewIMMO.onAttributeClick((AdaptiveScreenHelperEditNewIMMO) helper, context, (LinearLayout) container, (RadioGridGroup) attributeContainer, (ToggleableRadioButtonWithNested) widget, (LinearLayoutMainHolder) holder, (AstAttribute) attribute, optionView);
            case 2 -> ((AdaptiveScreenHelperInsertNewAUTO) helper).incrementCounterClick(context, (TextView) attribute, (Integer) attributeContainer, (Button) widget, (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) holder, (Button) container);
            // Unlike the mode 2 counter call, the insert IMMO handler also receives the clicked
            // view as its last argument.
            default -> ((AdaptiveScreenHelperInsertNewIMMO) helper).incrementValue(context, (TextView) attribute, (Integer) attributeContainer, (Button) widget, (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) holder, (Button) container, optionView);
        }
    }
}
