/*
 * Turns LibVLC events into LiveData updates on ShareStatusActivity, and its observers then refresh
 * the controls. Most updates use postValue. EndReached sets playingData through `.value`, which
 * LiveData allows only on the main thread. Each instance holds only the activity reference, so the
 * separate instances for insets, player events and download start all act on the same state.
 */
package com.almetor.vionapp.statusFeathers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import app.share.ShareRunnable
import com.downloader.OnStartOrResumeListener
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.MediaPlayer.Event

/**
 * Handles window insets and player events, and reports state back through the activity's LiveData.
 * As the status download's start listener it shows the progress dialog.
 */
internal class StatusEventListener(
   val activity: ShareStatusActivity
) : OnApplyWindowInsetsListener, MediaPlayer.EventListener, OnStartOrResumeListener {

    override fun onStartOrResume(request: r.b_2) {
        // The runnable runs directly on the calling thread instead of being posted.
        ShareRunnable(request, 2).run()
    }

    override fun onApplyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        // Pads the root by the larger of the system bar and display cutout insets on each side,
        // then returns CONSUMED so child views do not apply them again.
        val typeMask = Type.systemBars() or Type.displayCutout()
        val insets =
            windowInset.getInsets(typeMask)
        activity.binding.root.setPadding( insets.left, insets.top, insets.right, insets.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onEvent(event: Event) {
        with(activity) {
            val type = event.type
            when (type) {
                Event.TimeChanged -> {
                    // A time update means playback is advancing, so the buffering spinner is
                    // cleared.
                    bufferingData.postValue(false)
                    timeData.postValue(mediaPlayer?.time)
                }

                Event.Buffering -> {
                    bufferingData.postValue(true)
                }

                Event.Playing -> {
                    playingData.postValue(true)
                    // The duration is read on Playing as well as on LengthChanged, so it is shown
                    // whichever event arrives first.
                    lengthData.postValue(mediaPlayer?.length)
                }

                Event.Paused -> {
                    playingData.postValue(false)
                }

                Event.Stopped -> {
                    playingData.postValue(false)
                }

                Event.EncounteredError -> {
                    // Any playback error closes the screen.
                    finish()
                }

                Event.EndReached -> {
                    // restart the same media to loop playback
                    bufferingData.postValue(false)
                    playingData.value = false
                    // Assigning the current media back resets the player to the start, and play()
                    // then starts it again.
                    mediaPlayer?.let { it.media = it.media }
                    mediaPlayer?.play()
                }

                Event.LengthChanged -> {
                    lengthData.postValue(mediaPlayer?.length)
                }

                else -> {}
            }
        }
    }
}
