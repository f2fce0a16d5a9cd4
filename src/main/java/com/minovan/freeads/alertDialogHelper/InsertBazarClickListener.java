package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;

/**
 * AdaptiveScreenHelperInsertNewBAZAR 的地点相关点击，按 mode 转发到对应静态方法。
 */
public final class InsertBazarClickListener implements View.OnClickListener {
    public final int mode;
    public final AdaptiveScreenHelperInsertNewBAZAR helper;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;
    public final TextViewLocality locality;

    /**
     * Mode 0 launches the locality autocomplete, 1 calls showCountryMap, and any other value calls
     * showCountryMapOnClick.
     */
    public InsertBazarClickListener(AdaptiveScreenHelperInsertNewBAZAR helper,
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
     * Always mode 2. InsertAutoClickListener's constructor with the same parameter shape sets mode
     * 0 instead.
     */
    public InsertBazarClickListener(AdaptiveScreenHelperInsertNewBAZAR aShB,
                                    LinearLayout layout,
                                    LinearLayoutMainHolder holder,
                                    TextViewLocality edtEventLocation,
                                    Context context) {
        mode = 2;
        this.helper = aShB;
        this.layout = layout;
        this.holder = holder;
        this.locality = edtEventLocation;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // All three handlers take the same six arguments in the same order. Any mode other than 0
        // or 1 uses the last one.
        switch (mode) {
            case 0:
                AdaptiveScreenHelperInsertNewBAZAR.launchLocalityAutocomplete(
                        context, v, layout, helper, holder, locality);
                return;
            case 1:
                AdaptiveScreenHelperInsertNewBAZAR.showCountryMap(
                        context, v, layout, helper, holder, locality);
                return;
            default: // 2
                AdaptiveScreenHelperInsertNewBAZAR.showCountryMapOnClick(
                        context, v, layout, helper, holder, locality);
        }
    }
}
