/*
 * Supplier that creates a new IllegalStateException on each get(), for calls such as
 * Optional.orElseThrow. Every kind value, including values outside 0 to 2, yields the same
 * exception with no message.
 */
package com.minovan.freeads.alertDialogHelper;

import java.util.function.Supplier;

public final class IllegalStateExceptionSupplier
        implements Supplier<IllegalStateException> {

    public final int kind;

    public IllegalStateExceptionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final IllegalStateException get() {

        switch (this.kind) {
            case 0: {
                return new IllegalStateException();
            }
            case 1: {
                return new IllegalStateException();
            }
            case 2: {
                return new IllegalStateException();
            }
        }
        return new IllegalStateException();
    }
}
