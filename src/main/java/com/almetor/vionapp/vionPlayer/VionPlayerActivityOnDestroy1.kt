/*
 * Stops and releases the player during destroy and swallows any Throwable thrown.
 */
package com.almetor.vionapp.vionPlayer

internal fun VionPlayerActivityOnDestroy1(activity: VionPlayerActivity) {
    try {
        activity.mediaPlayer?.stop()
        activity.mediaPlayer?.release()
    } catch (e: Throwable) { }
}
