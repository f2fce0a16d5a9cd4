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
        switch (i) {
            case 0:
                return AllMyAddFavoriteAdditional_FragmentNew.onScrollTouchPassThroughE(allMyAddFavoriteAdditional_FragmentNew, view, motionEvent);
            case 1:
                return AllMyAddFavoriteAdditional_FragmentNew.onScrollTouchPassThroughA(allMyAddFavoriteAdditional_FragmentNew, view, motionEvent);
            case 2:
                return AllMyAddFavoriteAdditional_FragmentNew.onScrollTouchPassThroughC(allMyAddFavoriteAdditional_FragmentNew, view, motionEvent);
            case 3:
                return AllMyAddFavoriteAdditional_FragmentNew.onScrollTouchPassThroughD(allMyAddFavoriteAdditional_FragmentNew, view, motionEvent);
            default:
                return AllMyAddFavoriteAdditional_FragmentNew.onScrollTouchPassThroughB(allMyAddFavoriteAdditional_FragmentNew, view, motionEvent);
        }
    }
}
