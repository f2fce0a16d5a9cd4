package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;

public final class ImmoLocalityClickListener implements View.OnClickListener {

    public final int mode;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;

    public final TextViewLocality locality;
    public final AdaptiveScreenHelperInsertNewIMMO helper;

    /**
     * This constructor always uses mode 0. The two constructors put context and localityLabel in
     * swapped positions, which keeps their overloads distinct.
     */
    public ImmoLocalityClickListener(AdaptiveScreenHelperInsertNewIMMO helper, LinearLayout mainFlexLayout, LinearLayoutMainHolder mainHolder, TextViewLocality localityLabel, Context context) {
        mode = 0;
        this.helper = helper;
        this.layout = mainFlexLayout;
        this.holder = mainHolder;
        this.locality = localityLabel;
        this.context = context;
    }

    /**
     * Modes 0 and 1 pick their own handler, and any other value, negative included, runs
     * onLocalityClickMode2.
     */
    public ImmoLocalityClickListener(AdaptiveScreenHelperInsertNewIMMO helper, LinearLayout mainFlexLayout, LinearLayoutMainHolder mainHolder, Context context, TextViewLocality localityLabel, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.layout = mainFlexLayout;
        this.holder = mainHolder;
        this.context = context;
        this.locality = localityLabel;
    }

    /**
     * The handlers are static on AdaptiveScreenHelperInsertNewIMMO, so the stored helper instance
     * is passed to them as an argument.
     */
    @Override
    public final void onClick(View labelView) {
        switch (mode) {
            case 0 -> AdaptiveScreenHelperInsertNewIMMO.onLocalityClickMode0(context, labelView, layout, helper, holder, locality);
            case 1 -> AdaptiveScreenHelperInsertNewIMMO.onLocalityClickMode1(context, labelView, layout, helper, holder, locality);
            default -> AdaptiveScreenHelperInsertNewIMMO.onLocalityClickMode2(context, labelView, layout, helper, holder, locality);
        }
    }
}
