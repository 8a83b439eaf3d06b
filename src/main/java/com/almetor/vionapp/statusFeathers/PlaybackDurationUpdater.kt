/*
 * Receives the media length, shows it formatted in tvDuration and uses it as the progress bar's
 * maximum.
 */
package com.almetor.vionapp.statusFeathers

import com.almetor.vionapp.vionPlayer.AspectRatioHelper

internal class PlaybackDurationUpdater(private val activity: ShareStatusActivity) : (Long) -> Unit {
    override fun invoke(playbackDuration: Long) {
        activity.binding.tvDuration.text = AspectRatioHelper.formatTime(playbackDuration)
        activity.binding.playbackProgress.max = playbackDuration.toInt()
    }
}
