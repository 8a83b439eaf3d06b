package com.almetor.vionapp.vionPlayer

import android.os.Handler
import com.almetor.vionapp.R
import org.videolan.libvlc.MediaPlayer

/**
 * Maps libVLC player events onto the activity's LiveData flags and one-time UI setup.
 */
class PlayerEventListener2(private val activity: VionPlayerActivity) :
    MediaPlayer.EventListener {
    override fun onEvent(event: MediaPlayer.Event) {
        val view = activity

        when (event.type) {

            MediaPlayer.Event.Buffering -> {
                view.resumeFlag.postValue(true)
            }
            MediaPlayer.Event.Playing -> {
                view.isPlaying.postValue(true)
                view.durationMs.postValue(view.mediaPlayer?.length)
            }


            MediaPlayer.Event.Paused,
            MediaPlayer.Event.Stopped -> {
                view.isPlaying.postValue(false)
            }

            MediaPlayer.Event.TimeChanged -> {
                view.resumeFlag.postValue(false)
                view.positionMs.postValue(view.mediaPlayer?.time)


                // wasPaused makes sure only one delayed task is scheduled. It runs on the main
                // looper after 10000 ms (10 s).
                if (!view.wasPaused){
                    Handler(view.mainLooper).postDelayed(
                        DelayedActivityTask(activity, 2), 10000
                    )
                    view.wasPaused = true
                }


                // A null or zero track size means the dimensions are not known yet. The aspect
                // ratio is retried on later TimeChanged events until it has been applied once.
                if(!view.isFullscreen){
                    val width = view.mediaPlayer?.currentVideoTrack?.width
                    val height = view.mediaPlayer?.currentVideoTrack?.height
                    if (width != null && width != 0 && height != null&&height!=0) {
                        AspectRatioHelper.applyAspectRatio(view, view.mediaPlayer, view.binding.controller.btnDisplaySetting)
                        view.isFullscreen = true
                    }
                }

            }

            MediaPlayer.Event.EndReached -> {
                view.resumeFlag.postValue(false)
                // Unlike the postValue calls, setValue notifies observers right away instead of on
                // a later main-thread pass.
                view.isPlaying.value = false
                // Set the same media again so playback can be restarted
                view.mediaPlayer?.let { it.media = it.media }
                view.binding.controller.btnTogglePlay.setImageResource(R.drawable.baseline_play_arrow_24)
            }
            MediaPlayer.Event.EncounteredError -> {
                view.errorOccurred.postValue(true)
            }
            MediaPlayer.Event.LengthChanged -> {
                view.durationMs.postValue(view.mediaPlayer?.length)
            }


        }
    }
}
