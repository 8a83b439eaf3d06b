/*
 * Routes the app's launch intent to a destination screen and then closes itself. onCreate builds
 * the user preferences, starts the ads SDK for non-premium users and clears all notifications. It
 * then reads show, season, episode and movie ids from the intent extras. If any of them is
 * non-empty, it looks them up in the local database on an IO coroutine and opens the matching
 * detail screen. Otherwise it calls routeToTab, which picks a tab from the "launch_tab" extra or
 * the saved preference. Every path ends with finish(), and routeToTab relies on userPreferences,
 * which onCreate assigns before either call.
 */
package com.almetor.vionapp.common

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.MobileAds
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.ShowDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.almetor.vionapp.tabBrowser.device.ScreenSize
import com.almetor.vionapp.tabBrowser.preference.UserPreferences

class StartActivity : AppCompatActivity() {

    lateinit var userPreferences: UserPreferences

    fun routeToTab(lauchTab: String) {
        // A stored value of -1 means the energy key was never written, so the first launch grants
        // 20 through Energy.addEnergy.
        val chkEnergy = PreferenceManager.getDefaultSharedPreferences(this).getInt("energy", -1)

        if(chkEnergy == -1) Energy.addEnergy(this, 20)


        // "0" is the default meaning no tab was requested. A non-numeric string makes parseInt
        // throw NumberFormatException. For example, "3" saves tab 3 and opens SavedActivity, while
        // "7" is ignored and the stored tab is used.
        if(MyUtils.isNotEmptyString(lauchTab) && lauchTab != "0"){
            val lt = Integer.parseInt(lauchTab)
            if(lt in 1..4) userPreferences.tab = lt
        }

        // Any stored value outside 1..4 falls through to the vision screen, the same as tab 1.
        when (userPreferences.tab) {
            1 -> NavHelper.openVisionScreen(this)
            2 -> startActivityClass(GamesActivity::class.java)
            3 -> startActivityClass(SavedActivity::class.java)
            4 -> startActivityClass(ProfileActivity::class.java)
            else -> NavHelper.openVisionScreen(this)
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val sharedPrefs = android.preference.PreferenceManager.getDefaultSharedPreferences(this)
        val screenSize = ScreenSize(this)

        userPreferences = UserPreferences(sharedPrefs, screenSize)

        val prem = Premium.load(this)

        // Ads are initialised only for users whose premium status is false.
        if(!prem.status) MobileAds.initialize(applicationContext)

        // Stopping Notification
        val notificationManager = NotificationManagerCompat.from(this)
        notificationManager.cancelAll()

        // A missing extra becomes "0", so routeToTab keeps the stored tab.
        val lauchTabStr: String = intent.getStringExtra("launch_tab") ?: "0"

        val showId = intent.getStringExtra("show")
        val seasonId = intent.getStringExtra("season")
        val episodeId = intent.getStringExtra("episode")
        val movieId = intent.getStringExtra("movie")

        if(MyUtils.isNotEmptyString(showId)
            || MyUtils.isNotEmptyString(seasonId)
            || MyUtils.isNotEmptyString(episodeId)
            || MyUtils.isNotEmptyString(movieId)){

            // The database lookups run off the main thread, and the results are handed to Main
            // before any activity is started. Ids are parsed with toInt, so a non-numeric id
            // throws.
            CoroutineScope(Dispatchers.IO).launch {
                val dbDao =  LocalDb.getDatabase(this@StartActivity).dao()

                val show = showId?.let { dbDao.getShow(it.toInt()) }
                val season = seasonId?.let { dbDao.getSeason(it.toInt()) }
                val episode = episodeId?.let { dbDao.getEpisode(it.toInt()) }
                val movie = movieId?.let { dbDao.getMovie(it.toInt()) }

                withContext(Dispatchers.Main){
                    // When several ids resolve, the priority is episode, then movie, then season,
                    // then show. If every lookup returns null, the launch falls back to tab
                    // routing.
                    when {
                        episode != null -> {
                            SeasonDetailActivity.launchFromEpisode(this@StartActivity, episode)
                            finish()
                        }
                        movie != null -> {
                            MovieDetailActivity.start(this@StartActivity, movie)
                            finish()
                        }
                        season != null -> {
                            SeasonDetailActivity.launchFromSeason(this@StartActivity, season)
                            finish()
                        }
                        show != null -> {
                            ShowDetailActivity.start(this@StartActivity, show)
                            finish()
                        }
                        else -> {
                            routeToTab(lauchTabStr)
                        }
                    }
                }
            }
        }
        else {
            routeToTab(lauchTabStr)
        }
    }
}
