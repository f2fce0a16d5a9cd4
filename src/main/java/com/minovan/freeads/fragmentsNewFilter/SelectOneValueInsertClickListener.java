package com.minovan.freeads.fragmentsNewFilter;

import android.view.View;

/**
 * Click listener for Fragment_select_one_valueInsert. Kind 0 goes to handleBackClick and every
 * other kind to handleConfirmClick, so an unknown kind confirms.
 */
public final class SelectOneValueInsertClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment_select_one_valueInsert fragment;

    public SelectOneValueInsertClickListener(Fragment_select_one_valueInsert fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Fragment_select_one_valueInsert.handleBackClick(fragment, view);
                break;
            default:
                Fragment_select_one_valueInsert.handleConfirmClick(fragment, view);
                break;
        }
    }
}
