/*
 * Maps one int kind to one of thirty static touch handlers spread over five classes, so a single
 * listener class can serve many views without holding any fragment. Each handler's boolean is
 * returned as is, and true stops the view's own onTouchEvent for that event.
 */
package com.minovan.freeads.fragmentsNewFilter;

import android.view.MotionEvent;
import android.view.View;

import com.minovan.freeads.fragmentsSideMenu.AllMyAddFavoriteAdditional_FragmentNew;

public final class NewFilterTouchListener implements View.OnTouchListener {
    /**
     * The only state. Because every handler is static, instances with equal kind behave
     * identically and keep no fragment alive.
     */
    public final int kind;

    /**
     * No range check: any int is accepted, and every value outside 0 to 28 selects the default
     * branch.
     */
    public NewFilterTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            // Kinds 0 to 2 reach Fragment_New_Filter_Holder, with the handler suffix equal to kind
            // plus 7; for example, kind 1 calls blockScrollTouchBAZAR8.
            case 0:
                return Fragment_New_Filter_Holder.blockScrollTouchBAZAR7(view, motionEvent);
            case 1:
                return Fragment_New_Filter_Holder.blockScrollTouchBAZAR8(view, motionEvent);
            case 2:
                return Fragment_New_Filter_Holder.blockScrollTouchBAZAR9(view, motionEvent);
            // Kind 3 is the only route into Fragment_select_brand_model.
            case 3:
                return Fragment_select_brand_model.onTouchIgnore(view, motionEvent);
            case 4:
                // The two result fragments have twelve handlers each, so kind 4 and kind 16 both
                // reach the first handler of their fragment. The returned boolean tells Android whether the
                // touch was consumed.
                return ResultSearchFragment_New.handleTouch10(view, motionEvent);
            // For kinds 4 to 15 the suffix is kind plus 6, so kind 9 calls handleTouch15 and kind
            // 15 calls handleTouch21.
            case 5:
                return ResultSearchFragment_New.handleTouch11(view, motionEvent);
            case 6:
                return ResultSearchFragment_New.handleTouch12(view, motionEvent);
            case 7:
                return ResultSearchFragment_New.handleTouch13(view, motionEvent);
            case 8:
                return ResultSearchFragment_New.handleTouch14(view, motionEvent);
            case 9:
                return ResultSearchFragment_New.handleTouch15(view, motionEvent);
            case 10:
                return ResultSearchFragment_New.handleTouch16(view, motionEvent);
            case 11:
                return ResultSearchFragment_New.handleTouch17(view, motionEvent);
            case 12:
                return ResultSearchFragment_New.handleTouch18(view, motionEvent);
            case 13:
                return ResultSearchFragment_New.handleTouch19(view, motionEvent);
            case 14:
                return ResultSearchFragment_New.handleTouch20(view, motionEvent);
            case 15:
                return ResultSearchFragment_New.handleTouch21(view, motionEvent);
            // For kinds 16 to 27 the suffix is kind minus 5, so kind 20 calls scrollTouch15 and
            // kind 27 calls scrollTouch22. These suffixes start at 11, one above the other result
            // fragment's first handler.
            case 16:
                return ResultSearchFragment_New_fav_search.scrollTouch11(view, motionEvent);
            case 17:
                return ResultSearchFragment_New_fav_search.scrollTouch12(view, motionEvent);
            case 18:
                return ResultSearchFragment_New_fav_search.scrollTouch13(view, motionEvent);
            case 19:
                return ResultSearchFragment_New_fav_search.scrollTouch14(view, motionEvent);
            case 20:
                return ResultSearchFragment_New_fav_search.scrollTouch15(view, motionEvent);
            case 21:
                return ResultSearchFragment_New_fav_search.scrollTouch16(view, motionEvent);
            case 22:
                return ResultSearchFragment_New_fav_search.scrollTouch17(view, motionEvent);
            case 23:
                return ResultSearchFragment_New_fav_search.scrollTouch18(view, motionEvent);
            case 24:
                return ResultSearchFragment_New_fav_search.scrollTouch19(view, motionEvent);
            case 25:
                return ResultSearchFragment_New_fav_search.scrollTouch20(view, motionEvent);
            case 26:
                return ResultSearchFragment_New_fav_search.scrollTouch21(view, motionEvent);
            case 27:
                return ResultSearchFragment_New_fav_search.scrollTouch22(view, motionEvent);
            // Kind 28 and the default both land in AllMyAddFavoriteAdditional_FragmentNew, so a
            // new case after 28 would take that value away from handleStaticTouchC.
            case 28:
                return AllMyAddFavoriteAdditional_FragmentNew.handleStaticTouchB(view, motionEvent);
            // Kind 29, any larger value and negatives use handleStaticTouchC. Only kind 28
            // reaches handleStaticTouchB.
            default:
                return AllMyAddFavoriteAdditional_FragmentNew.handleStaticTouchC(view, motionEvent);
        }
    }
}
