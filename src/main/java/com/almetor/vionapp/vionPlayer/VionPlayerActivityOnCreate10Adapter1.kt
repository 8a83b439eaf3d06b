/*
 * Switches the player to the given audio track id, or does nothing when mediaPlayer is null.
 */
package com.almetor.vionapp.vionPlayer

internal class VionPlayerActivityOnCreate10Adapter1(@JvmField val activity: VionPlayerActivity) : Function1<Int, Unit> {
    override fun invoke(trackId: Int) {
        activity.mediaPlayer?.setAudioTrack(trackId)
    }
}
