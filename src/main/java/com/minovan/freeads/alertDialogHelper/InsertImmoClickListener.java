/*
 * Binds an insert IMMO helper to the context, layout, radio group, nested radio button, holder and
 * attribute of one option. On click it passes all of them plus the clicked view to one of three
 * helper methods picked by mode. The listener keeps no state of its own beyond these final
 * references.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.customViews.RadioGridGroup;
import com.minovan.freeads.customViews.ToggleableRadioButtonWithNested;
import com.minovan.freeads.pojoAttributesGetV2.AstAttribute;

/**
 * AdaptiveScreenHelperInsertNewIMMO 的单选点击，按 mode 转发。
 *
 * mode 对照：0 ← handleSubTypeClick  1 ← handleMainTypeClick  其余 ← handleTypeClick
 */
public final class InsertImmoClickListener implements View.OnClickListener {
    /**
     * mode is final, so a given listener always calls the same handler.
     */
    public final int mode;
    public final AdaptiveScreenHelperInsertNewIMMO helper;
    public final Context context;
    public final LinearLayout layout;
    public final RadioGridGroup group;
    public final ToggleableRadioButtonWithNested nested;
    public final LinearLayoutMainHolder holder;
    public final AstAttribute attribute;

    /**
     * The only constructor takes mode last and accepts any int; no value is rejected.
     */
    public InsertImmoClickListener(AdaptiveScreenHelperInsertNewIMMO helper,
                                   Context context,
                                   LinearLayout layout,
                                   RadioGridGroup group,
                                   ToggleableRadioButtonWithNested rbNested,
                                   LinearLayoutMainHolder holder,
                                   AstAttribute attribute,
                                   int mode) {
        this.mode = mode;
        this.helper = helper;
        this.context = context;
        this.layout = layout;
        this.group = group;
        this.nested = rbNested;
        this.holder = holder;
        this.attribute = attribute;
    }

    @Override
    public void onClick(View view) {
        // Any mode other than 0 or 1, including negatives, calls handleTypeClick.
        switch (mode) {
            case 0:
                // All three handlers take one parameter order, so the cases differ only in the
                // method called.
                helper.handleSubTypeClick(
                        context, layout, group, nested, holder, attribute, view);
                return;
            case 1:
                helper.handleMainTypeClick(
                        context, layout, group, nested, holder, attribute, view);
                return;
            default: // 2
                helper.handleTypeClick(
                        context, layout, group, nested, holder, attribute, view);
        }
    }
}
