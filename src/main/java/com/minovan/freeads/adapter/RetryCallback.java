package com.minovan.freeads.adapter;

/**
 * A callback that can be invoked to retry.
 */
public interface RetryCallback {
    /**
     * Takes no arguments, so whatever is retried must be held by the implementation.
     */
    void retry();
}
