/*
 * Dispatches a click to five handlers by mode: subtype radio handlers of the edit AUTO and edit
 * IMMO helpers, a nested-button handler of the filter IMMO helper, a type radio handler of the
 * insert AUTO helper, and a private minus counter. The typed constructor fixes mode 2. The generic
 * constructor stores argument in ownerC and layout in ownerB, so in modes 0, 1 and 3 ownerC holds
 * the Context.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

/**
 * 四个 Object 字段的类型随 mode 而变，每个 case 按目标方法的形状逐个强转。
 */
public final class MixedClickListener implements View.OnClickListener {

    public final Object ownerA;
    public final Object ownerB;
    public final Object ownerC;
    public final Object ownerD;
    public final int mode;

    /**
     * Mode 2 is the only case that reads the slots in order A to D; every other case reads A, C,
     * B, D.
     */
    public MixedClickListener(AdaptiveScreenHelperFilterNewIMMO helper,
                              LinearLayout attributesFlex,
                              ToggleableRadioButtonWithNested nested,
                              RadioGridGroup group) {
        mode = 2;
        this.ownerA = helper;
        this.ownerB = attributesFlex;
        this.ownerC = nested;
        this.ownerD = group;
    }

    @Override
    public void onClick(View clickedView) {
        switch (mode) {
            // Modes 0 and 1 take the pojoAttributesGetV2_Edit AstAttribute from ownerD, while mode
            // 3 takes the pojoAttributesGetV2 type.
            case 0:
                AdaptiveScreenHelperEditNewAUTO.clickRadioViewSubType(
                        (AdaptiveScreenHelperEditNewAUTO) ownerA,
                        (Context) ownerC,
                        (LinearLayout) ownerB,
                        (AstAttribute) ownerD,
                        clickedView);
                return;
            case 1:
                AdaptiveScreenHelperEditNewIMMO.clickRadioViewSubType(
                        (AdaptiveScreenHelperEditNewIMMO) ownerA,
                        (Context) ownerC,
                        (LinearLayout) ownerB,
                        (AstAttribute) ownerD,
                        clickedView);
                return;
            case 2:
                AdaptiveScreenHelperFilterNewIMMO.onNestedButtonClick(
                        (AdaptiveScreenHelperFilterNewIMMO) ownerA,
                        (LinearLayout) ownerB,
                        (ToggleableRadioButtonWithNested) ownerC,
                        (RadioGridGroup) ownerD,
                        clickedView);
                return;
            case 3:
                ((AdaptiveScreenHelperInsertNewAUTO) ownerA).radioTypeClick(
                        (Context) ownerC,
                        (LinearLayout) ownerB,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) ownerD);
                return;
            // Mode 4 and any other value run the counter: ownerA is the count TextView, ownerC is
            // buttonRemove, ownerB is the attribute and ownerD is buttonAdd.
            default: // 4
                onCounterClick(
                        (TextView) ownerA,
                        (Button) ownerC,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) ownerB,
                        (Button) ownerD,
                        clickedView);
        }
    }

    /**
     * The insert BAZAR form's minus button: takes one off while the count is above 0.
     */
    private static void onCounterClick(TextView textNumber, Button buttonRemove,
                                       com.minovan.freeads.pojoAttributesGetV2.AstAttribute astAttribute,
                                       Button buttonAdd, View v) {
        // The text must parse as an int, or parseInt throws. With "2" the text becomes "1"; at "0"
        // it stays the same and only the not-possible message is announced, so this method never
        // takes the count below zero.
        if (Integer.parseInt(textNumber.getText().toString()) > 0) {
            textNumber.setText(String.valueOf(Integer.parseInt(textNumber.getText().toString()) - 1));
            // Both descriptions are rebuilt from the new count, appended directly to the
            // getAzAttribute value with no space between.
            buttonRemove.setContentDescription("increment " + astAttribute.getAzAttribute() + textNumber.getText());
            buttonAdd.setContentDescription("decrement " + astAttribute.getAzAttribute() + textNumber.getText());
            buttonAdd.announceForAccessibility("decrement " + astAttribute.getAzAttribute() + textNumber.getText());
        } else {
            buttonAdd.announceForAccessibility("decrement not possible " + astAttribute.getAzAttribute() + textNumber.getText());
        }
    }

    /**
     * The parameter order target, argument, layout, extra fills slots A, C, B, D, not A, B, C, D.
     */
    public MixedClickListener(Object target,
                              Object argument,
                              Object layout,
                              Object extra,
                              int mode) {
        this.mode = mode;
        this.ownerA = target;
        this.ownerC = argument;
        this.ownerB = layout;
        this.ownerD = extra;
    }
}
