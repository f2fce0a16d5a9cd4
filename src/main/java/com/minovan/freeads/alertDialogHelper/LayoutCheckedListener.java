/*
 * Forwards a RadioGridGroup's checked id, together with the form layout and holder, to a static
 * handler of the IMMO edit or insert helper picked by mode. Mode 0 is the edit form's main type,
 * and 1, 2 and 3 are the insert form's sub type, main type and duration. Any other value reaches
 * the insert form's type handler.
 */
package com.minovan.freeads.alertDialogHelper;

import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;

public final class LayoutCheckedListener implements RadioGridGroup.OnCheckedChangeListener {

    public final int mode;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;

    public LayoutCheckedListener(LinearLayout layout, LinearLayoutMainHolder holder, int mode) {
        this.mode = mode;
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGridGroup group, int checkedId) {
        // The mode is never range-checked, so a value such as 7 behaves exactly like 4 and reaches
        // onTypeCheckedChanged.
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewIMMO.checkRadioMainType(layout, holder, group, checkedId);
                break;
            case 1:
                AdaptiveScreenHelperInsertNewIMMO.onSubTypeCheckedChanged(layout, holder, group, checkedId);
                break;
            case 2:
                AdaptiveScreenHelperInsertNewIMMO.onMainTypeCheckedChanged(layout, holder, group, checkedId);
                break;
            case 3:
                AdaptiveScreenHelperInsertNewIMMO.onDurationCheckedChanged(layout, holder, group, checkedId);
                break;
            default:
                AdaptiveScreenHelperInsertNewIMMO.onTypeCheckedChanged(layout, holder, group, checkedId);
                break;
        }
    }
}
