package com.almetor.vionapp.statusFeathers

import com.almetor.vionapp.vionPlayer.TimeFormats

internal class PlaybackDurationUpdater(private val activity: ShareStatusActivity) : (Long) -> Unit {
    override fun invoke(playbackDuration: Long) {
        activity.binding.txtDuration.text = TimeFormats.format(playbackDuration)
        // Uses the same Int narrowing as progress, so both stay on one scale.
        activity.binding.seekBar.max = playbackDuration.toInt()
    }
}
