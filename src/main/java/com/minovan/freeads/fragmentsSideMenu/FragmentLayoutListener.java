/*
 * Global layout listener that holds both a fragment and a view and hands the view to a layout
 * handler of the fragment selected by kind.
 */
package com.minovan.freeads.fragmentsSideMenu;

import android.view.View;

import com.minovan.freeads.frgmentsBottomNav.InsertFragment_new;

public final class FragmentLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;
    public final View view;

    public FragmentLayoutListener(androidx.fragment.app.Fragment fragment, View view, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        View view = this.view;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Kind 0 goes to EditAdFragmentNewAUTO, 1 to EditAdFragmentNewBAZAR, 2 to
        // EditAdFragmentNewIMMO and any other kind to InsertFragment_new; the fragment must be of
        // the matching class or the cast throws. The handler receives the stored view, not the
        // fragment's own root view.
        switch (i) {
            case 0:
                EditAdFragmentNewAUTO.forwardWindowLayoutListener((EditAdFragmentNewAUTO) fragment, view);
                return;
            case 1:
                ((EditAdFragmentNewBAZAR) fragment).onKeyboardLayoutListener(view);
                return;
            case 2:
                ((EditAdFragmentNewIMMO) fragment).hideDescriptionOnRootLayout(view);
                return;
            default:
                InsertFragment_new.onInsertLayoutChanged((InsertFragment_new) fragment, view);
                return;
        }
    }
}
