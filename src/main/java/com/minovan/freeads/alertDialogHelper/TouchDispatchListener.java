package com.minovan.freeads.alertDialogHelper;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * 只持有 Context 的触摸监听，按 mode 转发到各 AdaptiveScreenHelperInsertNew* 的 (Context, View, MotionEvent) 方法。
 */
public final class TouchDispatchListener implements View.OnTouchListener {
    /**
     * Mode picks one of 30 targets: 0 to 4 go to InsertNewAUTO, 5 to 20 to InsertNewBAZAR, and 21
     * to 28 plus any other value to InsertNewIMMO. No helper instance is held, so every target
     * gets only the Context, the view and the event.
     */
    public final int mode;
    public final Context context;

    public TouchDispatchListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * The target's result is returned unchanged. A true result consumes the touch, so the view's
     * own touch handling, including its click listener, does not run.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: return AdaptiveScreenHelperInsertNewAUTO.optionsTouch(context, v, event);
            case 1: return AdaptiveScreenHelperInsertNewAUTO.energyClassTouch(context, v, event);
            case 2: return AdaptiveScreenHelperInsertNewAUTO.energyClassAltTouch(context, v, event);
            case 3: return AdaptiveScreenHelperInsertNewAUTO.interiorTouch(context, v, event);
            case 4: return AdaptiveScreenHelperInsertNewAUTO.createUiTouch(context, v, event);
            case 5: return AdaptiveScreenHelperInsertNewBAZAR.onFirstViewTouch(context, v, event);
            case 6: return AdaptiveScreenHelperInsertNewBAZAR.onSecondViewTouch(context, v, event);
            case 7: return AdaptiveScreenHelperInsertNewBAZAR.onThirdViewTouch(context, v, event);
            case 8: return AdaptiveScreenHelperInsertNewBAZAR.onFourthViewTouch(context, v, event);
            case 9: return AdaptiveScreenHelperInsertNewBAZAR.onFifthViewTouch(context, v, event);
            case 10: return AdaptiveScreenHelperInsertNewBAZAR.onSixthViewTouch(context, v, event);
            case 11: return AdaptiveScreenHelperInsertNewBAZAR.onSeventhViewTouch(context, v, event);
            case 12: return AdaptiveScreenHelperInsertNewBAZAR.onEighthViewTouch(context, v, event);
            case 13: return AdaptiveScreenHelperInsertNewBAZAR.onNinthViewTouch(context, v, event);
            case 14: return AdaptiveScreenHelperInsertNewBAZAR.onTenthViewTouch(context, v, event);
            case 15: return AdaptiveScreenHelperInsertNewBAZAR.onEleventhViewTouch(context, v, event);
            case 16: return AdaptiveScreenHelperInsertNewBAZAR.onTwelfthViewTouch(context, v, event);
            case 17: return AdaptiveScreenHelperInsertNewBAZAR.onThirteenthViewTouch(context, v, event);
            case 18: return AdaptiveScreenHelperInsertNewBAZAR.onFourteenthViewTouch(context, v, event);
            case 19: return AdaptiveScreenHelperInsertNewBAZAR.onFifteenthViewTouch(context, v, event);
            case 20: return AdaptiveScreenHelperInsertNewBAZAR.onSixteenthViewTouch(context, v, event);
            case 21: return AdaptiveScreenHelperInsertNewIMMO.onSubTypeTouch(context, v, event);
            case 22: return AdaptiveScreenHelperInsertNewIMMO.onButtonTouch(context, v, event);
            case 23: return AdaptiveScreenHelperInsertNewIMMO.onTwoButtonTouch(context, v, event);
            case 24: return AdaptiveScreenHelperInsertNewIMMO.onNumbersTouch(context, v, event);
            case 25: return AdaptiveScreenHelperInsertNewIMMO.onSelectTouch(context, v, event);
            case 26: return AdaptiveScreenHelperInsertNewIMMO.onLayoutTouch(context, v, event);
            case 27: return AdaptiveScreenHelperInsertNewIMMO.onLocalityTouch(context, v, event);
            case 28: return AdaptiveScreenHelperInsertNewIMMO.onMainTypeTouch(context, v, event);
            // Mode 29 and every out-of-range value, including negatives, land here.
            default: return AdaptiveScreenHelperInsertNewIMMO.onDurationTouch(context, v, event);
        }
    }
}
