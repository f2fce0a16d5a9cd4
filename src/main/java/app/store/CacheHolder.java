/*
 * Holds a single shared DurationClickListener, built lazily on the first getCache call and
 * returned unchanged to every caller after that.
 */
package app.store;

import android.content.Context;

import client.DurationClickListener;

public final class CacheHolder {

    public static final CacheHolder instance = new CacheHolder();
    public DurationClickListener cache = null;

    public static DurationClickListener getCache(Context context) {
        // prevent thread interleaving, get cache from anywhere
        synchronized (instance) {
            if (instance.cache == null) {
                // Prefers the application context and falls back to the given context if that
                // returns null.
                Context appContext = (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
                instance.cache = new DurationClickListener(appContext, 3);
            }
            return instance.cache;
        }
    }

}
