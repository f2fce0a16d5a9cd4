/*
 * Forwards a clear click to one of two static methods of AdaptiveScreenHelperEditNewAUTO. The
 * constructor used decides which: the flexbox-first constructor sets mode 0, which calls
 * onModelClear, and the holder-first constructor sets mode 1, which calls onOptionsClear. Both
 * methods receive the same four stored objects plus the clicked view, each in its own parameter
 * order.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;

/**
 * Both constructors take the same four types, and only the parameter order tells them apart, so
 * putting the holder first selects the other handler.
 */
public final class FlexboxClickListener implements View.OnClickListener {
    public final int mode;
    public final FlexboxLayout flexbox;
    public final ImageView image;
    public final Context context;
    public final LinearLayoutMainHolder holder;

    public FlexboxClickListener(FlexboxLayout flexboxLayout,
                                ImageView clickBtn,
                                Context context,
                                LinearLayoutMainHolder holderObj) {
        mode = 0;
        this.flexbox = flexboxLayout;
        this.image = clickBtn;
        this.context = context;
        this.holder = holderObj;
    }

    public FlexboxClickListener(LinearLayoutMainHolder holder,
                                FlexboxLayout flexboxLayout,
                                ImageView clickBtn,
                                Context context) {
        mode = 1;
        this.holder = holder;
        this.flexbox = flexboxLayout;
        this.image = clickBtn;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewAUTO.onModelClear(flexbox, image, context, holder, view);
                return;
            // Mode can only be 0 or 1 here, since no constructor takes it as a parameter.
            default: // 1
                AdaptiveScreenHelperEditNewAUTO.onOptionsClear(holder, flexbox, image, context, view);
        }
    }
}
