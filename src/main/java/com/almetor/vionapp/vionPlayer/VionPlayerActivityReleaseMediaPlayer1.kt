/*
 * Stops and releases the player. Unlike the destroy path, any error propagates to the caller.
 */
package com.almetor.vionapp.vionPlayer

internal fun VionPlayerActivityReleaseMediaPlayer1(activity: VionPlayerActivity) {
    activity.mediaPlayer?.stop()
    activity.mediaPlayer?.release()
}
