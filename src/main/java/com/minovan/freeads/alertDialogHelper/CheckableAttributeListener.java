/*
 * Routes a compound button's checked change to the energy-class handler of either the IMMO edit
 * form or the IMMO insert form, chosen by the mode given at construction. The attribute is held as
 * Object because the two forms use different AstAttribute classes, and onCheckedChanged casts it
 * back.
 */
package com.minovan.freeads.alertDialogHelper;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

public final class CheckableAttributeListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final LinearLayoutMainHolder holder;
    public final LinearLayout layout;
    public final java.lang.Object attribute;

    public CheckableAttributeListener(LinearLayoutMainHolder holder, LinearLayout layout,
                                 Object attribute, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.layout = layout;
        this.attribute = attribute;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
        // Mode 0 casts attribute to the edit form's AstAttribute, and any other mode casts it to
        // the pojoAttributesGetV2 class, so pairing a mode with the other kind of attribute throws
        // ClassCastException when the box changes.
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewIMMO.onEnergyClassChecked(holder, layout, (AstAttribute) attribute, checkBox, checked);
                break;
            default:
                AdaptiveScreenHelperInsertNewIMMO.onEnergyClassChecked(holder, layout, (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) attribute, checkBox, checked);
                break;
        }
    }
}
