/*
 * Puts the one key and value into a new Bundle and sends it as the parameters of the named
 * Firebase event; nothing is kept between calls.
 */
package analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs one analytics event carrying a single string parameter.
 */
public final class AnalyticsEventLogger {

    private AnalyticsEventLogger() {
    }

    public static void logEvent(String key, String value, FirebaseAnalytics analytics, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        analytics.logEvent(eventName, bundle);
    }
}
