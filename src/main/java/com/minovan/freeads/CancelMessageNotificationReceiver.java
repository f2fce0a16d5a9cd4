/*
 * Broadcast receiver that moves the live dashboard screen to its messages view, if one exists,
 * then cancels the notification.
 */
package com.minovan.freeads;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CancelMessageNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            Dashboard_Activity mainActivity = Dashboard_Activity.mainActivity;
            if (mainActivity != null) {
                mainActivity.goToMessage();
            }
            // Same id as the other cancel receiver, so each one clears whatever notification
            // currently uses it.
            notificationManager.cancel(Const.NOTIFICATION_ID.intValue());
        }
    }
}
