package com.almetor.vionapp.statusFeathers

import com.almetor.vionapp.vionPlayer.TimeFormats

internal class PlaybackTimeUpdater(private val activity: ShareStatusActivity) : (Long) -> Unit {
    override fun invoke(playbackTime: Long) {
        activity.binding.txtPosition.text = TimeFormats.format(playbackTime)
        // Long narrows to Int; values above Int.MAX_VALUE wrap and corrupt the progress.
        activity.binding.seekBar.progress = playbackTime.toInt()
    }
}
