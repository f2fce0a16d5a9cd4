package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;

/**
 * AdaptiveScreenHelperInsertNewAUTO 的地点相关点击，按 mode 转发到对应静态方法。
 */
public final class InsertAutoClickListener implements View.OnClickListener {
    public final int mode;
    public final AdaptiveScreenHelperInsertNewAUTO helper;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;
    public final TextViewLocality locality;

    /**
     * Mode 0 launches the locality autocomplete, 1 calls showCountryMap, and any other value calls
     * showCountryMapOnClick.
     */
    public InsertAutoClickListener(AdaptiveScreenHelperInsertNewAUTO helper,
                                   LinearLayout layout,
                                   LinearLayoutMainHolder holder,
                                   Context context,
                                   TextViewLocality locality,
                                   int mode) {
        this.mode = mode;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.context = context;
        this.locality = locality;
    }

    /**
     * Always mode 0. Locality comes before context here, the reverse of the six-argument
     * constructor.
     */
    public InsertAutoClickListener(AdaptiveScreenHelperInsertNewAUTO helper,
                                   LinearLayout layout,
                                   LinearLayoutMainHolder holder,
                                   TextViewLocality locality,
                                   Context context) {
        mode = 0;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.locality = locality;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // All three handlers take the same six arguments in the same order, so mode only changes
        // which method is called.
        switch (mode) {
            case 0:
                AdaptiveScreenHelperInsertNewAUTO.launchLocalityAutocomplete(
                        context, v, layout, helper, holder, locality);
                return;
            case 1:
                AdaptiveScreenHelperInsertNewAUTO.showCountryMap(
                        context, v, layout, helper, holder, locality);
                return;
            default: // 2
                AdaptiveScreenHelperInsertNewAUTO.showCountryMapOnClick(
                        context, v, layout, helper, holder, locality);
        }
    }
}
