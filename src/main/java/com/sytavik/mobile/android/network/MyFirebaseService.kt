/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * HomeActivity. onMessageReceived logs the message and passes it to sendNotification.
 * sendNotification copies the message's data map into intent extras and wraps them in a
 * PendingIntent. On Android 8.0 and later it also registers the notification channel, then posts
 * the notification only when PrefUtils holds a non-empty sourceCode.
 */
package com.sytavik.mobile.android.network

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.sytavik.mobile.android.R
import com.sytavik.mobile.android.ui.homeact.HomeActivity
import com.sytavik.mobile.android.utils.PrefUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class MyFirebaseService : FirebaseMessagingService() {

    /**
     * Assigned in sendNotification just before the builder reads it, so it is never read
     * uninitialized.
     */
    private lateinit var pendingIntent: PendingIntent

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("fcmtoken $remoteMessage")
        sendNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        // The token is only logged; nothing here stores it or sends it anywhere.
        Timber.d("TagTokenPush-token onNewToken $token")
    }

    private fun sendNotification(remoteMessage: RemoteMessage) {
        // Falls back to "Sytavik" when the message carries no notification payload, as with a
        // data-only message.
        val title = remoteMessage.notification?.title ?: "Sytavik"
        val body = remoteMessage.notification?.body ?: "Sytavik"

        val bundle = Bundle()
        // Each data entry becomes a String extra under the same key, so HomeActivity gets the
        // message payload through its launch intent.
        for ((key, value) in remoteMessage.data) {
            bundle.putString(key, value)
        }

        val intent = Intent(this, HomeActivity::class.java).apply {
            // If HomeActivity is already in the task, the activities above it are closed and the
            // existing instance gets the intent through onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtras(bundle)
        }

        // Request code 0 is shared by every message, so FLAG_UPDATE_CURRENT gives a still-pending
        // intent the extras of the newest message; FLAG_ONE_SHOT lets it fire once.
        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannelId = this.getString(R.string.default_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(
                    notificationChannelId,
                    "Notification",
                    NotificationManager.IMPORTANCE_MAX
                )
            notificationChannel.description = "Sytavik"
            notificationChannel.enableLights(true)
            notificationChannel.vibrationPattern = longArrayOf(
                0, 1000, 500, 1000
            )
            notificationChannel.enableVibration(false)
            // Creating a channel whose id already exists leaves the importance and the user's
            // settings for that channel as they are.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannelId)
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setWhen(System.currentTimeMillis())

        // Only notify when a source code (the chosen store) is stored
        if (PrefUtils.sourceCode?.isEmpty() == false) {
            // Because the id is always 1, a new notification replaces the one still showing
            // instead of adding another. A null sourceCode makes the check null and an empty one
            // makes it true, so in both cases nothing is posted.
            notificationManager.notify(1, notificationBuilder.build())
        }
    }

}
