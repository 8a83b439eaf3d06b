/*
 * Handles clicks on the ExoPlayer screen, with the mode choosing the action: 0 and 1 seek 10
 * seconds back or forward, 2 to 4 close this screen and reopen the same vionItem in another
 * player, and any other mode acts as the back button.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

class PlayerControlClickListener(private val activity: ExoPlayerActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Any Throwable from reading the position or from seeking is swallowed, so the
                // click simply does nothing.
                try {
                    val current = activity.player?.currentPosition
                    if (current != null) {
                        val jumped = current-10000
                        activity.player?.seekTo(jumped)
                    }
                } catch (e: Throwable) {

                }

            }
            1 -> {
                try {
                    val current = activity.player?.currentPosition
                    if (current != null) {
                        // At 45000 ms this seeks to 55000 ms, and mode 0 would seek to 35000 ms.
                        val jumped = current+10000
                        activity.player?.seekTo(jumped)
                    }
                } catch (e: Throwable) {

                }

            }
            2 -> {
                activity.finish()
                VionPlayerActivity.start(activity,activity.vionItem,true)
            }
            3 -> {
                activity.finish()
                AvensPlayerActivity.start(activity,activity.vionItem)
            }
            4 -> {
                activity.finish()
                AvensPlayer2Activity.ActivityLauncher.launch(activity,activity.vionItem)
            }
            else -> {
                activity.onBackPressed()
            }
        }
    }
}
