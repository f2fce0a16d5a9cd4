package com.minovan.freeads.fragments;

import android.content.res.Resources;

/**
 * Size helper shared by the filter, insert and edit forms.
 */
public final class SwipeHelper {

    private SwipeHelper() {
    }

    /**
     * Converts dp to whole pixels from the 160 dpi baseline using the system display metrics.
     */
    public static int convertDpToPixel(float dp) {
        return Math.round(dp * (Resources.getSystem().getDisplayMetrics().densityDpi / 160f));
    }
}
