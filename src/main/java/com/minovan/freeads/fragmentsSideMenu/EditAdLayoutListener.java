/*
 * Handles global layout callbacks for the three ad-editing fragments, casting the shared
 * BaseFragment reference according to kind.
 */
package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.base.BaseFragment;

public final class EditAdLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final BaseFragment target;

    public EditAdLayoutListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        // Kind 0 expects EditAdFragmentNewAUTO, 1 expects EditAdFragmentNewBAZAR and any other
        // kind expects EditAdFragmentNewIMMO. A mismatch throws a ClassCastException on the first
        // layout pass, and this callback runs again on every later pass.
        switch (i) {
            case 0:
                EditAdFragmentNewAUTO.forwardKeyboardLayoutListener((EditAdFragmentNewAUTO) baseFragment);
                return;
            case 1:
                ((EditAdFragmentNewBAZAR) baseFragment).onKeyboardScrollChanged();
                return;
            default:
                ((EditAdFragmentNewIMMO) baseFragment).adjustScrollForKeyboard();
                return;
        }
    }
}
