/*
 * Holds an insert AUTO helper together with the form layout, a holder, a Context and a locality
 * view. On click it calls one of two instance methods on that helper with those four objects. The
 * clicked view is never passed on, so the result depends only on the state captured at
 * construction.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;

/**
 * AdaptiveScreenHelperInsertNewAUTO 的地点相关点击，按 mode 转发到所存 helper 的对应方法。
 */
public final class InsertAutoClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: the five-argument form always gives 0, and the six-argument
     * form accepts any int.
     */
    public final int mode;
    public final AdaptiveScreenHelperInsertNewAUTO helper;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;
    public final TextViewLocality locality;

    /**
     * Mode 0 launches the locality autocomplete, and 1 or any other value calls showCountryMap.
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
     * Fixes mode 0. It differs from the six-argument form only in taking the locality before the
     * Context.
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
        // The handlers are instance methods of the stored helper.
        switch (mode) {
            // localityClick takes the locality before the Context, and showCountryMap takes it
            // after; apart from that, both receive the same four stored objects.
            case 0:
                helper.localityClick(
                        layout, holder, locality, context);
                return;
            case 1:
                helper.showCountryMap(
                        layout, holder, context, locality);
                return;
            default: // 2
                helper.showCountryMap(
                        layout, holder, context, locality);
        }
    }
}
