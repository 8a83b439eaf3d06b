/*
 * Glide listener that finishes the image path started in MyFCMMessagingService. Once the bitmap
 * arrives, it builds a big-picture notification from the message title and body, attaches the
 * caller's PendingIntent and posts it under the caller's notification id.
 */
package com.almetor.vionapp.services

import android.app.PendingIntent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.messaging.RemoteMessage
import com.almetor.vionapp.R

/**
 * All four values come from onMessageReceived, so tapping opens the same intent as the text-only
 * notification would.
 */
class NotificationImageListener(
    val service : MyFCMMessagingService,
    val msg : RemoteMessage,
    val pendingIntent : PendingIntent,
    val notificationId : Int
) : RequestListener<Bitmap>{
    /**
     * Nothing is posted here; returning false hands the failure back to Glide's normal handling.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean,
    ): Boolean {
        return false // false allows the error placeholder to be set
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
    ): Boolean {
        val urlImage = resource
        val builder = NotificationCompat.Builder(service, "About New Content").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(msg.notification?.title)
            setContentText(msg.notification?.body)
            // The expanded notification shows the loaded bitmap, while the collapsed one keeps
            // title and body.
            setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(urlImage)
            )

            setContentIntent(pendingIntent)

            priority = NotificationCompat.PRIORITY_DEFAULT
        }

        val notificationManager = NotificationManagerCompat.from(service)
        // Uses the id computed in onMessageReceived, so a later message in the same five-second
        // window replaces this one.
        notificationManager.notify(notificationId, builder.build())
        return true // prevents any other targets from being notified
    }
}
