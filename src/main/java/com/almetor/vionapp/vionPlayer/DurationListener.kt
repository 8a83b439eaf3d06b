/*
 * Shows a received duration as formatted text and as the seek bar maximum, matching the position
 * updates.
 */
package com.almetor.vionapp.vionPlayer

class DurationListener(val activity: VionPlayerActivity) : (Long) -> Unit {
    override fun invoke(l: Long) {
        val binding = activity.binding
        binding.controller.durationText.text = AspectRatioHelper.formatTime(l)
        binding.controller.seekBar.max = l.toInt()
    }
}
