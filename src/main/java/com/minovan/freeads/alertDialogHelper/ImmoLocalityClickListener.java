/*
 * Routes a click on a locality label of the insert IMMO form to the locality search or the country
 * map on the stored AdaptiveScreenHelperInsertNewIMMO. It forwards the stored views and context
 * together with the clicked view. The five-argument constructor fixes mode 0. The six-argument one
 * takes context before the label and takes the mode from its caller.
 */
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
     * Always produces a search listener, because mode is fixed at 0.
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
     * Mode 0 opens the locality search, and any other value, negative included, the country map.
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
     * The handlers are instance methods of the stored AdaptiveScreenHelperInsertNewIMMO.
     */
    @Override
    public final void onClick(View labelView) {
        switch (mode) {
            case 0 -> helper.openLocalitySearch(layout, holder, locality, context, labelView);
            // Mode 1 and the default make the identical call, so modes 1, 2 and -1 all open the
            // country map.
            case 1 -> helper.openCountryMap(layout, holder, context, locality, labelView);
            default -> helper.openCountryMap(layout, holder, context, locality, labelView);
        }
    }
}
