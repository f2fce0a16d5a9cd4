/*
 * Wraps one call on a Fragment_select_double_value_auto as a Runnable, so the call can be handed
 * to anything that accepts a Runnable and run later.
 */
package com.minovan.freeads.fragmentsNewFilter;

/**
 * Posted work for Fragment_select_double_value_auto. Kind 0 runs pauseForUi, and any other kind
 * runs scrollMaxIntoSelection.
 */
public final class DoubleValueAutoRunnable implements Runnable {
    /**
     * Set once in the constructor, so an instance makes the same call every time it runs.
     */
    public final int kind;
    public final Fragment_select_double_value_auto fragment;

    public DoubleValueAutoRunnable(Fragment_select_double_value_auto fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                fragment.pauseForUi();
                break;
            default:
                fragment.scrollMaxIntoSelection();
                break;
        }
    }
}
