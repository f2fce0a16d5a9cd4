package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;

public final class AutoLocalityClickListener implements View.OnClickListener {

    public final int mode;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;

    public final TextViewLocality locality;
    public final AdaptiveScreenHelperEditNewAUTO helper;

    /**
     * This constructor always uses mode 0. Context and locality swap places between the two
     * constructors, which keeps the overloads distinct.
     */
    public AutoLocalityClickListener(AdaptiveScreenHelperEditNewAUTO helper, LinearLayout layout, LinearLayoutMainHolder holder, TextViewLocality locality, Context context) {
        mode = 0;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.locality = locality;
        this.context = context;
    }

    /**
     * Modes 0 and 1 have their own handler, and any other value, negative included, runs
     * onLocalityClickMode2.
     */
    public AutoLocalityClickListener(AdaptiveScreenHelperEditNewAUTO helper, LinearLayout layout, LinearLayoutMainHolder holder,Context context, TextViewLocality locality, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.context = context;
        this.locality = locality;
    }

    /**
     * The handlers are static, so the stored helper is passed along to them as an argument.
     */
    @Override
    public final void onClick(View labelView) {
        switch (mode) {
            case 0 -> AdaptiveScreenHelperEditNewAUTO.onLocalityClickMode0(context, labelView, layout, helper, holder, locality);
            case 1 -> AdaptiveScreenHelperEditNewAUTO.onLocalityClickMode1(context, labelView, layout, helper, holder, locality);
            default -> AdaptiveScreenHelperEditNewAUTO.onLocalityClickMode2(context, labelView, layout, helper, holder, locality);
        }
    }
}
