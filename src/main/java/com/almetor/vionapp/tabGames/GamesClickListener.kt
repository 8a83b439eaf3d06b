/*
 * Handles clicks on the games screen. ACTION_CLICK_GET_PP opens the play-powers earning screen,
 * and every other code opens the feathers earning screen.
 */
package com.almetor.vionapp.tabGames

import android.view.View
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.common.launchActivity

class GamesClickListener(
    private val activity: GamesActivity,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_CLICK_GET_PP = 0
    }

    override fun onClick(v: View) {
        when (action) {
            ACTION_CLICK_GET_PP -> {
                activity.launchActivity(EarnPlayPowersActivity::class.java)
            }

            else -> {
                // Any value other than ACTION_CLICK_GET_PP lands here, so the feathers action
                // needs no constant of its own.
                EarnFeathersActivity.start(activity)
            }
        }
    }
}
