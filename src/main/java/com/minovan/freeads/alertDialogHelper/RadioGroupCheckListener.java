package com.minovan.freeads.alertDialogHelper;

import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;

/**
 * Routes a check change to one screen helper chosen by mode. Modes 0 to 4 each have their own
 * target, and every other value, negative included, goes to the insert-bazar helper.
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
            // Both groups are passed on: this.group is the one fixed at construction, and group is
            // the one that fired the event.
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onRadioGroupChecked(layout, holder, this.group, group, checkedId);
            case 1 -> AdaptiveScreenHelperEditNewBAZAR.onRadioGroupChecked(layout, holder, this.group, group, checkedId);
            case 2 -> AdaptiveScreenHelperFilterNewAUTO.onRadioGroupChecked(layout, holder, this.group, group, checkedId);
            case 3 -> AdaptiveScreenHelperFilterNewIMMO.onRadioGroupCheckedMode3(layout, holder, this.group, group, checkedId);
            case 4 -> AdaptiveScreenHelperFilterNewIMMO.onRadioGroupCheckedMode4(layout, holder, this.group, group, checkedId);
            default -> AdaptiveScreenHelperInsertNewBAZAR.onRadioGroupChecked(layout, holder, this.group, group, checkedId);
        }
    }
}
