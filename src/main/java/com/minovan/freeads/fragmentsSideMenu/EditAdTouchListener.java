/*
 * Forwards touch events to the touch handler of one of the three ad-editing fragments, chosen by
 * kind.
 */
package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.base.BaseFragment;

public final class EditAdTouchListener implements android.view.View.OnTouchListener {
    public final int kind;
    public final BaseFragment target;

    public EditAdTouchListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        // Kind 0 casts to EditAdFragmentNewAUTO, 1 to EditAdFragmentNewBAZAR and any other kind to
        // EditAdFragmentNewIMMO. The handler's result is returned as the consumed flag.
        switch (i) {
            case 0:
                return EditAdFragmentNewAUTO.forwardSetAdValuesTouch((EditAdFragmentNewAUTO) baseFragment, view, motionEvent);
            case 1:
                return ((EditAdFragmentNewBAZAR) baseFragment).onScrollTouch(view, motionEvent);
            default:
                return ((EditAdFragmentNewIMMO) baseFragment).handleViewPagerTouch(view, motionEvent);
        }
    }
}
