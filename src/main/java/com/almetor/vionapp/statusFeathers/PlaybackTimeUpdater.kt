/*
 * Receives the current playback time, shows it formatted in tvCurrentTime and moves the progress
 * bar to it.
 */
package com.almetor.vionapp.statusFeathers

import com.almetor.vionapp.vionPlayer.AspectRatioHelper

internal class PlaybackTimeUpdater(private val activity: ShareStatusActivity) : (Long) -> Unit {
    override fun invoke(playbackTime: Long) {
        activity.binding.tvCurrentTime.text = AspectRatioHelper.formatTime(playbackTime)
        activity.binding.playbackProgress.progress = playbackTime.toInt()
    }
}
