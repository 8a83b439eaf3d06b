/*
 * Wires an activity's bottom navigation bar and header buttons to the shared click listeners.
 * setupBottomNav creates the shared UserPreferences on first use, and NavClickListener later
 * writes the chosen tab into it, so a tab click is recorded only after that setup has run. Views
 * are looked up by id and skipped when absent. Header setup reads the premium flag to pick the VPN
 * status icon and to decide whether the activate button is shown.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.mediarouter.app.MediaRouteButton
import app.cast.CastSupport
import com.almetor.vionapp.R
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.preference.UserPreferences

class NavHelper {
    companion object NavHelperCompanion {
        /**
         * Shared by every activity while the process lives. It stays null until setupBottomNav
         * runs.
         */
        var preferences: UserPreferences? = null

        /**
         * Marks the tab's icon and label, found by the tags "iv" and "tv" inside the layout with
         * parentId, as activated so they draw their selected state. A missing layout throws on the
         * non-null assignment, and runCatching swallows it.
         */
        fun activateTab(parentId: Int, grandParent: View) {
            runCatching {
                val parent: LinearLayout = grandParent.findViewById(parentId)
                parent.findViewWithTag<ImageView>("iv")?.isActivated = true
                parent.findViewWithTag<TextView>("tv")?.isActivated = true
            }.getOrElse {
                it.message
            }
        }

        fun openVisionScreen(activity: Activity) {
            activity.startActivityClass(VisionActivity::class.java)
        }

        /** Starts the app over from the launcher in a fresh task (the caller finishes itself). */
        fun restartApp(activity: Activity) {
            val intent = Intent(activity, StartActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task before
            // StartActivity opens, so back cannot return to the old screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
        }

        fun setupBottomNav(activity: AppCompatActivity, btmNav: View) {
            // Created once, on the first bottom-nav setup, from the default shared preferences.
            if (preferences == null) {
                val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
                preferences = UserPreferences(defaultSharedPreferences, ScreenSize(activity))
            }

            // Only the tab matching the current activity's class is highlighted; any other
            // activity leaves every tab unhighlighted.
            when (activity) {
                is VisionActivity -> {
                    activateTab(R.id.tabTopicals, btmNav)
                }
                is GamesActivity -> {
                    activateTab(R.id.tabGames, btmNav)
                }
                is SavedActivity -> {
                    activateTab(R.id.tabSaved, btmNav)
                }
                is ProfileActivity -> {
                    activateTab(R.id.tabProfile, btmNav)
                }
            }

            val tabTopicals = btmNav.findViewById<View>(R.id.tabTopicals)
            val tabGames = btmNav.findViewById<View>(R.id.tabGames)
            val tabSaved = btmNav.findViewById<View>(R.id.tabSaved)
            val tabProfile = btmNav.findViewById<View>(R.id.tabProfile)

            // Kinds 3 to 6 map to the tab numbers 1 to 4 that NavClickListener saves.
            tabTopicals?.setOnClickListener(NavClickListener(activity, 3))
            tabGames?.setOnClickListener(NavClickListener(activity, 4))
            tabSaved?.setOnClickListener(NavClickListener(activity, 5))
            tabProfile?.setOnClickListener(NavClickListener(activity, 6))
        }

        fun setupHeaderButtons(activity: AppCompatActivity, view: View) {
            // A failure part-way is swallowed, so buttons wired before it keep their listeners and
            // later ones get none.
            runCatching {
                val imageBack = view.findViewById<View>(R.id.imageBack)
                val vpnActivate = view.findViewById<View>(R.id.icVpnButton)
                val imageSearch = view.findViewById<View>(R.id.imageSearch)
                val mediaRouteButton = view.findViewById<MediaRouteButton>(R.id.mediaRouteButton)

                imageBack?.setOnClickListener(NavClickListener(activity, 0))
                // Kind 1 makes the VPN button open the TV start screen.
                vpnActivate?.setOnClickListener(StartTvClickListener(1))
                imageSearch?.setOnClickListener(NavClickListener(activity, 1))

                // Cast support is set up only when the layout has a route button.
                mediaRouteButton?.let {
                    CastSupport.withCastContext(activity, ToolbarLauncher(activity, it))
                }

                val premium = Premium.load(activity)

                val btnActivate = view.findViewById<ImageView>(R.id.imageActivate)
                val btnStatus = view.findViewById<ImageView>(R.id.vpnStatusIv)
                // Premium hides the activate button and shows the active icon. Otherwise the
                // button is shown and opens the activation screen through kind 2.
                if (premium.status) {
                    btnActivate?.visibility = View.GONE
                    btnStatus?.setImageResource(R.drawable.ic_button_vpn_active)
                } else {
                    btnStatus?.setImageResource(R.drawable.ic_button_vpn_not_active)
                    btnActivate?.setImageResource(R.drawable.ic_activate)
                    btnActivate?.setOnClickListener(NavClickListener(activity, 2))
                    btnActivate?.visibility = View.VISIBLE
                }
            }.getOrElse {
                it.message
            }
        }


    }

}
