package com.minovan.freeads.fragmentsNewFilter;

/**
 * Posted work for Fragment_select_double_value_auto_year. Kind 0 runs scheduleUiRefresh, and any
 * other kind runs syncMaxGridToMinValue.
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
        switch (kind) {
            case 0:
                Fragment_select_double_value_auto_year.scheduleUiRefresh(fragment);
                break;
            default:
                Fragment_select_double_value_auto_year.syncMaxGridToMinValue(fragment);
                break;
        }
    }
}
