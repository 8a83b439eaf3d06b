/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification that opens
 * StartActivity with the message's data as extras. onMessageReceived builds the launch intent and
 * its PendingIntent first. It then either posts a text notification itself or hands the image URL
 * to Glide, whose NotificationImageListener posts a picture notification under the same id and
 * intent.
 */
package com.almetor.vionapp.services

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.StartActivity

class MyFCMMessagingService : FirebaseMessagingService() {
    /**
     * The id is wall-clock seconds divided by five, so 10,000 ms and 14,999 ms both give 2. Two
     * messages in one window share the id and the PendingIntent request code, and the later one
     * replaces the earlier.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // one id per five-second window
        val notificationId =
            (System.currentTimeMillis() / 1000 / 5).toInt()

        val notificationIntent = Intent(this, StartActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK

            val dataFromNotification = message.data
            // Every data key and value is copied as a string extra, which is how StartActivity
            // receives the payload.
            for (kvp in dataFromNotification)
                putExtra(kvp.key, kvp.value)
        }

        // Apps targeting Android 12 and later must pass a mutability flag here or creation throws.
        // The request code is the notification id and the extras are updated, so each notification
        // opens its own message's data.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT
        )

        // A missing image URL falls back to an empty Uri, so the null case reaches the check below
        // as an empty string.
        val urlString = message.notification?.imageUrl ?: Uri.parse("")
        val url : String = urlString.toString()

        // The text-only notification is built when MyUtils.isNotEmptyString rejects the url;
        // otherwise the image path is taken.
        if (!MyUtils.isNotEmptyString(url))
        {
            // Same channel id and fields as in NotificationImageListener, so both paths differ
            // only in the picture.
            val builder = NotificationCompat.Builder(this, "About New Content").apply {
                setSmallIcon(R.mipmap.ic_launcher)
                setContentTitle(message.notification?.title)
                setContentText(message.notification?.body)

                setContentIntent(pendingIntent)

                priority = NotificationCompat.PRIORITY_DEFAULT
            }

            val notificationManagerCompat = NotificationManagerCompat.from(this@MyFCMMessagingService)
            notificationManagerCompat.notify(notificationId, builder.build())
        }
        else
        {
            // load the image first, the listener posts the notification with it
            Glide.with(this)
                .asBitmap()
                .load(url)

                .addListener(NotificationImageListener(this@MyFCMMessagingService, message, pendingIntent, notificationId))
                .submit()
        }
    }//onMessageReceived

    /**
     * The refreshed token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
