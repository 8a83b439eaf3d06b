/*
 * Switches the player to the given subtitle (SPU) track id, or does nothing when mediaPlayer is
 * null.
 */
package com.almetor.vionapp.vionPlayer

internal class VionPlayerActivityOnCreate11Adapter1(@JvmField val activity: VionPlayerActivity) : Function1<Int, Unit> {
    override fun invoke(trackId: Int) {
        activity.mediaPlayer?.setSpuTrack(trackId)
    }
}
