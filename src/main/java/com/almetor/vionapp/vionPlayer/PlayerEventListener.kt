/*
 * Reacts to ExoPlayer events for ExoPlayerActivity: errors are only logged, and state changes
 * drive the buffering spinner and the activity's hasStarted flag.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.almetor.vionapp.common.MyUtils

class PlayerEventListener(private val activity: ExoPlayerActivity, private val player: ExoPlayer) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        MyUtils.log(error.toString())
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // The buffering indicator is visible only in STATE_BUFFERING. Every other state hides it.
        if (playbackState == ExoPlayer.STATE_BUFFERING) {
            activity.binding.pbBuffering.visibility = View.VISIBLE
        } else {
            activity.binding.pbBuffering.visibility = View.GONE
        }

        // hasStarted turns true once, when playback is ready and wanted and a video width is
        // known, and nothing here sets it back.
        if (playWhenReady && playbackState == ExoPlayer.STATE_READY && !activity.hasStarted &&player.videoSize.width != 0) {
            activity.hasStarted = true
        }
    }
}
