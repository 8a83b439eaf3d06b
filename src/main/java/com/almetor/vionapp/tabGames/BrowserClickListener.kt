/*
 * Handles clicks in the game browser, picking the behaviour from the action code fixed at
 * construction. Action 0 collects the reward, action 1 leaves the game, and any other code opens
 * the feathers earning screen.
 */
package com.almetor.vionapp.tabGames

import android.view.View
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.Feathers

class BrowserClickListener(
    private val activity: GameBrowserActivity,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_GET_REWARD = 0
        const val ACTION_EXIT_GAME = 1
    }

    override fun onClick(v: View) {
        when (action) {
            ACTION_GET_REWARD -> {
                // The button is hidden before crediting so it cannot be tapped again for the same
                // reward.
                activity.binding.btnCollectReward.visibility = View.GONE
                Feathers.addFeathers(activity, activity.reward)
                // The balance is read back after adding, so the label shows the new total rather
                // than just the reward.
                activity.binding.coinsText.text = Feathers.getFeathers(activity).toString()
                PopupWooho(activity.reward) {
                }.show(activity.supportFragmentManager, "")
            }

            ACTION_EXIT_GAME -> {
                activity.onBackPressed()
            }

            else -> {
                EarnFeathersActivity.start(activity)
            }
        }
    }
}
