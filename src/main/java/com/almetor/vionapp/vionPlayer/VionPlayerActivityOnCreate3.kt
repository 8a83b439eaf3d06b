/*
 * Handles position updates in milliseconds by refreshing the position text and the seek bar. Once
 * progress is positive, it marks playback started, hides the loading view and cancels
 * loadingTimer. After the play-state callback sets positionRestored, it saves progress at most
 * every two seconds.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

internal class VionPlayerActivityOnCreate3(@JvmField val activity: VionPlayerActivity) : Function1<Long, Unit> {

    override fun invoke(pos: Long) {
        val time = TimeFormats.formatTime(pos)
        activity.getBinding().controls.txtPosition.text = time
        // The seek bar's max is set in milliseconds by the length callback, so both values share
        // one unit.
        activity.getBinding().controls.seekBar.progress = pos.toInt()

        if (activity.getBinding().controls.seekBar.progress > 0) {
            activity.playbackStarted = true
            activity.getBinding().loadingCon.visibility = View.GONE
            activity.loadingTimer?.cancel()
        }

        // Skipping saves until the restore seek has run keeps an early 0 position from overwriting
        // the stored one.
        if (!activity.positionRestored)
            return

        val lastMillis = System.currentTimeMillis()

        // Save the position at most every two seconds
        if (lastMillis - activity.lastSaveTime > 2_000) {
            try {
                val key = activity.getProgressKey()
                // For example, 95 400 ms is stored as 95 seconds; integer division drops the
                // remainder.
                val seconds = pos / 1000
                ProgressPrefs.putLong(activity, key, seconds)

                // With no player, this returns before lastSaveTime is updated, so the next update
                // tries again.
                val length = activity.mediaPlayer?.length ?: return
                // For example, pos 60 000 and length 240 000 give 25.
                val percent = (pos.toDouble() / length.toDouble()) * 100.0
                ProgressPrefs.putLong(activity, activity.getProgressKey() + "_percent", percent.toLong())
            } catch (e: Throwable) {
            }
            activity.lastSaveTime = lastMillis
        }
    }
}
