/*
 * Sets up the navigation controls shared by the app's screens: the toolbar's back, TV, search,
 * cast and premium buttons, and the bottom tab bar. It also offers one-line starters for each
 * screen's activity. setBottomNavListener builds the shared UserPreferences on first use and
 * highlights the tab that matches the calling activity. Each tab click then starts that tab's
 * activity, finishes the current one and stores the tab's index as the default. setToolbar ties
 * the cast button's visibility to device availability, and both setup functions skip any button
 * missing from the layout.
 */
package com.almetor.vionapp.common

import android.app.Activity
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.almetor.vionapp.R
import com.almetor.vionapp.chromecast.CastUtils
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.preference.UserPreferences
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.tabVision.search.SearchActivity
import com.almetor.vionapp.vionTV.StartTVActivity

class LaunchUtils {


    companion object {
        /**
         * Stays null until setBottomNavListener first runs. After that, every later caller reuses
         * the same instance.
         */
        var prefs: UserPreferences? = null
        /**
         * Any exception during setup is logged, and the steps after the failing one are skipped.
         */
        fun setToolbar(activity: Activity, view: View) {
            try {
                view.findViewById<View>(R.id.btn_back)?.setOnClickListener { activity.onBackPressed() }
                view.findViewById<View>(R.id.btn_viontv)
                    ?.setOnClickListener { StartTVActivity.launch(it.context) }
                view.findViewById<View>(R.id.btn_search)
                    ?.setOnClickListener { launchSearch(activity) }

                view.findViewById<MediaRouteButton?>(R.id.media_route_button)?.let {



                    // Inside the callback, a BaseActivity host is handed the cast context, and the
                    // button is tied to that context's state.
                    CastUtils.setupCast(activity) { cctx ->

                        if (activity is BaseActivity) {
                            activity.setMCastContext(cctx)
                        }

                        // Sets visibility from the current state at once, because the listener
                        // only reports later changes.
                        it.isVisible = cctx.castState != CastState.NO_DEVICES_AVAILABLE

                        val castListener = CastStateListener { state ->
                            it.isVisible = state != CastState.NO_DEVICES_AVAILABLE
                        }
                        // Registers right away if the button is already attached, since
                        // onViewAttachedToWindow won't fire for an attach that has already
                        // happened. From then on, the attach/detach pair keeps the listener
                        // registered only while the button is in a window.
                        if (it.isAttachedToWindow) cctx.addCastStateListener(castListener)
                        it.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                cctx.addCastStateListener(castListener)
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                cctx.removeCastStateListener(castListener)
                            }
                        })

                        CastButtonFactory.setUpMediaRouteButton(activity, it)
                    }
                }

                // Premium users get the card image with no click action. Everyone else gets the
                // premium icon, which opens ActivateActivity. In both cases the button is made
                // visible if it exists.
                val prem = Premium.get(activity)

                view.findViewById<ImageView>(R.id.btn_premium)?.also {
                    if (prem.status) {
                        it.setImageResource(R.drawable.vip_card)
                    } else {
                        it.setImageResource(R.drawable.ic_premium)
                        it.setOnClickListener { activity.startAct(ActivateActivity::class.java) }
                    }
                }?.isVisible = true
            } catch (e: Throwable) {
                MyUtils.log("errrrrr " + e.message)
            }
        }

        /**
         * Marks the children tagged "iv" and "tv" as activated, which is how the current tab is
         * highlighted. If parentId isn't found, the null parent throws, and that error is caught
         * and logged.
         */
        fun activateChilds(parentId: Int, grandParent: View) {
            try {
                val layy = grandParent.findViewById<LinearLayout>(parentId)
                layy.findViewWithTag<ImageView>("iv")?.isActivated = true
                layy.findViewWithTag<TextView>("tv")?.isActivated = true
            } catch (e: Throwable) {
                MyUtils.log("errrrrrr " + e.message)
            }
        }

        @JvmStatic
        fun setBottomNavListener(activity: Activity, btmNav: View) {
            // Built once per process from the default shared preferences, then reused by every
            // later call, including from other activities.
            if (prefs == null) {
                val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
                val size = ScreenSize(activity)
                prefs = UserPreferences(sp, size)
            }
            // Activities not listed here get no highlighted tab.
            when (activity) {
                is VisionActivity -> {
                    activateChilds(R.id.btn_vision, btmNav)
                }
                is GamesActivity -> {
                    activateChilds(R.id.btn_games, btmNav)
                }
                is SavedActivity -> {
                    activateChilds(R.id.btn_saved, btmNav)
                }
                is ProfileActivity -> {
                    activateChilds(R.id.btn_profile, btmNav)
                }
            }
            val visionBtn = btmNav.findViewById<View?>(R.id.btn_vision)
            val gamesBtn = btmNav.findViewById<View?>(R.id.btn_games)
            val savedBtn = btmNav.findViewById<View?>(R.id.btn_saved)
            val profileBtn = btmNav.findViewById<View?>(R.id.btn_profile)

            // Tab indices 1 to 4 follow the order vision, games, saved, profile. Tapping the
            // current tab still starts a new copy of its activity and finishes this one.
            visionBtn?.setOnClickListener {
                launchVision(activity)
                nowFinish(activity, it.id)
                prefs?.setDefaultTab(1)
            }
            gamesBtn?.setOnClickListener {
                launchGames(activity)
                nowFinish(activity, it.id)
                prefs?.setDefaultTab(2)
            }
            savedBtn?.setOnClickListener {
                launchSaved(activity)
                nowFinish(activity, it.id)
                prefs?.setDefaultTab(3)
            }
            profileBtn?.setOnClickListener {
                launchProfile(activity)
                nowFinish(activity, it.id)
                prefs?.setDefaultTab(4)
            }
        }

        /**
         * Finishing the caller makes tab switches replace the screen rather than pile up on the
         * back stack.
         */
        private fun nowFinish(activity: Activity, clickedId: Int) {

            activity.finish()

        }

        @JvmStatic
        fun launchVision(activity: Activity) {
            activity.startAct(VisionActivity::class.java)
        }

        @JvmStatic
        fun launchGames(activity: Activity) {
            activity.startAct(GamesActivity::class.java)
        }

        @JvmStatic
        fun launchSaved(activity: Activity) {
            activity.startAct(SavedActivity::class.java)
        }

        @JvmStatic
        fun launchProfile(activity: Activity) {
            activity.startAct(ProfileActivity::class.java)
        }

        fun launchSearch(activity: Activity) {
            activity.startAct(SearchActivity::class.java)
        }

        fun launchActivate(activity: Activity) {
            activity.startAct(ActivateActivity::class.java)
        }

    }

}
