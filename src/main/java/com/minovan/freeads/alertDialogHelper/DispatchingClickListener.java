/*
 * Forwards a click to one of ten handlers picked by an int mode, casting the stored objects to the
 * types each handler expects and adding the clicked view. Three constructors fix the mode at 1, 2
 * or 5 and take typed arguments. The six-argument constructor takes any mode with untyped
 * arguments. Modes 7 and 8 run private static methods of this class: a plus counter bounded by a
 * maximum, and a main-type radio handler that can empty the helper's address views.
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
import com.minovan.freeads.customViews.TextViewLocality;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

/**
 * 按 mode 把点击转发给对应 AdaptiveScreenHelper* 的方法；各字段的实际类型随 mode 而变。
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * The four Object fields are slots whose content depends on the mode. For example, contextArg
     * is a Context in most modes but the Integer maximum in mode 7, and owner is a
     * LinearLayoutMainHolder in mode 2 but a Button in mode 7.
     */
    public final Object target;
    public final Object control;
    public final Object contextArg;
    public final Object payload;
    public final View owner;
    public final int mode;

    /**
     * Binds mode 1, onFlexboxLayoutClick: attributesFlexbox goes into owner and holderObj into
     * payload, which is where that case reads them back.
     */
    public DispatchingClickListener(FlexboxLayout flexboxLayout,
                                    ImageView clickBtn,
                                    Context context,
                                    LinearLayoutMainHolder holderObj,
                                    LinearLayout attributesFlexbox) {
        this.mode = 1;
        this.target = flexboxLayout;
        this.control = clickBtn;
        this.contextArg = context;
        this.payload = holderObj;
        this.owner = attributesFlexbox;
    }

    @Override
    public void onClick(View clickedView) {
        // Any mode outside 0 to 8, including negatives, reaches the default branch and calls
        // AdaptiveScreenHelperInsertNewIMMO.handleDurationClick.
        switch (mode) {
            // Modes 0, 3, 4, 8 and the default read the slots in the same roles: target is the
            // helper, owner is the parent layout, control is the radio button and payload is the
            // attribute.
            case 0:
                AdaptiveScreenHelperEditNewAUTO.onNestedRadioClick(
                        (AdaptiveScreenHelperEditNewAUTO) target, (Context) contextArg, (LinearLayout) owner,
                        (ToggleableRadioButtonWithNested) control,
                        (AstAttribute) payload, clickedView);
                break;
            case 1:
                AdaptiveScreenHelperEditNewAUTO.onFlexboxLayoutClick(
                        (FlexboxLayout) target, (ImageView) control, (Context) contextArg,
                        (LinearLayoutMainHolder) payload, (LinearLayout) owner, clickedView);
                break;
            case 2:
                // Mode 2 reads owner as the LinearLayoutMainHolder and control as the TextView,
                // matching how the mode-2 constructor stores them.
                AdaptiveScreenHelperEditNewAUTO.onAttributeTextClick(
                        (AdaptiveScreenHelperEditNewAUTO) target, (LinearLayoutMainHolder) owner,
                        (Context) contextArg, (AstAttribute) payload, (TextView) control, clickedView);
                break;
            case 3:
                AdaptiveScreenHelperEditNewBAZAR.onRadioMainTypeChecked(
                        (AdaptiveScreenHelperEditNewBAZAR) target, (Context) contextArg, (LinearLayout) owner,
                        (ToggleableRadioButtonWithNested) control, (AstAttribute) payload, clickedView);
                break;
            case 4:
                AdaptiveScreenHelperEditNewIMMO.clickRadioDuration(
                        (AdaptiveScreenHelperEditNewIMMO) target, (Context) contextArg, (LinearLayout) owner,
                        (ToggleableRadioButtonWithNested) control, (AstAttribute) payload, clickedView);
                break;
            // Mode 5 keeps the holder in control and the locality view in payload, the places the
            // mode-5 constructor puts them.
            case 5:
                ((AdaptiveScreenHelperFilterNewBAZAR) target).handleLocalityClick(
                        (LinearLayout) owner,
                        (LinearLayoutMainHolder) control,
                        (TextViewLocality) payload, (Context) contextArg, clickedView);
                break;
            // Mode 6 passes no clicked view, and its attribute is the pojoAttributesGetV2 type
            // rather than the pojoAttributesGetV2_Edit type imported at the top.
            case 6:
                ((AdaptiveScreenHelperInsertNewAUTO) target).radioNestedClick(
                        (Context) contextArg, (LinearLayout) owner,
                        (ToggleableRadioButtonWithNested) control,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) payload);
                break;
            // Mode 7 needs contextArg to hold the Integer maximum and owner and payload to hold
            // the two buttons. No typed constructor sets mode 7, so it comes only through the
            // six-argument one.
            case 7:
                onCounterClickWithStep(
                        (TextView) target, (Integer) contextArg, (Button) owner,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) control,
                        (Button) payload, clickedView);
                break;
            case 8:
                onNestedRadioClick(
                        (AdaptiveScreenHelperInsertNewBAZAR) target, (Context) contextArg, (LinearLayout) owner,
                        (ToggleableRadioButtonWithNested) control,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) payload,
                        clickedView);
                break;
            default:
                ((AdaptiveScreenHelperInsertNewIMMO) target).handleDurationClick(
                        (Context) contextArg, (LinearLayout) owner,
                        (ToggleableRadioButtonWithNested) control,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) payload,
                        clickedView);
                break;
        }
    }

    /**
     * The insert BAZAR form's plus button: adds one while the count is below max.
     */
    private static void onCounterClickWithStep(TextView textNumber, Integer finalMax, Button buttonRemove,
                                               com.minovan.freeads.pojoAttributesGetV2.AstAttribute astAttribute,
                                               Button buttonAdd, View v) {
        // The text must parse as an int, or parseInt throws NumberFormatException. finalMax is
        // unboxed here, so it must not be null. With text "3" and max 5 the text becomes "4"; at
        // "5" the text is left alone and only the not-possible message is announced.
        if (Integer.parseInt(textNumber.getText().toString()) < finalMax) {
            textNumber.setText(String.valueOf(Integer.parseInt(textNumber.getText().toString()) + 1));
            // The descriptions and the announcement are built after setText, so they carry the new
            // count, appended directly to the getAzAttribute value with no space between.
            buttonRemove.setContentDescription("increment " + astAttribute.getAzAttribute() + textNumber.getText());
            buttonAdd.setContentDescription("decrement " + astAttribute.getAzAttribute() + textNumber.getText());
            buttonRemove.announceForAccessibility("increment " + astAttribute.getAzAttribute() + textNumber.getText());
        } else {
            buttonAdd.announceForAccessibility("increment not possible " + astAttribute.getAzAttribute() + textNumber.getText());
        }
    }

    /**
     * The insert BAZAR form's main-type option click: hides the keyboard, shows or hides the
     * dependents and, for type 602, empties the helper's address views.
     */
    private static void onNestedRadioClick(AdaptiveScreenHelperInsertNewBAZAR helper, Context context, LinearLayout parent,
                                           ToggleableRadioButtonWithNested radioButton,
                                           com.minovan.freeads.pojoAttributesGetV2.AstAttribute astAttribute, View v) {
        // Calling clearFocus on a ViewGroup also clears focus from whichever descendant holds it,
        // so no field inside the parent stays focused while hide_showChild changes the dependent
        // views.
        helper.closeKeyboard(context);
        parent.clearFocus();
        helper.hide_showChild(parent, radioButton);
        // Only an attribute of type 602 empties the address views. Each null view is skipped, and
        // tvLocality loses both its text and its stored AstLocality.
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
                helper.tvLocality.setAstLocality(null);
            }
        }
    }

    /**
     * Binds mode 2, onAttributeTextClick, storing the holder in owner and the TextView in control.
     */
    public DispatchingClickListener(AdaptiveScreenHelperEditNewAUTO helper,
                                    LinearLayoutMainHolder holder,
                                    Context context,
                                    AstAttribute attribute,
                                    TextView textView) {
        this.mode = 2;
        this.target = helper;
        this.owner = holder;
        this.contextArg = context;
        this.payload = attribute;
        this.control = textView;
    }

    /**
     * Binds mode 5. The parameters come in a different order from the slots they fill, so check
     * which field each one lands in before reordering.
     */
    public DispatchingClickListener(AdaptiveScreenHelperFilterNewBAZAR helper,
                                    LinearLayout layout,
                                    LinearLayoutMainHolder holder,
                                    TextViewLocality locality,
                                    Context context) {
        this.mode = 5;
        this.target = helper;
        this.owner = layout;
        this.control = holder;
        this.payload = locality;
        this.contextArg = context;
    }

    /**
     * The general constructor for every other mode. Nothing checks the arguments against the casts
     * of the chosen mode, so a mismatch throws ClassCastException only when the view is clicked.
     */
    public DispatchingClickListener(Object target, Object contextArg, View owner, Object control, Object payload,
                                    int mode) {
        this.mode = mode;
        this.target = target;
        this.contextArg = contextArg;
        this.owner = owner;
        this.control = control;
        this.payload = payload;
    }
}
