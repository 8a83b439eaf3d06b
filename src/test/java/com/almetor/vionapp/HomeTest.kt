/*
 * Robolectric tests of the home screen, VisionActivity, and the screens it opens. They cover the
 * language tabs and content rows built from Room, the refresh broadcast and progress flag, the
 * launch-time tamper and premium-expiry checks, row and header clicks, promotion claims, and
 * search. The helpers wait on conditions: home() for at least one language tab, rowsShown for a
 * list with both adapter items and laid-out rows, and later() advances the main looper by whole
 * seconds to drive timers. Expected names, counts and ids come from the catalogue, so content
 * tests call refreshCatalogue before launching.
 */
package com.almetor.vionapp

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Language
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.services.MyRefreshService2
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.OnlyPremiumSheet
import com.almetor.vionapp.tabVision.PremiumPlusFeathersSheet
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.ShowDetailActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.tabVision.adapters.EpisodesAdapter
import com.almetor.vionapp.tabVision.adapters.PromotionsAdapter
import com.almetor.vionapp.tabVision.adapters.SliderAdapterExample
import com.almetor.vionapp.tabVision.search.SearchActivity
import com.almetor.vionapp.vionTV.StartTVActivity
import com.smarteist.autoimageslider.SliderView
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppFixture() {

    private fun home(): VisionActivity {
        val a = launch(VisionActivity::class.java, null)
        waitFor("the language tabs") { a.binding.tabLayout.tabCount > 0 }
        return a
    }

    private fun list(a: android.app.Activity, id: Int): RecyclerView = a.findViewById(id)

    private fun rowsShown(a: android.app.Activity, id: Int) {
        // Both checks are needed: the adapter can report items before the RecyclerView has laid
        // out any child, and the tests click getChildAt directly.
        waitFor("rows of the list") { list(a, id).adapter!!.itemCount > 0 && list(a, id).childCount > 0 }
    }

    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Job 1: one tab per language from Room; the first page's slider and rows hold that language's items, empty sections hide. */
    @Test
    fun homeBuildsTabsAndRowsFromRoom() {
        refreshCatalogue()
        val a = home()
        val tabs = a.binding.tabLayout
        // Tab titles must follow the three languages in Room, in this order.
        assertEquals(listOf("English", "Español", "Français"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        rowsShown(a, R.id.promotions_list)
        // On the English page the slider has 7 items. Each section's list has its own expected
        // count, for example 2 in promotions_list and 1 in sponsored_list.
        assertEquals(7, a.findViewById<SliderView>(R.id.slider).sliderAdapter!!.getCount())
        assertEquals(1, list(a, R.id.ongoing_list).adapter!!.itemCount)
        assertEquals(2, list(a, R.id.shows4_list).adapter!!.itemCount)
        assertEquals(1, list(a, R.id.special_list).adapter!!.itemCount)
        assertEquals(1, list(a, R.id.sponsored_list).adapter!!.itemCount)
        assertEquals(2, list(a, R.id.promotions_list).adapter!!.itemCount)

        // Selecting tab 2, "Français", loads another page. A slider count of 2 is the sign that
        // page is ready, and the sections with no French items must be GONE.
        tabs.getTabAt(2)!!.select()
        waitFor("the French page") { a.findViewById<SliderView>(R.id.slider).sliderAdapter?.getCount() == 2 }
        for (id in intArrayOf(R.id.ongoing_container, R.id.special_container, R.id.sponsored_container)) {
            assertEquals(View.GONE, a.findViewById<View>(id).visibility)
        }
        assertEquals(1, list(a, R.id.shows4_list).adapter!!.itemCount)

        // runState is observed directly: setting it true or false shows or hides pbRefreshing with
        // no idle in between.
        MyRefreshService2.runState.value = true
        assertEquals(View.VISIBLE, a.binding.pbRefreshing.visibility)
        MyRefreshService2.runState.value = false
        assertEquals(View.GONE, a.binding.pbRefreshing.visibility)
    }

    /** The home screen's tamper guard stays in force: a build made debuggable closes it. */
    @Test
    fun homeClosesWhenTheBuildWasTamperedWith() {
        // Adding FLAG_DEBUGGABLE to the app's own ApplicationInfo before launch is enough for the
        // home screen to finish and show the "modified" toast.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val a = launch(VisionActivity::class.java, null)
        assertTrue(a.isFinishing)
        assertEquals("This copy of the app has been modified", ShadowToast.getTextOfLatestToast())
    }

    /** The refresh's "18" broadcast rebuilds the tabs from Room. */
    @Test
    fun refreshBroadcastRebuildsTabs() {
        refreshCatalogue()
        val a = home()
        // Inserts a fourth language straight into Room. After the "18" broadcast and a second of
        // looper time, the tabs grow to four, with "Deutsch" at index 3.
        runBlocking { LocalDb.getDao(app).insertLanguages(listOf(Language(4, "Deutsch", "", 4))) }
        app.sendBroadcast(Intent("18"))
        later(1)
        waitFor("four tabs") { a.binding.tabLayout.tabCount == 4 }
        assertEquals("Deutsch", a.binding.tabLayout.getTabAt(3)!!.text)
    }

    /** An expired manual (type 2) premium is revoked on opening the home screen (PremiumTest keeps a valid one). */
    @Test
    fun expiredManualPremiumIsRevoked() {
        // The expiry is 86,400,000 ms, one day, in the past, with TYPE_MANUAL. Launching the home
        // screen alone must leave status false when the premium is loaded back.
        Premium.save(app, Premium(true, "Manual", null, System.currentTimeMillis() - 86_400_000L, Premium.TYPE_MANUAL, null, false))
        launch(VisionActivity::class.java, null)
        assertFalse(Premium.load(app).status)
    }

    /** Job 2: a slider movie, a season poster and a show poster open their screens; a sponsored link is for premium users only. */
    @Test
    fun rowClicksReachTheirScreens() {
        refreshCatalogue()
        val a = home()
        rowsShown(a, R.id.ongoing_list)
        val slider = a.findViewById<SliderView>(R.id.slider)
        val slides = (slider.sliderAdapter as SliderAdapterExample).items
        // Pages forward until the current slide is a Movie, so the test does not depend on slide
        // order. Movie 1 must open MovieDetailActivity with movieId 1.
        while (slides[slider.currentPagePosition] !is Movie) slider.slideToNextPosition()
        (slider.getChildAt(0) as android.view.ViewGroup).getChildAt(0).performClick()
        assertEquals(MovieDetailActivity::class.java.name to 1, nextStarted().let { it.component!!.className to it.getIntExtra("movieId", 0) })
        // The first ongoing row opens season 2. The second shows4 card opens show 2, passing both
        // its id and "Night Shift" as extras.
        list(a, R.id.ongoing_list).getChildAt(0).findViewById<View>(R.id.card_poster).performClick()
        var started = nextStarted()
        assertEquals(SeasonDetailActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("seasonId", 0))
        rowsShown(a, R.id.shows4_list)
        list(a, R.id.shows4_list).getChildAt(1).findViewById<View>(R.id.card_poster).performClick()
        started = nextStarted()
        assertEquals(ShowDetailActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("showId", 0))
        assertEquals("Night Shift", started.getStringExtra("showName"))

        rowsShown(a, R.id.sponsored_list)
        // For a free user the sponsored call to action starts no activity and opens
        // OnlyPremiumSheet, whose activate button leads to ActivateActivity.
        val open = list(a, R.id.sponsored_list).getChildAt(0).findViewById<View>(R.id.cta_container)
        open.performClick()
        idle()
        val only = a.supportFragmentManager.fragments.first { it is OnlyPremiumSheet } as OnlyPremiumSheet
        assertEquals(null, shadowOf(app).nextStartedActivity)
        only.binding.btnActivate.performClick()
        assertEquals(ActivateActivity::class.java.name, nextStarted().component!!.className)
        // Saves a Play Store premium valid for one more day. The same, still attached view then
        // opens the sponsored link directly.
        Premium.save(app, Premium(true, "1 Month", "premium_1m", System.currentTimeMillis() + 86_400_000L, Premium.TYPE_PLAYSTORE, null, true))
        open.performClick()
        assertTrue(nextStarted().dataString!!.endsWith("games/sp1.html"))
    }

    /** Job 2: a promotion opens its link, waits for its timer, then grants its feathers once (0 -> 1 -> 2 -> 3). */
    @Test
    fun promotionGrantsItsFeathersOnceAfterItsTimer() {
        refreshCatalogue()
        val dao = LocalDb.getDao(app)
        // Sets promotion 1's timer to 60 before the screen loads, so the claim depends on the
        // willBeClaimedAt deadline.
        runBlocking { dao.insertPromotion(dao.getPromotions().first { it.id == 1 }.apply { timer = 60 }) }
        val a = home()
        rowsShown(a, R.id.promotions_list)
        val row = { list(a, R.id.promotions_list).getChildAt(0) }
        val action = { row().findViewById<TextView>(R.id.tv_action).text.toString() }
        assertEquals("Watch", action())
        // Clicking the row opens the promotion's link and moves the action from "Watch" to
        // "Processing".
        row().performClick()
        assertTrue(nextStarted().dataString!!.endsWith("games/promo1.html"))
        idle()
        assertEquals("Processing", action())
        later(2)
        assertEquals("Processing", action())
        ((list(a, R.id.promotions_list).adapter as PromotionsAdapter).items[0] as Promotion).willBeClaimedAt -= 60_000
        later(2)
        assertEquals("Claim", action())
        // The first claim pays 10 feathers and shows "Claimed". A further click leaves the balance
        // at 10.
        row().performClick()
        idle()
        assertEquals("Claimed", action())
        assertEquals(10, Feathers.getFeathers(app))
        row().performClick()
        idle()
        assertEquals(10, Feathers.getFeathers(app))
        // Waits on the DAO row rather than reading it once, so the CLAIMED write may finish after
        // the click.
        waitFor("the claimed state stored") { runBlocking { dao.getPromotions().first { it.id == 1 }.status } == Promotion.CLAIMED }
    }

    /** Job 3: the header's TV icon opens live TV; its activate button opens activation for a free user and is hidden for a premium one. */
    @Test
    fun headerTvAndActivateButtons() {
        val a = launch(VisionActivity::class.java, null)
        a.findViewById<View>(R.id.icVpnButton).performClick()
        assertEquals(StartTVActivity::class.java.name, nextStarted().component!!.className)
        a.findViewById<View>(R.id.imageActivate).performClick()
        assertEquals(ActivateActivity::class.java.name, nextStarted().component!!.className)
        // Only a fresh launch after saving premium is checked, and it must hide imageActivate.
        Premium.save(app, Premium(true, "1 Month", "premium_1m", System.currentTimeMillis() + 86_400_000L, Premium.TYPE_PLAYSTORE, null, true))
        assertEquals(View.GONE, launch(VisionActivity::class.java, null).findViewById<View>(R.id.imageActivate).visibility)
    }

    /** Jobs 3+4: the header's search opens SearchActivity; typing shows the matching episodes of the language, not the others. */
    @Test
    fun searchShowsMatchingEpisodes() {
        refreshCatalogue()
        val home = home()
        home.findViewById<View>(R.id.imageSearch).performClick()
        val started = nextStarted()
        assertEquals(SearchActivity::class.java.name, started.component!!.className)
        // Launches SearchActivity with the exact intent the home screen started, so any extras it
        // added carry over.
        val s = launch(SearchActivity::class.java, started)
        waitFor("the language tabs") { s.binding.tabLayout.tabCount == 3 }
        // The query "10" must give three rows, all titled "Episode 10". The results list is found
        // by scanning the whole view tree for a visible RecyclerView with an EpisodesAdapter, and
        // the wait ends once it has laid-out rows.
        s.findViewById<EditText>(R.id.et_search).setText("10")
        var results: RecyclerView? = null
        waitFor("episode results") {
            results = findAll(s.window.decorView).firstOrNull { it.adapter is EpisodesAdapter && it.isShown }
            results != null && results!!.childCount > 0
        }
        val titles = (0 until results!!.childCount).map { results!!.getChildAt(it).findViewById<TextView>(R.id.txt_title).text.toString() }
        assertEquals(listOf("Episode 10", "Episode 10", "Episode 10"), titles)
        // For a free user, clicking an episode's poster must add a PremiumPlusFeathersSheet rather
        // than play it.
        results!!.getChildAt(0).findViewById<View>(R.id.card_poster).performClick()
        idle()
        assertTrue(s.supportFragmentManager.fragments.any { it is PremiumPlusFeathersSheet })
        // A query with no match empties the same adapter and shows con_empty_list inside the
        // list's parent.
        s.findViewById<EditText>(R.id.et_search).setText("no such title")
        waitFor("the empty result") { results!!.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, (results!!.parent as View).findViewById<View>(R.id.con_empty_list).visibility)
    }

    /**
     * Collects every RecyclerView in a view tree, depth first, checking a group before its
     * children. A view that is not a ViewGroup adds nothing.
     */
    private fun findAll(v: View): List<RecyclerView> = when (v) {
        is android.view.ViewGroup -> listOfNotNull(v as? RecyclerView) + (0 until v.childCount).flatMap { findAll(v.getChildAt(it)) }
        else -> emptyList()
    }
}
