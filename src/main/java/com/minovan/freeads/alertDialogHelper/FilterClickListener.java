/*
 * Forwards an option click, by mode, to a handler of the edit BAZAR, filter AUTO, filter BAZAR or
 * insert BAZAR screen. The stored target and attribute are cast to the types that handler needs.
 * Mode 0 expects the Edit package's AstAttribute, and modes 1 and 4 the plain one. Modes 2 and 3
 * expect a ToggleableRadioButtonWithNested. Every other mode expects an
 * AdaptiveScreenHelperInsertNewBAZAR with a plain AstAttribute.
 */
package com.minovan.freeads.alertDialogHelper;

import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;

public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public final LinearLayout layout;
    public final Object attribute;

    /**
     * Nothing is checked here; a target or attribute of the wrong type for the mode fails only
     * when the view is clicked.
     */
    public FilterClickListener(Object target, LinearLayout layout, Object astAttribute, int mode) {
        this.mode = mode;
        this.target = target;
        this.layout = layout;
        this.attribute = astAttribute;
    }


    @Override
    public final void onClick(View optionView) {
        switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewBAZAR.onAttributeClick((AdaptiveScreenHelperEditNewBAZAR)target, this.layout, (com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute) attribute, optionView);
            case 1 -> AdaptiveScreenHelperFilterNewAUTO.onLocationCleared((AdaptiveScreenHelperFilterNewAUTO) target, layout, (AstAttribute) attribute, optionView);
            case 2 -> AdaptiveScreenHelperFilterNewAUTO.onNestedRadioClicked((AdaptiveScreenHelperFilterNewAUTO) target, layout, ((ToggleableRadioButtonWithNested) attribute), optionView);
            case 3 -> ((AdaptiveScreenHelperFilterNewBAZAR) target).handleMainTypeClick(layout, ((ToggleableRadioButtonWithNested) attribute), optionView);
            case 4 -> ((AdaptiveScreenHelperFilterNewBAZAR) target).handleRadioTypeClear(layout, ((AstAttribute) attribute), optionView);
            default -> onAttributeClick((AdaptiveScreenHelperInsertNewBAZAR) target, layout, (AstAttribute) attribute, optionView);
        }
    }

    /**
     * The insert BAZAR form's type-grid option click: drops the form's focus and, for type 602,
     * empties the helper's address views.
     */
    private static void onAttributeClick(AdaptiveScreenHelperInsertNewBAZAR helper, LinearLayout parent, AstAttribute astAttribute, View v) {
        // Clearing focus on the parent layout takes it off whichever child field held it, before
        // any address field is emptied.
        parent.clearFocus();
        // Only type 602 clears the address, and other types stop after the focus change. Each view
        // is null-checked on its own, so a form that built only some address fields still has
        // those emptied.
        if (astAttribute.getIType() == 602) {
            if (helper.tvZipCode != null) {
                helper.tvZipCode.setText(null);
            }
            if (helper.tvNumber != null) {
                helper.tvNumber.setText(null);
            }
            if (helper.tvStreet != null) {
                helper.tvStreet.setText(null);
            }
            if (helper.tvLocality != null) {
                helper.tvLocality.setText(null);
                // Besides the visible text, the locality view's stored locality object is set to
                // null, so no earlier selection stays attached to it.
                helper.tvLocality.setAstLocality(null);
            }
        }
    }
}
