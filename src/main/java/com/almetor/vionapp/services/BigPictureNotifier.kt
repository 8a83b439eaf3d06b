/*
 * Builds and posts a big-picture notification once Glide has loaded an image for a Firebase push
 * message. An instance acts as a Glide request listener that carries everything it needs: the
 * messaging service as context, the incoming message, the tap intent and the notification id.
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

class BigPictureNotifier(
    private val context: com.almetor.vionapp.services.MyFCMMessagingService,
    private val message: RemoteMessage,
    private val contentIntent: PendingIntent,
    private val notificationId: Int
) : RequestListener<Any> {
    /**
     * Returning false leaves failure handling to Glide, so no notification is posted when the
     * image fails.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Any>,
        isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: Any,
        model: Any,
        target: Target<Any>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Expects the loaded resource to be a Bitmap. The title and text come from the message's
        // notification payload and may be null.
        val bitmap = resource as Bitmap
        val builder = NotificationCompat.Builder(context, "About New Content")
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setStyle(
                NotificationCompat.BigPictureStyle().bigPicture(bitmap)
            )
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()
        with(NotificationManagerCompat.from(context)){
            // Posting again with the same notificationId replaces the earlier notification instead
            // of adding another.
            notify(notificationId, builder)
        }
        // Returning true tells Glide the resource was handled, so the target itself does not
        // receive it.
        return true
    }
}
