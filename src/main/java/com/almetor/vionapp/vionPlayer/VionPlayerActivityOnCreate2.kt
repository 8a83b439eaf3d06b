/*
 * Handles play-state changes by swapping the play/pause icon. On the first playing callback it
 * seeks to the position saved under getProgressKey, then sets positionRestored so that the seek
 * happens only once.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.R

internal class VionPlayerActivityOnCreate2(@JvmField val activity: VionPlayerActivity) : Function1<Boolean, Unit> {
    override fun invoke(playing: Boolean) {
        activity.getBinding().controls.btnPlayPause.setImageResource(if (playing) R.drawable.pause4 else R.drawable.play3)
        if (playing && !activity.positionRestored) {
            val key = activity.getProgressKey()
            val lastMillis = ProgressPrefs.getPrefs(activity).getLong(key, 0L).toInt()
            // The stored value is in seconds because the position listener saves pos / 1000, so 90
            // becomes 90 000 ms. With no player, the fallback length lets the check pass.
            val durationMs = lastMillis * 1000L
            // Resume from the saved position unless it lies within the last 30 seconds
            if (durationMs + 30_000L < (activity.mediaPlayer?.length ?: durationMs + 40_000L))
                activity.mediaPlayer?.setTime((lastMillis * 1000).toLong())
            activity.positionRestored = true
        }
    }
}
