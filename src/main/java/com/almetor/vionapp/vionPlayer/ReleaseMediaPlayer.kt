/*
 * Stops, then releases, the activity's media player if one exists.
 */
package com.almetor.vionapp.vionPlayer

fun releaseMediaPlayer(activity: VionPlayerActivity) {
    activity.mediaPlayer?.stop()
    activity.mediaPlayer?.release()
}
