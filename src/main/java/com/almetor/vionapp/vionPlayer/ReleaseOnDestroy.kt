package com.almetor.vionapp.vionPlayer

fun releaseOnDestroy(activity: VionPlayerActivity) {
    // Stop precedes release; any failure is swallowed so destroy continues.
    try {
        activity.mediaPlayer?.stop()
        activity.mediaPlayer?.release()
    } catch (t: Throwable) {
        // Ignore release errors on destroy
    }
}
