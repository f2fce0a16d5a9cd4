/*
 * Routes touch events from several views to one of five scroll-touch handlers on
 * AllMyAddFavoriteAdditional_FragmentNew, chosen by the kind fixed at construction.
 */
package com.minovan.freeads.fragmentsSideMenu;

public final class AllMyAddTouchListener implements android.view.View.OnTouchListener {
    public final int kind;
    public final AllMyAddFavoriteAdditional_FragmentNew target;

    public AllMyAddTouchListener(AllMyAddFavoriteAdditional_FragmentNew allMyAddFavoriteAdditional_FragmentNew, int i) {
        this.kind = i;
        this.target = allMyAddFavoriteAdditional_FragmentNew;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        int i = this.kind;
        AllMyAddFavoriteAdditional_FragmentNew allMyAddFavoriteAdditional_FragmentNew = this.target;
        // Kinds 0 to 3 pick handlers E, A, C and D, and any other kind falls to B. The handler's
        // boolean is returned unchanged; Android treats true as a consumed touch, and the view's
        // own onTouchEvent then does not run.
        switch (i) {
            case 0:
                return allMyAddFavoriteAdditional_FragmentNew.handleScrollTouchE(view, motionEvent);
            case 1:
                return allMyAddFavoriteAdditional_FragmentNew.handleScrollTouchA(view, motionEvent);
            case 2:
                return allMyAddFavoriteAdditional_FragmentNew.handleScrollTouchC(view, motionEvent);
            case 3:
                return allMyAddFavoriteAdditional_FragmentNew.handleScrollTouchD(view, motionEvent);
            default:
                return allMyAddFavoriteAdditional_FragmentNew.handleScrollTouchB(view, motionEvent);
        }
    }
}
