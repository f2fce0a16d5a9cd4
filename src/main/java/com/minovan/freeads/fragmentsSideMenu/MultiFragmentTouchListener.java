package com.minovan.freeads.fragmentsSideMenu;

import com.minovan.freeads.frgmentsBottomNav.FavoriteAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeAdditional_Fragment_new;
import com.minovan.freeads.frgmentsBottomNav.HomeFragment;
import com.minovan.freeads.iOSDialog.FragmentAbusiveContent;

public final class MultiFragmentTouchListener implements android.view.View.OnTouchListener {
    public final int kind;

    public MultiFragmentTouchListener(int i) {
        this.kind = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return AllMyAddFavoriteAdditional_FragmentNew.onStaticTouchConsumeC(view, motionEvent);
            case 1:
                return EditAdFragmentNewIMMO.onScrollViewTouch(view, motionEvent);
            case 2:
                return EditAdFragmentNewIMMO.onToolbarTouch(view, motionEvent);
            case 3:
                return EditAdFragmentNewIMMO.onPhotoListTouch(view, motionEvent);
            case 4:
                return FragmentAllMyAds.onCordTouch(view, motionEvent);
            case 5:
                return FragmentAllMyAds.onSpinnerTouch(view, motionEvent);
            case 6:
                return FragmentAllMyAds.onScrollTouch(view, motionEvent);
            case 7:
                return FavoriteAdditional_Fragment_new.touchParentLockConsumeB(view, motionEvent);
            case 8:
                return FavoriteAdditional_Fragment_new.touchParentLockConsumeC(view, motionEvent);
            case 9:
                return FavoriteAdditional_Fragment_new.touchParentLockConsumeD(view, motionEvent);
            case 10:
                return FavoriteAdditional_Fragment_new.touchParentLockConsumeA(view, motionEvent);
            case 11:
                return HomeAdditional_Fragment_new.onTouchBlockParentScrollFour(view, motionEvent);
            case 12:
                return HomeAdditional_Fragment_new.onTouchBlockParentScrollThree(view, motionEvent);
            case 13:
                return HomeAdditional_Fragment_new.onTouchBlockParentScrollTwo(view, motionEvent);
            case 14:
                return HomeAdditional_Fragment_new.onTouchBlockParentScrollOne(view, motionEvent);
            case 15:
                return HomeFragment.lockParentScrollOnTouch2(view, motionEvent);
            case 16:
                return HomeFragment.lockParentScrollOnTouch3(view, motionEvent);
            case 17:
                return HomeFragment.lockParentScrollOnTouch4(view, motionEvent);
            case 18:
                return HomeFragment.lockParentScrollOnTouch5(view, motionEvent);
            case 19:
                return HomeFragment.lockParentScrollOnTouch6(view, motionEvent);
            case 20:
                return HomeFragment.lockParentScrollOnTouch7(view, motionEvent);
            case 21:
                return HomeFragment.lockParentScrollOnTouch8(view, motionEvent);
            case 22:
                return HomeFragment.lockParentScrollOnTouch9(view, motionEvent);
            case 23:
                return HomeFragment.lockParentScrollOnTouch10(view, motionEvent);
            case 24:
                return FragmentAbusiveContent.lockScrollOnTouch3(view, motionEvent);
            case 25:
                return FragmentAbusiveContent.lockScrollOnTouch4(view, motionEvent);
            case 26:
                return FragmentAbusiveContent.lockScrollOnTouch5(view, motionEvent);
            case 27:
                return FragmentAbusiveContent.lockScrollOnTouch6(view, motionEvent);
            case 28:
                return FragmentAbusiveContent.lockScrollOnTouch7(view, motionEvent);
            default:
                return FragmentAbusiveContent.lockScrollOnTouch8(view, motionEvent);
        }
    }
}
