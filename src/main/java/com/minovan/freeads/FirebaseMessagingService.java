/*
 * Turns incoming push messages into one system notification. onMessageReceived briefly wakes a
 * dark screen, then reads title, body and click action from the data payload, the notification
 * payload or both, and passes each set to showNotification. showNotification builds a channel per
 * action, picks what a tap does from the action and from LifecycleState's paused flag, and posts
 * under Const.NOTIFICATION_ID. Because that id is fixed, a newer notification replaces the one
 * shown, and RemoveButtonReceiver cancels whichever is shown. onNewToken and getDeviceToken share
 * the stored messaging token through private preferences.
 */
package com.minovan.freeads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

	private void showNotification(String title, String body, String click_action) {

		final NotificationManager notificationManager =
			(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Each action gets its own channel: the id is the package prefix followed by the action. A
		// null action gives an id and name ending in the text null, because string concatenation
		// renders null that way.
		String CHANNEL_ID = "com.minovan.freeads" + click_action;
		String Channel_name = "Notification " +click_action;

		LifecycleState lifecycleState = LifecycleState.getInstance();

		// Channels exist only from API 26. There the channel, not the builder, sets importance,
		// lights, vibration and lock-screen visibility, so both are configured. Creating a channel
		// whose id already exists adds no second channel.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel(
				CHANNEL_ID,
				Channel_name, NotificationManager.IMPORTANCE_HIGH);
			notificationChannel.setDescription("Description: " + click_action);
			notificationChannel.enableLights(true);
			notificationChannel.setLightColor(getColor(R.color.main_blue));
			notificationChannel.enableVibration(true);
			notificationChannel.setShowBadge(true);
			// The values are milliseconds that alternate wait and vibrate: wait 1 s, vibrate 1 s,
			// pause 1 s, vibrate 1 s, pause 1 s.
			notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
			notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
			notificationChannel.setBypassDnd(true);
			if (notificationManager != null) {
				notificationManager.createNotificationChannel(notificationChannel);
			}
		}

        /* Building the launch activity for the Notificaiton */
		PendingIntent pendingIntent = null;
		// The tap depends on the click action. Unknown actions, and a null action in the else
		// branch, only broadcast to RemoveButtonReceiver, which dismisses the notification.
		if (click_action != null) {

			switch (click_action) {
				case "LETZGETZ_APP_VERSION_AVAILABLE":
					Intent intenta = new Intent(Intent.ACTION_VIEW);
					intenta.setData(Uri.parse(
						"https://play.google.com/store/apps/details?id=com.minovan.freeads"));
					// Version notices open the app's store listing in whatever handles ACTION_VIEW
					// for that address.
					pendingIntent = PendingIntent.getActivity(this, 0, intenta,
						PendingIntent.FLAG_IMMUTABLE);
					break;
				case "LETZGETZ_MESSAGE_NEW":
					// The paused flag starts true, so until something calls setPaused(false) a tap
					// opens Dashboard_Activity with the action as an extra. CLEAR_TOP drops any
					// activities above an existing dashboard instance.
					if (lifecycleState.isPaused()) {
						Intent intent21 = new Intent(getApplicationContext(), Dashboard_Activity.class);
						intent21.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent21.putExtra("click_action", "LETZGETZ_MESSAGE_NEW");
						// ONE_SHOT lets the tap fire once; UPDATE_CURRENT writes this intent's
						// extras into any matching pending intent.
						pendingIntent = PendingIntent.getActivity(this, 0, intent21,
							PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
								| PendingIntent.FLAG_UPDATE_CURRENT);
					} else {
						// When not paused, the static dashboard reference, if set, is told of the
						// new message at once, before any tap. The tap itself only broadcasts the
						// channel id to the message cancel receiver.
						Dashboard_Activity mainActivity = Dashboard_Activity.mainActivity;
						if (mainActivity != null) {
							mainActivity.setNumNewMassages();
						}
						Intent intent2 = new Intent(this, CancelMessageNotificationReceiver.class);
						intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent2.putExtra("notificationId", CHANNEL_ID);
						pendingIntent = PendingIntent.getBroadcast(this, 0, intent2,
							PendingIntent.FLAG_IMMUTABLE);
					}
					break;
				// Published-item notices follow the same paused rule as new messages, with their
				// own action extra and their own cancel receiver.
				case "LETZGETZ_ITEM_PUBLISHED":
					if (lifecycleState.isPaused()) {
						Intent intent1 = new Intent(getApplicationContext(), Dashboard_Activity.class);
						intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent1.putExtra("click_action", "LETZGETZ_ITEM_PUBLISHED");
						pendingIntent = PendingIntent.getActivity(this, 0, intent1,
							PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
								| PendingIntent.FLAG_UPDATE_CURRENT);
					} else {
						Intent intent = new Intent(this, CancelAvailableNotificationReceiver.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("notificationId", CHANNEL_ID);
						pendingIntent = PendingIntent.getBroadcast(this, 0, intent,
							PendingIntent.FLAG_IMMUTABLE);
					}
					break;
				default:
					Intent intent3 = new Intent(this, RemoveButtonReceiver.class);
					intent3.putExtra("notificationId", CHANNEL_ID);
					pendingIntent = PendingIntent.getBroadcast(this, 0, intent3, PendingIntent.FLAG_IMMUTABLE);
					break;
			}
		} else {
			Intent intent = new Intent(this, RemoveButtonReceiver.class);
			intent.putExtra("notificationId", CHANNEL_ID);
			pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		}

		/* Building the cancel button for notification */
		Intent cancelIntent = new Intent(this, RemoveButtonReceiver.class);
		cancelIntent.putExtra("notificationId", CHANNEL_ID);
		// The Annuler action button always dismisses, whatever the tap does.
		PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(this, 0, cancelIntent,
			PendingIntent.FLAG_IMMUTABLE);

		Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.start_log);
		NotificationCompat.Builder notificationCompat = new NotificationCompat.Builder(this, CHANNEL_ID);

		notificationCompat.setAutoCancel(true);
		notificationCompat.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
		notificationCompat.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
		// DEFAULT_SOUND: default sound only; vibration and lights use the values set here.
		notificationCompat.setDefaults(Notification.DEFAULT_SOUND);
		notificationCompat.setSmallIcon(R.drawable.letzgetz_logo_simple);
		notificationCompat.setLargeIcon(largeIcon);
		notificationCompat.setContentTitle(title);
		notificationCompat.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
		notificationCompat.setContentIntent(pendingIntent);
		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.bigText(body);
		notificationCompat.setStyle(bigTextStyle);
		notificationCompat.setContentText(body);
		notificationCompat.setColor(getResources().getColor(R.color.main_blue));
		notificationCompat.setPriority(NotificationCompat.PRIORITY_HIGH);
		// The light shows 2000 ms on and 3000 ms off. On API 26 and later the channel's light
		// settings apply instead.
		notificationCompat.setLights(getColor(R.color.main_white), 2000, 3000);
		notificationCompat.setContentInfo("info");
		notificationCompat.addAction(android.R.drawable.ic_delete, "Annuler", cancelPendingIntent);
		if (notificationManager != null) {
			// Posting again under the same fixed id replaces any earlier notification from this
			// service instead of stacking a new one.
			notificationManager.notify(Const.NOTIFICATION_ID, notificationCompat.build());
		}
	}

	/**
	 * Handles the data and notification payloads independently. When both are present, two
	 * notifications are posted in turn and the second replaces the first, because they share one
	 * id.
	 */
	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {

		PowerManager pm = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
		// Runs only while the screen is off. Each wake lock releases itself after its 100 ms
		// timeout, so the screen lights briefly with no explicit release.
		if (pm != null && !pm.isInteractive()) {
			PowerManager.WakeLock wl = pm.newWakeLock(
				PowerManager.FULL_WAKE_LOCK |
					PowerManager.ACQUIRE_CAUSES_WAKEUP |
					PowerManager.ON_AFTER_RELEASE,
				"MH24_SCREENLOCK");
			wl.acquire(100);
			PowerManager.WakeLock wl_cpu = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MH24_SCREENLOCK");
			wl_cpu.acquire(100);
		}

		Map<String, String> datas = remoteMessage.getData();
		// getString throws JSONException when title, body or click_action is missing. For example,
		// a payload with only title and body posts an ERROR notification with the exception
		// message and a null action, so its tap only dismisses.
		if (remoteMessage.getData().size() > 0) {
			JSONObject data_JSONObject = new JSONObject(datas);
			try {
				Log.d("asasaxxxxzzzzxxxxxzz", "onMessageReceived: Data" + new Gson().toJson(data_JSONObject));
				showNotification(
					data_JSONObject.getString("title"),
					data_JSONObject.getString("body"),
					data_JSONObject.getString("click_action"));
			} catch (JSONException e) {
				showNotification("ERROR", e.getMessage(), null);
			}
		}

		if (remoteMessage.getNotification() != null) {

			RemoteMessage.Notification notification =
				remoteMessage.getNotification();
			Log.d("asasaxxxxzzzzxxxxxzz", "onMessageReceived: Notification" + new Gson().toJson(remoteMessage.getNotification()));
			// Title, body and click_action must all be
			// non-null. Otherwise the fallback error notification below is posted.
			if (notification != null
				&& notification.getTitle() != null) {
				String body_Notification =
					notification.getBody();
				if (body_Notification != null) {
					String click_action_Notification =
						notification.getClickAction();
					if (click_action_Notification != null) {
						showNotification(
							notification.
								getTitle(),
							notification.
								getBody(),
							notification.
								getClickAction());
						return;
					}
				}
			}
			// Reached when title, body or action is null. It replaces any notification the data
			// path just posted, and its null action makes the tap dismiss-only.
			showNotification("ERROR", "body_Notification is null", null);
		}
	}

	@Override
	public void onNewToken(String token) {
		// The token is kept in the private prefs file "_" under key "fb". getDeviceToken returns
		// "empty" until this first runs.
		getSharedPreferences("_", MODE_PRIVATE).edit().putString("fb", token).apply();
	}

	/**
	 * Static, so code without this service instance can read the token through any Context.
	 */
	public static String getDeviceToken(Context context) {
		return context.getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb", "empty");
	}
}
