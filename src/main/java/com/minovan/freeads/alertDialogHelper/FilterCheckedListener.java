/*
 * Forwards a RadioGridGroup's checked change to an instance of the BAZAR filter helper, either to
 * its current-location handler or to its radio-type handler. Which one runs depends on the
 * constructor that built the listener. Each constructor stores different objects in the shared
 * view and attribute fields and sets mode to match, so onCheckedChanged can cast them back to the
 * types that were stored.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;

public final class FilterCheckedListener implements RadioGridGroup.OnCheckedChangeListener {

    public final int mode;
    public final LinearLayout layout;
    public final View view;
    public final Object attribute;
    public final RadioGridGroup group;
    public final AdaptiveScreenHelperFilterNewBAZAR screenHelper;

    public FilterCheckedListener(AdaptiveScreenHelperFilterNewBAZAR screenHelper, LinearLayout layout,
                                 LinearLayoutMainHolder holder, RadioGridGroup group, AstAttribute attribute) {
        // Mode 1 marks this layout of the fields: the holder goes into view and the AstAttribute
        // into attribute, and the default branch casts both back.
        this.mode = 1;
        this.screenHelper = screenHelper;
        this.layout = layout;
        this.view = holder;
        this.group = group;
        this.attribute = attribute;
    }

    public FilterCheckedListener(AdaptiveScreenHelperFilterNewBAZAR screenHelper,
                                 ToggleableRadioButtonWithNested radioButton, LinearLayout layout,
                                 Context context, RadioGridGroup group) {
        // Mode 0 marks this layout of the fields: the radio button goes into view and the Context
        // into attribute, which the mode 0 branch casts back.
        this.mode = 0;
        this.screenHelper = screenHelper;
        this.view = radioButton;
        this.layout = layout;
        this.attribute = context;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(RadioGridGroup group, int checkedId) {
        switch (mode) {
            case 0:
                // Both the group captured at construction and the group passed to the callback are
                // forwarded, so the handler sees the stored group alongside the one that fired.
                screenHelper.handleCurrentLocationChecked(
                        (ToggleableRadioButtonWithNested) view, layout, (Context) attribute,
                        this.group, group, checkedId);
                break;
            default:
                screenHelper.handleRadioTypeChecked(layout,
                        (LinearLayoutMainHolder) view, this.group, (AstAttribute) attribute,
                        group, checkedId);
                break;
        }
    }
}
