/*
 * Decorates a delegate ThreadFactory: each thread comes from the delegate, then its name, daemon
 * flag, priority and uncaught-exception handler are overwritten only for the settings that are
 * non-null, leaving the delegate's choice in place otherwise. One shared AtomicLong numbers the
 * names, so concurrent calls get distinct numbers.
 */
package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class x_2 implements ThreadFactory {
    public final ThreadFactory b;
    public final Boolean j;
    public final Thread.UncaughtExceptionHandler n;
    public final String e;
    public final Integer m;
    public final AtomicLong f;

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = this.b.newThread(r);
        // A null thread from the delegate fails here with NullPointerException before any setting
        // is applied.
        Objects.requireNonNull(thread);
        String format = this.e;
        if (format != null) {
            AtomicLong count = this.f;
            Objects.requireNonNull(count);
            // With format "pool-%d" the first thread is named pool-0 and the next pool-1;
            // Locale.ROOT keeps the digits locale-independent.
            thread.setName(String.format(Locale.ROOT, format, new Object[]{Long.valueOf(count.getAndIncrement())}));
        }
        Boolean bool = this.j;
        if (bool != null) {
            thread.setDaemon(bool.booleanValue());
        }
        Integer num = this.m;
        if (num != null) {
            thread.setPriority(num.intValue());
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.n;
        if (uncaughtExceptionHandler != null) {
            thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
        return thread;
    }

    public x_2(ThreadFactory delegate, String nameFormat, AtomicLong count, Boolean daemon, Integer priority, Thread.UncaughtExceptionHandler handler) {
        this.b = delegate;
        this.e = nameFormat;
        this.f = count;
        this.j = daemon;
        this.m = priority;
        this.n = handler;
    }
}
