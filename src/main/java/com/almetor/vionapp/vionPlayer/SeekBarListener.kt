/*
 * Seeks the libVLC player as the user drags the seek bar, using the bar's progress directly as the
 * player time.
 */
package com.almetor.vionapp.vionPlayer

import android.widget.SeekBar

class SeekBarListener(private val activity: VionPlayerActivity): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Any throwable from the seek is caught and dropped, so a failed seek leaves playback
        // where it was.
        try {
            // Only user drags seek, so programmatic progress updates from position refreshes never
            // move playback. resumeFlag is posted true before the seek.
            if (fromUser) {
                activity.resumeFlag.postValue(true)
                activity.mediaPlayer?.time = progress.toLong()
            }
        } catch (e: Throwable) {

        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

}
