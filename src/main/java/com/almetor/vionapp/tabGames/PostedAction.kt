/*
 * Runs one of three delayed UI actions on an activity when a Handler fires it, picked by the
 * action constant. Each branch casts the activity to the type it needs, so the constant passed
 * must match that activity.
 */
package com.almetor.vionapp.tabGames

import android.view.View

import com.almetor.vionapp.common.BaseActivity

class PostedAction(val activity: BaseActivity, val action: Int) : Runnable {
    override fun run() {
        // Any value other than 0 or 1, including ACTION_CLICK_NAV, falls to the last branch.
        when (action) {
            ACTION_FINISH_ACTIVITY -> (activity as GameBrowserActivity).finish()
            // progressBar is nullable; the safe call skips hiding when it is null.
            ACTION_HIDE_LOADING_VIEW -> (activity as GameBrowserActivity).progressBar?.visibility = View.GONE
            else -> (activity as GamesActivity).binding.bottomNav.tabFirst.performClick()
        }
    }

    companion object {
        const val ACTION_FINISH_ACTIVITY = 0
        const val ACTION_HIDE_LOADING_VIEW = 1
        const val ACTION_CLICK_NAV = 2
    }

}
