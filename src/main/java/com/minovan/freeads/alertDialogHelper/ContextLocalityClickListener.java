/*
 * Routes a click to one of seven helper methods, picked by the int mode fixed at construction, and
 * passes each the stored target and Context. Modes 0 to 3 call static methods that also receive
 * the clicked view. Modes 4 to 6 call instance methods on the target itself, and only mode 6
 * passes the view on.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;

import com.minovan.freeads.customViews.TextViewLocality;

/**
 * 持有 (目标对象, Context)，按 mode 转发到各 AdaptiveScreenHelper* 的 (target, Context, View) 形状方法。
 */
public final class ContextLocalityClickListener implements View.OnClickListener {
    public final Object target;
    public final Context context;
    public final int mode;

    /**
     * Fixing mode at 3 ties this constructor to openTitleSearch, which takes the Context first and
     * the locality view as its target.
     */
    public ContextLocalityClickListener(Context context, TextViewLocality edtCurrent) {
        mode = 3;
        this.context = context;
        this.target = edtCurrent;
    }

    /**
     * The caller must pair mode with a target of the type that case casts to; a mismatch shows up
     * only on click, as a ClassCastException.
     */
    public ContextLocalityClickListener(Object target, Context ctx, int mode) {
        this.mode = mode;
        this.target = target;
        this.context = ctx;
    }

    @Override
    public void onClick(View v) {
        // Any mode outside 0 to 5 reaches the default branch, not only 6.
        switch (mode) {
            case 0: {
                AdaptiveScreenHelperEditNewAUTO.closeKeyboardOnClick((AdaptiveScreenHelperEditNewAUTO) target, context, v);
                return;
            }
            case 1: {
                AdaptiveScreenHelperEditNewBAZAR.hideKeyboardOnCreate((AdaptiveScreenHelperEditNewBAZAR) target, context, v);
                return;
            }
            case 2: {
                AdaptiveScreenHelperEditNewIMMO.closeKeyboardOnClick((AdaptiveScreenHelperEditNewIMMO) target, context, v);
                return;
            }
            case 3: {
                AdaptiveScreenHelperFilterNewBAZAR.openTitleSearch(context, (TextViewLocality) target, v);
                return;
            }
            case 4: {
                ((AdaptiveScreenHelperInsertNewAUTO) target).closeKeyboard(context);
                return;
            }
            case 5: {
                ((AdaptiveScreenHelperInsertNewBAZAR) target).closeKeyboard(context);
                return;
            }
            default: // 6
                ((AdaptiveScreenHelperInsertNewIMMO) target).handleLayoutClick(context, v);
        }
    }
}
