/*
 * Dispatches a click by mode. Modes 0 and 1 call instance handlers on an edit AUTO helper, mode 2
 * calls a decrement on an insert AUTO helper, and any other mode calls a decrement on an insert
 * IMMO helper. The fields are loosely typed and reused by slot, so what attribute, holder, flexbox
 * and image hold depends on which constructor filled them. The onClick cases cast each slot back
 * to match.
 */
package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.minovan.freeads.customViews.LinearLayoutMainHolder;
import com.minovan.freeads.pojoAttributesGetV2_Edit.AstAttribute;

/**
 * 按 mode 转发点击；mode 0/1 走 AdaptiveScreenHelperEditNewAUTO，mode 2 走 InsertNewAUTO 计数器，其余走 InsertNewIMMO 计数器。
 */
public final class EditAutoClickListener implements View.OnClickListener {

    /**
     * owner is the helper whose method runs; onClick casts it to the helper class that the mode
     * expects.
     */
    public final Object owner;
    public final Context context;
    /**
     * Because holder and image are typed View, they can also hold the Buttons stored by the
     * seven-argument constructor.
     */
    public final View holder;
    public final Object attribute;
    public final Object flexbox;
    public final View image;
    public final int mode;

    /**
     * Mode 0: the attributeHolder LinearLayout is stored in attribute, the slot that onModelClick
     * later reads back as a LinearLayout.
     */
    public EditAutoClickListener(AdaptiveScreenHelperEditNewAUTO owner,
                                 LinearLayout attributeHolder,
                                 LinearLayoutMainHolder holder,
                                 Context context,
                                 FlexboxLayout flexboxLayout,
                                 ImageView clearImage) {
        mode = 0;
        this.owner = owner;
        this.attribute = attributeHolder;
        this.holder = holder;
        this.context = context;
        this.flexbox = flexboxLayout;
        this.image = clearImage;
    }

    /**
     * Mode 1: here attribute holds an edit-package AstAttribute, which onOptionsClick receives as
     * its last argument before the view.
     */
    public EditAutoClickListener(AdaptiveScreenHelperEditNewAUTO owner,
                                 Context context,
                                 LinearLayoutMainHolder holder,
                                 FlexboxLayout attributesFlexbox,
                                 ImageView clickBtn,
                                 AstAttribute attribute) {
        mode = 1;
        this.owner = owner;
        this.context = context;
        this.holder = holder;
        this.flexbox = attributesFlexbox;
        this.image = clickBtn;
        this.attribute = attribute;
    }

    /**
     * Only modes 2 and up fit what this constructor stores. With mode 0 or 1 the onClick casts
     * would fail, since attribute holds a TextView rather than a LinearLayout or AstAttribute.
     */
    public EditAutoClickListener(Object helper,
                                 Context context,
                                 TextView counterView,
                                 Button firstButton,
                                 com.minovan.freeads.pojoAttributesGetV2.AstAttribute adAttr,
                                 Button secondButton,
                                 int mode) {
        // 字段按位置复用：attribute 存计数 TextView，holder/image 存两个按钮，flexbox 存属性。
        this.mode = mode;
        this.owner = helper;
        this.context = context;
        this.attribute = counterView;
        this.holder = firstButton;
        this.flexbox = adAttr;
        this.image = secondButton;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ((AdaptiveScreenHelperEditNewAUTO) owner).onModelClick(
                        (LinearLayout) attribute,
                        (LinearLayoutMainHolder) holder,
                        context,
                        (FlexboxLayout) flexbox,
                        (ImageView) image,
                        view);
                return;
            case 1:
                ((AdaptiveScreenHelperEditNewAUTO) owner).onOptionsClick(
                        context,
                        (LinearLayoutMainHolder) holder,
                        (FlexboxLayout) flexbox,
                        (ImageView) image,
                        (AstAttribute) attribute,
                        view);
                return;
            // Mode 2 passes no clicked view; of the two counter branches, only the default one
            // passes it on.
            case 2:
                ((AdaptiveScreenHelperInsertNewAUTO) owner).decrementCounterClick(
                        context,
                        (TextView) attribute,
                        (Button) holder,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) flexbox,
                        (Button) image);
                return;
            // Every mode other than 0, 1 or 2 lands here, not only 3.
            default: // 3
                ((AdaptiveScreenHelperInsertNewIMMO) owner).decrementValue(
                        context,
                        (TextView) attribute,
                        (Button) holder,
                        (com.minovan.freeads.pojoAttributesGetV2.AstAttribute) flexbox,
                        (Button) image,
                        view);
        }
    }
}
