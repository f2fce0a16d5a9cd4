/*
 * Relays a RadioGridGroup check change to a static handler picked by mode. It passes the options
 * layout, the holder of the changed attribute, the stored root group and the group that fired. The
 * insert-bazar handler walks every LinearLayoutMainHolder child of the layout and reads that
 * child's conditions. Only conditions whose ref attribute equals the changed holder's id affect
 * required marks and visibility. It works first against the old value kept on the root group, and
 * then, unless the check was cleared, against the new value, which it records in the holder and
 * the group.
 */
package com.minovan.freeads.alertDialogHelper;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.adapter.AdapterViewUtils;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.pojoAttributesGetV2.AstCondition;

/**
 * Routes a check change to one screen helper chosen by mode. Modes 0 to 4 each have their own
 * target, and every other value, negative included, goes to the insert-bazar handler below.
 */
public final class RadioGroupCheckListener implements RadioGridGroup.OnCheckedChangeListener {
    public final int mode;

    public final LinearLayout layout;

    public final LinearLayoutMainHolder holder;

    public final RadioGridGroup group;

    public RadioGroupCheckListener(LinearLayout optionsListHolder, LinearLayoutMainHolder mainHolder, RadioGridGroup rootRadioGroup, int mode) {
        this.mode = mode;
        this.layout = optionsListHolder;
        this.holder = mainHolder;
        this.group = rootRadioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGridGroup group, int checkedId) {
        switch (mode) {
            // this.group is the root group given at construction and group is the one that fired;
            // both are forwarded because they can differ.
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onRadioGroupChecked(layout, holder, this.group, group, checkedId);
            case 1 -> AdaptiveScreenHelperEditNewBAZAR.onRadioGroupChecked(layout, holder, this.group, group, checkedId);
            case 2 -> AdaptiveScreenHelperFilterNewAUTO.onRadioGroupSelected(layout, holder, this.group, group, checkedId);
            case 3 -> AdaptiveScreenHelperFilterNewIMMO.updateRadioSubTypeConditions(layout, holder, this.group, group, checkedId);
            case 4 -> AdaptiveScreenHelperFilterNewIMMO.updateRadioMainTypeConditions(layout, holder, this.group, group, checkedId);
            default -> onRadioGroupChecked(layout, holder, this.group, group, checkedId);
        }
    }

    /**
     * The insert BAZAR form's type grid (602, 611 to 613): stores the chosen value, moves the
     * required marks and shows or hides the dependents of the old and the new value.
     */
    static void onRadioGroupChecked(LinearLayout parent, LinearLayoutMainHolder linearLayoutMainHolder,
                                    RadioGridGroup radioGroup, RadioGridGroup group, int i) {
        // Stays 0 throughout: it becomes the type of the stored value and is also the number
        // passed where the marking pass passes 1.
        Integer iType = 0;
        // Mark dependent attributes as required
        for (int j = 0; j < parent.getChildCount(); j++) {
            if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                // Holders with no required flag are skipped by both marking passes but still take
                // part in the visibility passes.
                if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0
                        && linearLayoutMain.getbRequired() != null) {
                    for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                        // Any value of this attribute counts here, so every dependent whose flag
                        // is not already 1 is marked, whichever option was chosen.
                        if (linearLayoutMain.getAstConditions().get(y).getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                && linearLayoutMain.getTvTitle() != null && linearLayoutMain.getbRequired() != 1) {
                            // Called with 1 here, while the removal pass below passes iType, which
                            // is 0; the asterisk joined here is the one that pass strips.
                            AdapterViewUtils.setConcatenatedText(AdapterViewUtils.setRequiredAndGetTitle(1, linearLayoutMain), "*", linearLayoutMain.getTvTitle());
                        }
                    }
                }
            }
        }
        // Show again the attributes hidden by the previous value
        for (int j = 0; j < parent.getChildCount(); j++) {
            if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0) {
                    for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                        AstCondition condition = linearLayoutMain.getAstConditions().get(y);
                        // radioGroup is the stored root group, not the one that fired, and its
                        // value is still the previous selection because setiValue runs only at the
                        // end of the else branch. For example, switching from 3 to 5 first shows
                        // again the dependents tied to 3.
                        if (condition.getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                && condition.getIRefValue().equals(radioGroup.getiValue())) {
                            linearLayoutMain.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // With checkedId -1 the holder's value is dropped and the group's stored value is left
        // unchanged, so the next check still shows again what the old value hid.
        if (i == -1) {
            linearLayoutMainHolder.setAstValue(null);
            for (int j = 0; j < parent.getChildCount(); j++) {
                if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                    if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0) {
                        for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                            AstCondition condition = linearLayoutMain.getAstConditions().get(y);
                            if (condition.getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                    && condition.getIRefValue().equals(radioGroup.getiValue())) {
                                linearLayoutMain.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
            AdapterViewUtils.logWithInt("onCheckedChanged: ", i, "sasasas333333");
        } else {
            Log.d("sasasas333333", "onCheckedChanged: two " + i);
            // Stores a create-side AstValue with type 0, the checked id as its value and bValue
            // true; setIndex gets the same id, so checking 7 stores value 7 and index 7.
            com.minovan.freeads.pojoItemCreateV2.AstValue astValue = new com.minovan.freeads.pojoItemCreateV2.AstValue();
            astValue.setIType(iType);
            astValue.setIValue(i);
            astValue.setBValue(true);
            linearLayoutMainHolder.setAstValue(astValue);
            linearLayoutMainHolder.setIndex(i);
            // Remove the required mark from attributes depending on the selected value
            for (int j = 0; j < parent.getChildCount(); j++) {
                if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                    if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0
                            && linearLayoutMain.getbRequired() != null) {
                        for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                            AstCondition condition = linearLayoutMain.getAstConditions().get(y);
                            // Here the ref value must equal the new id, so only dependents of the
                            // chosen option lose the mark. With dependents A on 3 and B on 5,
                            // choosing 5 marks A and B, then unmarks B.
                            if (condition.getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                    && condition.getIRefValue() == i && linearLayoutMain.getTvTitle() != null) {
                                // The pattern matches a literal asterisk, so a title such as Size*
                                // becomes Size.
                                String title = AdapterViewUtils.setRequiredAndReplaceInTitle(linearLayoutMain, iType, "\\*", "");
                                linearLayoutMain.getTvTitle().setText(title);
                            }
                        }
                    }
                }
            }
            // Recorded only now, after the show pass has used the old value, so the next change
            // shows again what this one is about to hide.
            radioGroup.setiValue(i);
            // Hide the attributes bound to the selected value
            for (int j = 0; j < parent.getChildCount(); j++) {
                if (parent.getChildAt(j) instanceof LinearLayoutMainHolder) {
                    LinearLayoutMainHolder linearLayoutMain = (LinearLayoutMainHolder) parent.getChildAt(j);
                    if (linearLayoutMain.getAstConditions() != null && linearLayoutMain.getAstConditions().size() != 0) {
                        for (int y = 0; y < linearLayoutMain.getAstConditions().size(); y++) {
                            AstCondition condition = linearLayoutMain.getAstConditions().get(y);
                            if (condition.getIRefAttributeId().equals(linearLayoutMainHolder.getiAttributeId())
                                    && condition.getIRefValue().equals(i)) {
                                // This runs after the show pass, so a holder tied to both the old
                                // and the new value ends up hidden.
                                linearLayoutMain.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }
}
