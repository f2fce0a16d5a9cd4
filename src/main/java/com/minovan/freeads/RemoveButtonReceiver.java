/*
 * Dismisses the notification posted under Const.NOTIFICATION_ID when broadcast to. The
 * notificationId extra is ignored, because every notification FirebaseMessagingService posts uses
 * that one id.
 */
package com.minovan.freeads;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RemoveButtonReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		NotificationManager notificationManager = (NotificationManager) context.
			getSystemService(context.NOTIFICATION_SERVICE);
		if (notificationManager != null) {
			notificationManager.cancel(Const.NOTIFICATION_ID);
		}
	}
}
