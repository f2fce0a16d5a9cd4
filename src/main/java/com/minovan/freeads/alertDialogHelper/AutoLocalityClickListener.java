/*
 * Routes a click on a locality label to one of three handlers on an
 * AdaptiveScreenHelperEditNewAUTO. It passes along the stored layout, holder, locality view and
 * context plus the clicked view. The five-argument constructor always selects mode 0, while the
 * six-argument one, told apart by its argument order, takes the mode from the caller.
 */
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
     * Fixes mode at 0, so a listener built this way only ever opens the locality search.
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
     * Mode 0 opens the locality search, mode 1 the map for the left address field, and any other
     * value, negative included, the map for the right one.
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
     * The handlers are instance methods of the stored helper.
     */
    @Override
    public final void onClick(View labelView) {
        switch (mode) {
            case 0 -> helper.onLocalityClick(layout, holder, locality, context, labelView);
            // Both map handlers take context before locality, the reverse of the search handler's
            // argument order.
            case 1 -> helper.openMapForCountry(layout, holder, context, locality, labelView);
            default -> helper.openMapForCountryFromRight(layout, holder, context, locality, labelView);
        }
    }
}
