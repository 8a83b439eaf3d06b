/*
 * Applies a chosen subtitle track id to the activity's player, if one exists.
 */
package com.almetor.vionapp.vionTV

internal class SpuTrackSelector(
    private val activity: LiveTvPlayerActivity
) : (Int) -> Unit {
    override fun invoke(id: Int) {
        activity.mediaPlayer?.setSpuTrack(id)
    }
}
