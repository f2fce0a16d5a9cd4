/*
 * Wraps Firebase Cloud Messaging topic subscription: each call goes straight to the
 * FirebaseMessaging singleton, and neither call reads the helper's own field.
 */
package com.minovan.freeads.notificationHelper;

import com.google.firebase.messaging.FirebaseMessaging;
import com.minovan.freeads.repositories.WebRepo;

public class NotificationHelper {
    private String token;

    public NotificationHelper() {

    }

    public void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    public void sendTokeNotification(WebRepo webRepo) {
    }
}
