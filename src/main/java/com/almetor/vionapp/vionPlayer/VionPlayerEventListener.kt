/*
 * Turns libVLC media player events into LiveData updates and flags on the player activity.
 * Buffering and time changes drive resumeFlag, play, pause and stop drive isPlaying, and duration
 * and position are read back from the player. Two one-shot activity flags guard extra work on time
 * changes: wasPaused for a delayed task and isFullscreen for applying the aspect ratio once.
 */
package com.almetor.vionapp.vionPlayer

import android.os.Handler
import com.almetor.vionapp.R
import org.videolan.libvlc.MediaPlayer

class VionPlayerEventListener(private val activity: VionPlayerActivity) :
    MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event) {

        when (event.type) {

            MediaPlayer.Event.Buffering -> {
                activity.resumeFlag.postValue(true)
            }
            MediaPlayer.Event.Playing -> {
                activity.isPlaying.postValue(true)
                // length is read from the player when Playing arrives, which may be null if
                // mediaPlayer has been cleared.
                activity.durationMs.postValue(activity.mediaPlayer?.length)
            }


            MediaPlayer.Event.Paused,
            MediaPlayer.Event.Stopped -> {
                activity.isPlaying.postValue(false)
            }

            MediaPlayer.Event.TimeChanged -> {
                activity.resumeFlag.postValue(false)
                // Each TimeChanged clears resumeFlag, which Buffering and user seeks set, and
                // posts the current time as the position.
                activity.positionMs.postValue(activity.mediaPlayer?.time)


                // The first TimeChanged posts DelayedActivityTask(activity, 2) to the main looper
                // to run 10000 ms later. Setting wasPaused to true stops later events from posting
                // it again.
                if (!activity.wasPaused){
                    Handler(activity.mainLooper).postDelayed(
                        DelayedActivityTask(activity, 2), 10000
                    )
                    activity.wasPaused = true
                }


                // The video track can report no size or a zero size before frames are decoded, so
                // the aspect ratio is applied on the first TimeChanged with a nonzero width and
                // height. isFullscreen then stops further checks.
                if(!activity.isFullscreen){
                    val width = activity.mediaPlayer?.currentVideoTrack?.width
                    val height = activity.mediaPlayer?.currentVideoTrack?.height
                    if (width != null && width != 0 && height != null&&height!=0) {
                        AspectRatioHelper.applyAspectRatio(activity, activity.mediaPlayer, activity.binding.controller.btnDisplaySetting)
                        activity.isFullscreen = true
                    }
                }

            }

            MediaPlayer.Event.EndReached -> {
                activity.resumeFlag.postValue(false)
                // Unlike the other branches, this one sets value directly instead of posting, so
                // the change is immediate.
                activity.isPlaying.value = false
                // Set the same media again so playback can be restarted
                activity.mediaPlayer?.let { it.media = it.media }
                // Shows the play icon so the user can start the reloaded media again.
                activity.binding.controller.btnTogglePlay.setImageResource(R.drawable.baseline_play_arrow_24)
            }
            MediaPlayer.Event.EncounteredError -> {
                activity.errorOccurred.postValue(true)
            }
            MediaPlayer.Event.LengthChanged -> {
                // The duration can change after Playing, so it is read again here.
                activity.durationMs.postValue(activity.mediaPlayer?.length)
            }


        }
    }
}
