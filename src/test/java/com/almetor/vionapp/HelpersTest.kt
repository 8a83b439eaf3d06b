/*
 * Robolectric tests that reach helper code through the screens that use it. Each test launches a
 * screen, drives it with clicks, main-looper time or dispatched insets, then checks either the
 * intent that was started or the resulting view state. noInterstitial clears the static AdManager
 * fields after each test, because the slider test can play an episode.
 */
package com.almetor.vionapp

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.repository.Ad
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Movie
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.tabVision.adapters.SliderAdapterExample
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import com.smarteist.autoimageslider.SliderView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Helper dispatchers whose rules no screen test of another area reaches. */
class HelpersTest : AppFixture() {

    /** Playing an episode loads the interstitial (shared state). */
    @After
    fun noInterstitial() {
        AdManager.initialized = false
        AdManager.lastPlacementId = null
    }

    /** The home slider's pages (ClickActionListener 12-15) open their own item: season, episode, movie, ad link. */
    @Test
    fun sliderPagesOpenTheirItems() {
        refreshCatalogue()
        val home = launch(VisionActivity::class.java, null)
        val slider = home.findViewById<SliderView>(R.id.slider)
        // The loop below expects seven pages. It reads the item at currentPagePosition before
        // clicking, so each assertion matches the page that was actually shown.
        waitFor("the slider") { (slider.sliderAdapter?.getCount() ?: 0) == 7 }
        val items = (slider.sliderAdapter as SliderAdapterExample).items
        repeat(7) {
            val item = items[slider.currentPagePosition]
            ((slider.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
            val started = nextStarted()
            val screen = started.component?.className
            when (item) {
                is Season -> assertEquals(SeasonDetailActivity::class.java.name to 1, screen to started.getIntExtra("seasonId", 0))
                is Episode -> assertEquals(VionPlayerActivity::class.java.name, screen)
                is Movie -> assertEquals(MovieDetailActivity::class.java.name to 1, screen to started.getIntExtra("movieId", 0))
                is Ad -> assertEquals(item.link, started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
            }
            // Advances one page per pass, so seven passes visit every page once.
            slider.slideToNextPosition()
        }
    }

    /** A movie download's request (vionItemType 2) turns the saved screen to its Movies page after a second (RunnableDispatcher 23). */
    @Test
    fun savedScreenOpensMoviesPageForMovies() {
        // vionItemType 2 marks a movie request and 1 an episode request. After 1100 ms only the
        // movie screen has turned its pager to page 1, while the episode screen stays on page 0.
        val movies = launch(SavedActivity::class.java, Intent(app, SavedActivity::class.java).putExtra("vionItemType", 2))
        val episodes = launch(SavedActivity::class.java, Intent(app, SavedActivity::class.java).putExtra("vionItemType", 1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(1, movies.binding.pager.currentItem)
        assertEquals(0, episodes.binding.pager.currentItem)
    }

    /** System-bar insets pad a screen's root: through BaseActivity's one hook (Games) and SavedActivity's WindowInsetsDispatcher. */
    @Test
    fun insetsPadTheScreensRoots() {
        // Uses distinct top and bottom values of 24 and 48, so a swapped or dropped side shows up
        // in the padding check.
        val bars = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build()
        val roots = listOf(launch(GamesActivity::class.java, Intent(app, GamesActivity::class.java)).binding.root,
            launch(SavedActivity::class.java, Intent(app, SavedActivity::class.java)).binding.root)
        for (root in roots) {
            // Dispatching straight to the root runs whatever insets listener the screen attached.
            // The root must end with left, top, right and bottom padding of 0, 24, 0 and 48.
            ViewCompat.dispatchApplyWindowInsets(root, bars)
            assertEquals(listOf(0, 24, 0, 48), listOf(root.paddingLeft, root.paddingTop, root.paddingRight, root.paddingBottom))
        }
    }
}
