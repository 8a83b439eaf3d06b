/*
 * Connects the VLC player and the window insets to the live TV activity. Player events become
 * posts on the activity's LiveData flags and playback restarts, and insets become padding on the
 * root view. TimeChanged works with HideControlsRunnable through isReady, and with
 * isQualityChanging to apply the aspect ratio once.
 */
package com.almetor.vionapp.vionTV

import android.os.Handler
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.vionPlayer.AspectRatioHelper
import org.videolan.libvlc.MediaPlayer

class LiveTvPlayerListener(private val activity: LiveTvPlayerActivity) :
    OnApplyWindowInsetsListener,
    MediaPlayer.EventListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInset: WindowInsetsCompat
    ): WindowInsetsCompat {
        // System bar and cutout insets are combined and applied as padding on the root, and
        // CONSUMED stops them from reaching child views.
        val inset =
            windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        activity.binding.root.setPadding(inset.left, inset.top, inset.right, inset.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    override fun onEvent(event: MediaPlayer.Event) {
        when (event.type) {
            MediaPlayer.Event.Playing -> {
                activity.isPlaying.postValue(true)
                // positionLiveData receives the length here and on LengthChanged, while
                // durationLiveData receives the current time below.
                activity.positionLiveData.postValue(activity.mediaPlayer?.length)
            }

            MediaPlayer.Event.EndReached -> {
                activity.isLoading.postValue(false)
                activity.isPlaying.postValue(false)
                // The same media is set again before restartPlayback, so playback resumes on the
                // stream that just ended.
                activity.mediaPlayer?.setMedia(activity.mediaPlayer?.media)
                activity.restartPlayback()
            }

            MediaPlayer.Event.Stopped -> {
                activity.isPlaying.postValue(false)
            }

            MediaPlayer.Event.EncounteredError -> {
                activity.restartPlayback()
            }

            MediaPlayer.Event.Paused -> {
                activity.isPlaying.postValue(false)

            }


            MediaPlayer.Event.LengthChanged -> {
                activity.positionLiveData.postValue(activity.mediaPlayer?.length)
            }

            MediaPlayer.Event.TimeChanged ->{
                activity.isLoading.postValue(false)
                activity.durationLiveData.postValue(activity.mediaPlayer?.time)
                // While isReady is false, the first time tick schedules the controls to hide after
                // 10000 ms (10 s) and sets the flag. HideControlsRunnable clears it, so the first
                // tick after hiding schedules another hide.
                if (!activity.isReady) {
                    Handler(activity.mainLooper).postDelayed(
                        HideControlsRunnable(activity),
                        10000
                    )
                    activity.isReady = true
                }
                // Apply the aspect ratio once the video track reports its size
                if (!activity.isQualityChanging) {
                    val width = activity.mediaPlayer?.currentVideoTrack?.width
                    val height = activity.mediaPlayer?.currentVideoTrack?.height
                    // A width or height that is 0 or null skips this tick and retries on the next
                    // one. After one application isQualityChanging stays true, so later ticks stop
                    // reapplying it.
                    if (width != 0 && width != null && height != 0 && height != null) {
                        AspectRatioHelper.applyAspectRatio(
                            activity,
                            activity.mediaPlayer,
                            activity.binding.controller.btnDisplaySetting
                        )
                        activity.isQualityChanging = true
                    }
                }
            }

            MediaPlayer.Event.Buffering -> {
                activity.isLoading.postValue(true)
            }
        }
    }
}
