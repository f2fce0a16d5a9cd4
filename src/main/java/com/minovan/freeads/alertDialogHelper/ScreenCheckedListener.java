/*
 * Forwards a RadioGridGroup's checked change to one of the IMMO edit helper's static radio
 * handlers, passing the helper instance, form layout and holder stored at construction. Mode 0
 * handles duration, mode 1 view type, and any other value view sub type. The mode is final, so
 * each instance serves one kind of group.
 */
package com.minovan.freeads.alertDialogHelper;

import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;

public final class ScreenCheckedListener implements RadioGridGroup.OnCheckedChangeListener {

    public final int mode;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final AdaptiveScreenHelperEditNewIMMO screenHelper;

    public ScreenCheckedListener(AdaptiveScreenHelperEditNewIMMO screenHelper, LinearLayout layout,
                                 LinearLayoutMainHolder holder, int mode) {
        this.mode = mode;
        this.screenHelper = screenHelper;
        this.layout = layout;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGridGroup group, int checkedId) {
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewIMMO.checkRadioDuration(screenHelper, layout, holder, group, checkedId);
                break;
            case 1:
                AdaptiveScreenHelperEditNewIMMO.checkRadioViewType(screenHelper, layout, holder, group, checkedId);
                break;
            default:
                AdaptiveScreenHelperEditNewIMMO.checkRadioViewSubType(screenHelper, layout, holder, group, checkedId);
                break;
        }
    }
}
