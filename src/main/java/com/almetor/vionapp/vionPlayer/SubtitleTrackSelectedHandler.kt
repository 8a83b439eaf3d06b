/*
 * Passes the chosen subtitle (SPU) track id to the activity's media player.
 */
package com.almetor.vionapp.vionPlayer

class SubtitleTrackSelectedHandler(private val activity: VionPlayerActivity) : (Int) -> Unit {
    override fun invoke(trackId: Int) {
        activity.mediaPlayer?.setSpuTrack(trackId)
    }
}
