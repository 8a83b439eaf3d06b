/*
 * Shows the media length in milliseconds as formatted text and makes it the seek bar maximum,
 * matching the position callback's units.
 */
package com.almetor.vionapp.vionPlayer

internal class VionPlayerActivityOnCreate4(@JvmField val activity: VionPlayerActivity) : Function1<Long, Unit> {
    override fun invoke(length: Long) {
        val totalTime = TimeFormats.formatTime(length)
        activity.getBinding().controls.txtDuration.text = totalTime
        activity.getBinding().controls.seekBar.max = length.toInt()
    }
}
