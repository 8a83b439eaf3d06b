/*
 * Handles clicks on the loading screen. Action 0 opens the play-powers earning screen. Any other
 * action hands the pending game to the browser, starts it and closes the loading screen.
 */
package com.almetor.vionapp.tabGames

import android.content.Intent
import android.view.View
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.common.launchActivity

class LoadingClickListener(
    private val activity: GameLoadingActivity,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_GET_PP = 0
    }

    override fun onClick(v: View) {
        when (action) {
            ACTION_GET_PP -> {
                activity.launchActivity(EarnPlayPowersActivity::class.java)
            }

            else -> {
                // With no pending game the click does nothing, and the loading screen stays open.
                GameLoadingActivity.pendingGame?.let {
                    // The game is passed through this shared field rather than through intent
                    // extras.
                    GameBrowserActivity.currentGame = it
                    activity.startActivity(Intent(activity, GameBrowserActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
