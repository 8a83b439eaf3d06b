/*
 * Serves a ShareStatusActivity as both its window-insets listener and its LibVLC player event
 * listener. Insets become padding on the root view, so content stays clear of the system bars and
 * display cutouts. Player events are turned into updates of the activity's LiveData fields
 * lengthData, bufferingData, playingData and timeData, for observers to render. Reaching the end
 * reloads the media and plays it again, and an error closes the activity.
 */
package com.almetor.vionapp.statusFeathers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import org.videolan.libvlc.MediaPlayer

class StatusPlayerListener(private val activity: ShareStatusActivity) : OnApplyWindowInsetsListener,
    MediaPlayer.EventListener {
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val insets = compat.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        activity.binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // Returning CONSUMED stops child views from receiving these insets, so the padding is
        // applied only once.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onEvent(event: MediaPlayer.Event) {
        when (event.type) {
            MediaPlayer.Event.LengthChanged -> {
                activity.lengthData.postValue(activity.mediaPlayer?.length)
            }

            // Buffering only sets the flag to true; TimeChanged and EndReached clear it.
            MediaPlayer.Event.Buffering -> activity.bufferingData.postValue(true)
            MediaPlayer.Event.Playing -> {
                activity.playingData.postValue(true)
                // Length is posted again on Playing in case it was not known at LengthChanged.
                activity.lengthData.postValue(activity.mediaPlayer?.length)
            }

            MediaPlayer.Event.Paused, MediaPlayer.Event.Stopped -> activity.playingData.postValue(false)
            MediaPlayer.Event.EndReached -> {
                activity.bufferingData.postValue(false)
                // Set directly rather than posted, so the value changes at once.
                activity.playingData.value = false
                // Reload the same media to play it again from the start
                activity.mediaPlayer?.apply { media = media }
                // Starts the reloaded media from the beginning, which loops the video.
                activity.mediaPlayer?.play()
            }

            MediaPlayer.Event.EncounteredError -> activity.finish()
            MediaPlayer.Event.TimeChanged -> {
                // Time advancing means buffering has ended, so the flag is cleared before the new
                // time is posted.
                activity.bufferingData.postValue(false)
                activity.timeData.postValue(activity.mediaPlayer?.time)
            }
        }
    }
}
