/*
 * Holds a fragment and a kind and, when run, calls one of two static methods on
 * Fragment_select_double_value_auto_year with that fragment.
 */
package com.minovan.freeads.fragmentsNewFilter;

/**
 * Posted work for Fragment_select_double_value_auto_year. Kind 0 runs
 * runScrollMaxListToSavedMaxAfterDelay, and any other kind runs runScrollMaxListToSavedMax.
 */
public final class DoubleValueAutoYearRunnable implements Runnable {
    public final int kind;
    public final Fragment_select_double_value_auto_year fragment;

    public DoubleValueAutoYearRunnable(Fragment_select_double_value_auto_year fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches the AfterDelay variant, and any unexpected kind falls back to
        // runScrollMaxListToSavedMax.
        switch (kind) {
            case 0:
                Fragment_select_double_value_auto_year.runScrollMaxListToSavedMaxAfterDelay(fragment);
                break;
            default:
                Fragment_select_double_value_auto_year.runScrollMaxListToSavedMax(fragment);
                break;
        }
    }
}
