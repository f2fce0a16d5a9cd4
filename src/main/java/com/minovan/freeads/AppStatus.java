/*
 * Single shared instance that reports whether the active network is available and connected, using
 * a static application context replaced on each getInstance call.
 */
package com.minovan.freeads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppStatus {
    private static Context context;
    private static AppStatus instance = new AppStatus();
    private ConnectivityManager connectivityManager;
    private boolean connected = false;
    NetworkInfo mobileInfo;
    NetworkInfo wifiInfo;

    public static AppStatus getInstance(Context ctx) {
        // Keeping the application context rather than the given one holds no Activity alive.
        context = ctx.getApplicationContext();
        return instance;
    }

    public boolean isOnline() {
        try {
            this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
            this.connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
            return this.connected;
        } catch (Exception e) {
            // On failure, such as isOnline before any getInstance, the last result is returned;
            // false at first.
            return this.connected;
        }
    }
}
