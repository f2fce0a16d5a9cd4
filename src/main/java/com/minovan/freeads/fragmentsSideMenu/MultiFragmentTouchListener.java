/*
 * Touch listener that holds only a kind and no fragment, because each handler it calls is static.
 * Kind 0 reaches AllMyAddFavoriteAdditional_FragmentNew. Kinds 2 and 3 reach the toolbar and
 * scroll handlers of EditAdFragmentNewIMMO. Kind 1, kinds 4 to 29 and any other value all reach
 * EditAdFragmentNewIMMO.consumeTouch. Whatever the called handler returns goes back to Android as
 * the consumed flag.
 */
package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;

public final class MultiFragmentTouchListener implements android.view.View.OnTouchListener {
    /**
     * Set at construction and final; it alone selects the static handler.
     */
    public final int kind;

    public MultiFragmentTouchListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // The only kind that calls outside EditAdFragmentNewIMMO.
                return AllMyAddFavoriteAdditional_FragmentNew.handleStaticTouchC(view, motionEvent);
            case 1:
                // Kind 1 and every kind from 4 up run this same method, so they behave identically
                // here, and any change to consumeTouch changes all of them together.
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 2:
                // Kinds 2 and 3 are the only two that use an EditAdFragmentNewIMMO handler other
                // than consumeTouch, one for the toolbar and one for the scroll view.
                return EditAdFragmentNewIMMO.consumeToolbarTouch(view, motionEvent);
            case 3:
                return EditAdFragmentNewIMMO.consumeScrollTouch(view, motionEvent);
            case 4: // FragmentAllMyAds's three parent-locking listeners do this same act inline
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 5:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 6:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            // Cases 7 to 29 are the same parent-locking act of other screens, whose own copies are
            // private to them.
            case 7:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 8:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 9:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 10:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 11:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 12:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 13:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 14:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 15:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 16:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 17:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 18:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 19:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 20:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 21:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 22:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 23:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 24:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 25:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 26:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 27:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            case 28:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
            // An out-of-range kind still reaches consumeTouch instead of failing.
            default:
                return EditAdFragmentNewIMMO.consumeTouch(view, motionEvent);
        }
    }
}
