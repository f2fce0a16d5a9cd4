/*
 * Routes a click on a locality label to one of three instance handlers on an
 * AdaptiveScreenHelperEditNewBAZAR, forwarding its stored views and context with the clicked view.
 * The five-argument constructor fixes mode 2, which selects the locality search. The six-argument
 * constructor takes the mode from its caller.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;

public final class BazarLocalityClickListener implements View.OnClickListener {

    public final int mode;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;

    public final TextViewLocality locality;
    public final AdaptiveScreenHelperEditNewBAZAR helper;

    /**
     * Mode 2 is used because 0 and 1 are taken by the map handlers here; any value outside 0 and 1
     * would also select the search.
     */
    public BazarLocalityClickListener(AdaptiveScreenHelperEditNewBAZAR helper, LinearLayout layout, LinearLayoutMainHolder holder, TextViewLocality locality, Context context) {
        mode = 2;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.locality = locality;
        this.context = context;
    }

    /**
     * Modes 0 and 1 open the map for the left and right address field, while 2 and every other
     * value open the locality search.
     */
    public BazarLocalityClickListener(AdaptiveScreenHelperEditNewBAZAR helper, LinearLayout layout, LinearLayoutMainHolder holder, Context context, TextViewLocality locality, int mode) {
        this.mode = mode;
        this.helper = helper;
        this.layout = layout;
        this.holder = holder;
        this.locality = locality;
        this.context = context;
    }

    /**
     * The handlers are instance methods of the stored helper.
     */
    @Override
    public final void onClick(View labelView) {
        switch (mode) {
            case 0 -> helper.openLocalityMapImpl(layout, holder, context, locality, labelView);
            case 1 -> helper.openLocalityMapFallbackImpl(layout, holder, context, locality, labelView);
            // The search handler takes locality before context, unlike the two map handlers above.
            default -> helper.openLocalityAutocompleteImpl(layout, holder, locality, context, labelView);
        }
    }
}
