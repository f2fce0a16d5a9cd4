/*
 * Handles clicks on IMMO edit-form address fields by calling one of three static handlers of the
 * IMMO edit helper. Each handler is given the click context, the form layout, the helper instance,
 * the holder and the locality view. The five-argument constructor sets mode to 0, and the
 * six-argument one takes the caller's value.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.TextViewLocality;

public final class LocalityClickListener implements View.OnClickListener {

    public final int mode;
    public final LinearLayout layout;
    public final LinearLayoutMainHolder holder;
    public final Context context;
    public final TextViewLocality locality;
    /**
     * The handlers are static but still take this helper instance as a parameter, so the listener
     * carries it for them.
     */
    public final AdaptiveScreenHelperEditNewIMMO screenHelper;

    /**
     * This overload fixes mode 0, the locality search. The six-argument overload lists the context
     * before the locality and takes the mode explicitly, so passing 0 to it has the same effect.
     */
    public LocalityClickListener(AdaptiveScreenHelperEditNewIMMO screenHelper, LinearLayout layout,
                                 LinearLayoutMainHolder holder, TextViewLocality locality, Context context) {
        this.mode = 0;
        this.screenHelper = screenHelper;
        this.layout = layout;
        this.holder = holder;
        this.locality = locality;
        this.context = context;
    }

    public LocalityClickListener(AdaptiveScreenHelperEditNewIMMO screenHelper, LinearLayout layout,
                                 LinearLayoutMainHolder holder, Context context, TextViewLocality locality, int mode) {
        this.mode = mode;
        this.screenHelper = screenHelper;
        this.layout = layout;
        this.holder = holder;
        this.context = context;
        this.locality = locality;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 (the locality field) opens the locality search, mode 1 the map for the left
        // address field, and every other mode the map for the right one.
        switch (mode) {
            case 0:
                AdaptiveScreenHelperEditNewIMMO.clickTextViewLocality(context, v, layout, screenHelper, holder,
                        locality);
                break;
            case 1:
                AdaptiveScreenHelperEditNewIMMO.clickLocalityTextView(context, v, layout, screenHelper, holder,
                        locality);
                break;
            default:
                AdaptiveScreenHelperEditNewIMMO.clickLocalityTextViewRight(context, v, layout, screenHelper, holder,
                        locality);
                break;
        }
    }
}
