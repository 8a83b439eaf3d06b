/*
 * Maps a kind code to a navigation action. 0 goes back, while 1 and 2 open search and activation
 * on top of the current screen. 3, 4, 5 and any other value switch bottom-nav tabs: they start the
 * tab's activity, finish the current one and save the tab number, 1 to 4, in the shared
 * preferences. NavHelper gives the tabs kinds 3 to 6.
 */
package com.almetor.vionapp.common

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.search.SearchActivity

class NavClickListener(val activity: AppCompatActivity, val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }
            1 -> {
                activity.startActivityClass(SearchActivity::class.java)
            }
            2 -> {
                activity.startActivityClass(ActivateActivity::class.java)
            }
            3 -> {
                NavHelper.openVisionScreen(activity)
                // The expression only asserts that the view is non-null. A null view throws here,
                // after the new activity has already been started.
                v!!.id
                activity.finish()
                // The tab is saved only if setupBottomNav has already created the preferences.
                NavHelper.preferences?.tab = 1
            }
            4 -> {
                activity.startActivityClass(GamesActivity::class.java)
                v!!.id
                activity.finish()
                NavHelper.preferences?.tab = 2
            }
            5 -> {
                activity.startActivityClass(SavedActivity::class.java)
                v!!.id
                activity.finish()
                NavHelper.preferences?.tab = 3
            }
            else -> {
                activity.startActivityClass(ProfileActivity::class.java)
                v!!.id
                activity.finish()
                NavHelper.preferences?.tab = 4
            }
        }
    }

}
