/*
 * Applies a chosen audio track id to the activity's player, if one exists.
 */
package com.almetor.vionapp.vionTV

internal class AudioTrackSelector(
    private val activity: LiveTvPlayerActivity
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        activity.mediaPlayer?.setAudioTrack(id)
    }
}
