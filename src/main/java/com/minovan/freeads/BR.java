/*
 * Binding id table holding only _all, whose id is 0.
 */
package com.minovan.freeads;

public class BR {
    public static final int _all = 0;
}
