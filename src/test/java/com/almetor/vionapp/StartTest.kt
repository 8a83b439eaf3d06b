package com.almetor.vionapp

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Environment
import android.os.Looper
import android.view.View
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.StartActivity
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabProfile.ProfileActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.ShowDetailActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import injection.Injector
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppFixture() {
    private val refreshJob = 3451
    private val jobs get() = app.getSystemService(JobScheduler::class.java)

    /** BrowserApp's startup reads the database on IO: let it finish before the test's database is closed. */
    @After
    fun startupSettled() {
        waitFor("the startup's database reads") { PlayerPrefs.getPrefs(app).contains("episodes_fetched_time") }
    }

    @After
    fun reset() {
        BrowserApp.networkState.value = true
    }

    private fun id(table: String, where: String = "1"): Int =
        LocalDb.getDatabase(app).openHelper.readableDatabase.query("SELECT id FROM $table WHERE $where LIMIT 1")
            .use { it.moveToFirst(); it.getInt(0) }

    /** Starts the launcher with string extras, as a notification tap does; returns the screen it opened. */
    private fun route(vararg extras: Pair<String, String>): Intent {
        val intent = Intent(app, StartActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val start = launch(StartActivity::class.java, intent)
        val next = nextStarted()
        assertTrue("StartActivity finishes", start.isFinishing)
        return next
    }

    /** Job 1: BrowserApp.onCreate builds the graph, installs the crash handler, makes 4 channels, seeds bookmarks, schedules the stale refresh. */
    @Test
    fun appStartSetsUpTheProcess() {
        val browser = app as BrowserApp
        assertSame(browser.appComponent, Injector.getInjector(app))
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
        assertEquals(setOf("About New Content", "vion_service", "vion_download", "vion_refresh"),
            app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }.toSet())
        waitFor("the bookmarks of res/raw/bookmarks") { browser.bookmarkModel.count().blockingGet() == 3L }
        waitFor("the refresh job") { jobs.getPendingJob(refreshJob) != null }
    }

    /** Job 1 rule: a fresh catalogue (refreshed today, settings row, enough episodes) starts no refresh. */
    @Test
    fun freshCatalogueStartsNoRefresh() {
        refreshCatalogue()
        waitFor("the settings") { BrowserApp.settings != null }
        jobs.cancelAll()
        BrowserApp.settings = null
        app.onCreate()
        waitFor("the settings") { BrowserApp.settings != null }
        Thread.sleep(300)
        idle()
        assertNull(jobs.getPendingJob(refreshJob))
    }

    /** Job 2: launch_tab 1-4 open the four tabs and are saved; no extra (or one out of range) opens the saved tab; first run seeds 20 Play Powers once. */
    @Test
    fun launcherOpensTheTabs() {
        assertEquals(VisionActivity::class.java.name, route().component!!.className)
        assertEquals(20, Energy.getEnergy(app))
        val tabs = listOf(VisionActivity::class.java, GamesActivity::class.java, SavedActivity::class.java, ProfileActivity::class.java)
        tabs.forEachIndexed { i, cls -> assertEquals(cls.name, route("launch_tab" to "${i + 1}").component!!.className) }
        assertEquals(ProfileActivity::class.java.name, route().component!!.className)
        assertEquals(ProfileActivity::class.java.name, route("launch_tab" to "7").component!!.className)
        assertEquals(20, Energy.getEnergy(app))
    }

    /** Job 2: show/season/episode/movie extras open their detail screens (episode wins); an unknown id falls back to the tab. */
    @Test
    fun launcherOpensDetailScreens() {
        refreshCatalogue()
        val (show, movie, episode) = listOf("shows", "movies", "episodes").map { id(it) }
        val season = id("seasons", "id = (SELECT season_id FROM episodes WHERE id = $episode)")
        fun opens(next: Intent, cls: Class<*>, key: String, value: Int) {
            assertEquals(cls.name, next.component!!.className)
            assertEquals(value, next.getIntExtra(key, -1))
        }
        opens(route("show" to "$show"), ShowDetailActivity::class.java, "showId", show)
        opens(route("season" to "$season"), SeasonDetailActivity::class.java, "seasonId", season)
        opens(route("movie" to "$movie"), MovieDetailActivity::class.java, "movieId", movie)
        route("show" to "$show", "episode" to "$episode").let {
            opens(it, SeasonDetailActivity::class.java, "seasonId", season)
            assertEquals(episode, it.getIntExtra("scrollToEpisodeId", -1))
        }
        assertEquals(GamesActivity::class.java.name, route("movie" to "99999", "launch_tab" to "2").component!!.className)
    }

    /** Job 3: losing the network (the callback BrowserApp registered) shows OfflineSheet (its button opens Saved); regaining it dismisses it. */
    @Test
    fun offlineSheetFollowsTheNetwork() {
        val a = launch(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        assertFalse(a.offlineSheet.isAdded)
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        idle()
        assertTrue(a.offlineSheet.isAdded)
        a.offlineSheet.binding.btnSaved.performClick()
        assertEquals(SavedActivity::class.java.name, nextStarted().component!!.className)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idle()
        assertFalse(a.offlineSheet.isAdded)
    }

    /** Job 3: the refresh's "18" broadcast reaches the resumed screen's onEventReceived (Games reloads itself a second later). */
    @Test
    fun refreshBroadcastReachesTheScreen() {
        val a = launch(GamesActivity::class.java, Intent(app, GamesActivity::class.java))
        refreshCatalogue()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(GamesActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(a.isFinishing)
    }

    /** Bottom bar: a tab click starts its screen, finishes the current one and saves the tab the launcher opens next. */
    @Test
    fun bottomBarTabOpensItsScreen() {
        val a = launch(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java))
        a.findViewById<View>(R.id.tabSaved).performClick()
        assertEquals(SavedActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(a.isFinishing)
        assertEquals(SavedActivity::class.java.name, route().component!!.className)
    }

    /** Store rules: Feathers.deduct takes only what is held; a hint shows once; Premium.reset removes the mirror save wrote. */
    @Test
    fun storesKeepTheirRules() {
        Feathers.addFeathers(app, 3)
        assertFalse(Feathers.deduct(app, 5))
        assertEquals(3, Feathers.getFeathers(app))
        assertTrue(Feathers.deduct(app, 3))
        assertEquals(0, Feathers.getFeathers(app))

        assertTrue(PlayerPrefs.shouldShowHint(app, "btn_fire"))
        PlayerPrefs.markHintShown(app, "btn_fire")
        assertFalse(PlayerPrefs.shouldShowHint(app, "btn_fire"))

        val mirror = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Nimbus/pre.json")
        Premium.save(app, Premium(true, "1 Month", "premium_1m", Long.MAX_VALUE, Premium.TYPE_PLAYSTORE, 0L, true))
        waitFor("the premium mirror") { mirror.isFile }
        assertTrue(Premium.load(app).status)
        Premium.reset(app)
        assertFalse(mirror.exists())
        assertFalse(Premium.load(app).status)
    }
}
