package com.minovan.freeads.doubleClickHelper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Tells one click from two: a second click within DOUBLE_CLICK_TIME_MS of the first calls
 * onDoubleClick; a click with no second one in that time calls onSingleClick once the time is up.
 */
public abstract class OnDoubleClickListener implements View.OnClickListener {

    public static final long DOUBLE_CLICK_TIME_MS = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pendingSingleClick;

    @Override
    public void onClick(final View v) {
        if (pendingSingleClick != null) {
            handler.removeCallbacks(pendingSingleClick);
            pendingSingleClick = null;
            onDoubleClick(v);
            return;
        }
        pendingSingleClick = () -> {
            pendingSingleClick = null;
            onSingleClick(v);
        };
        handler.postDelayed(pendingSingleClick, DOUBLE_CLICK_TIME_MS);
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);
}
