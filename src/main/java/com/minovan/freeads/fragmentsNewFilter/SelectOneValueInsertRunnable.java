/*
 * Wraps a call to one of two static Fragment_select_one_valueInsert methods as a Runnable and
 * passes the stored fragment.
 */
package com.minovan.freeads.fragmentsNewFilter;

/**
 * Posted work for Fragment_select_one_valueInsert. Kind 0 runs runDelayedScroll, and any other
 * kind runs runScrollToSelected.
 */
public final class SelectOneValueInsertRunnable implements Runnable {
    /**
     * Final and set once, so an instance repeats the same call each time it runs, including when
     * it is reposted.
     */
    public final int kind;
    public final Fragment_select_one_valueInsert fragment;

    public SelectOneValueInsertRunnable(Fragment_select_one_valueInsert fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Fragment_select_one_valueInsert.runDelayedScroll(fragment);
                break;
            default:
                Fragment_select_one_valueInsert.runScrollToSelected(fragment);
                break;
        }
    }
}
