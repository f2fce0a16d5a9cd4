/*
 * Deferred action on one list position. Kinds 0 and 1 make an ImageAdapter target show its
 * placeholder in the touchPhotoViews or imageViews entry at that index, and any other kind removes
 * that position from a LastSeenViewAdapterEdit.
 */
package com.minovan.freeads.adapter;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final int position;
    public final Object target;

    public IndexedRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // The target is cast according to kind, and the list lookup happens only when the runnable
        // runs, so the position must still be valid at that time.
        switch (kind) {
            case 0:
                ((ImageAdapter) target).showPlaceholder(
                    ((ImageAdapter) target).touchPhotoViews.get(position));
                break;
            case 1:
                ((ImageAdapter) target).showPlaceholder(
                    ((ImageAdapter) target).imageViews.get(position));
                break;
            default:
                ((LastSeenViewAdapterEdit) target).removeItemAt(
                    position);
        }
    }
}
