/*
 * Wraps one of two Fragment_select_double_value_immo calls as a Runnable: kind 0 runs
 * syncMaxToSelection and any other kind runs postDelayedRefresh.
 */
package com.minovan.freeads.fragmentsNewFilter;

public final class DoubleValueImmoRunnable implements Runnable {
    /**
     * Read only when run, so the choice stays fixed for the life of the instance.
     */
    public final int kind;
    public final Fragment_select_double_value_immo fragment;

    public DoubleValueImmoRunnable(Fragment_select_double_value_immo fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.syncMaxToSelection();
                break;
            default:
                fragment.postDelayedRefresh();
                break;
        }
    }
}
