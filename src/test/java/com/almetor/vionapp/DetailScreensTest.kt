/*
 * Drives the season, show, movie, special-movies and helper screens against the catalogue loaded
 * by refreshCatalogue, checking the intents each screen starts and the sheets it opens. Rows load
 * asynchronously, so helpers such as season() wait until rows are laid out, and row() relies on
 * the caller having scrolled to the requested position. sheet() idles before looking, so a sheet
 * opened by a click is committed before it is read. Several tests end by opening a sheet and
 * calling restore, because a screen rebuilt by the system must not bring the sheet back.
 */
package com.almetor.vionapp

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.tabVision.DirectLinkChooseActivity
import com.almetor.vionapp.tabVision.DownloadAllSheet
import com.almetor.vionapp.tabVision.MovieDetailActivity
import com.almetor.vionapp.tabVision.PremiumPlusFeathersSheet
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.SendReportActivity
import com.almetor.vionapp.tabVision.ShowDetailActivity
import com.almetor.vionapp.tabVision.SpecialMoviesActivity
import com.almetor.vionapp.tabVision.VisionActivity
import com.almetor.vionapp.tabVision.WatchOnTvActivity
import com.almetor.vionapp.tabVision.YoutubePlayerActivity
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class DetailScreensTest : AppFixture() {

    @After
    fun resetLanguage() {
        // languageId is static on SpecialMoviesActivity. Resetting it to -1 after each test keeps
        // a language chosen in one test from carrying into the next.
        SpecialMoviesActivity.languageId = -1
    }

    private val dao get() = LocalDb.getDao(app)

    /** The screen a start comes from (only its context is used). */
    private fun caller(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The type parameter is inferred from the return type, so any list id comes back as a
     * RecyclerView.
     */
    private fun list(a: Activity, id: Int): RecyclerView = a.findViewById(id)

    private fun season(id: Int, name: String = ""): SeasonDetailActivity {
        // seasonName is passed along so the screen has its title before the data loads.
        val a = launch(SeasonDetailActivity::class.java, Intent(app, SeasonDetailActivity::class.java).putExtra("seasonId", id).putExtra("seasonName", name))
        // Episode rows arrive asynchronously; at least one laid-out child shows the adapter is
        // filled.
        waitFor("the episode rows") { list(a, R.id.episodes_list).childCount > 0 }
        return a
    }

    private fun row(a: Activity, position: Int): View =
        list(a, R.id.episodes_list).layoutManager!!.findViewByPosition(position)!!

    private fun started(cls: Class<*>): Intent {
        // Fails at once when the wrong screen is started, and returns the intent so its extras can
        // be checked.
        val i = nextStarted()
        assertEquals(cls.name, i.component!!.className)
        return i
    }

    private fun sheet(a: AppCompatActivity): Any? {
        // The idle lets a fragment transaction queued by the last click commit; the result is the
        // newest bottom sheet, or null.
        idle()
        return a.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().lastOrNull()
    }

    /** Job 2: launchFromEpisode starts the season screen, which lists the season's N episodes, its labels and "More from" row, scrolled to the episode. */
    @Test
    fun seasonFromEpisodeListsEpisodesAndScrollsToIt() {
        refreshCatalogue()
        // Episode 21 belongs to the season whose id is 2 and whose name is "River Town S2", as the
        // extras below show.
        SeasonDetailActivity.launchFromEpisode(caller(), runBlocking { dao.getEpisode(21)!! })
        val intent = started(SeasonDetailActivity::class.java)
        assertEquals(2, intent.getIntExtra("seasonId", 0))
        assertEquals("River Town S2", intent.getStringExtra("seasonName"))
        val a = launch(SeasonDetailActivity::class.java, intent)
        val episodes = list(a, R.id.episodes_list)
        // Position 9 becoming laid out is how the test sees the screen scrolled to the episode it
        // was opened from.
        waitFor("episode 10 in view") { episodes.layoutManager!!.findViewByPosition(9) != null }
        // The adapter holds 11 items for this season.
        assertEquals(11, episodes.adapter!!.itemCount)
        // A first visible position above 0 shows the list was scrolled and not left at the top.
        assertTrue((episodes.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0)
        assertEquals("Episode 10", row(a, 9).findViewById<TextView>(R.id.txt_title).text)
        assertEquals("River Town S2", a.findViewById<TextView>(R.id.screenTitle).text)
        assertEquals("More from River Town", a.findViewById<TextView>(R.id.more_from_title).text)
        // The "More from" row lists two movies for this show.
        assertEquals(2, list(a, R.id.movies_list).adapter!!.itemCount)
    }

    /** Job 2: the trailer opens VionPlayer, YouTube or the browser by the season's ttype. */
    @Test
    fun trailerOpensThePlayerItsTypeNames() {
        refreshCatalogue()
        val a = season(1)
        a.findViewById<View>(R.id.btn_trailer).performClick()
        // With the season's stored ttype, the trailer opens VionPlayer, and the relative trailer
        // path appears inside the serialized vion_item.
        assertTrue(started(VionPlayerActivity::class.java).getStringExtra("vion_item")!!.contains("vid/trailer1.mp4"))
        val s = runBlocking { dao.getSeason(1)!! }
        // Calling onTrailerClicked directly with copies changes only ttype: 1 opens the YouTube
        // player and 2 opens the browser, and both receive the raw relative path as secret_url.
        a.onTrailerClicked(s.copy(ttype = 1), a)
        assertEquals("vid/trailer1.mp4", started(YoutubePlayerActivity::class.java).getStringExtra("secret_url"))
        a.onTrailerClicked(s.copy(ttype = 2), a)
        assertEquals("vid/trailer1.mp4", started(SecretBrowserActivity::class.java).getStringExtra("secret_url"))
    }

    /** Job 2: Download All is for premium users: others get "Premium Only", a premium user gets the quality sheet. */
    @Test
    fun downloadAllIsPremiumOnly() {
        refreshCatalogue()
        var a = season(1)
        a.findViewById<View>(R.id.btn_download_all).performClick()
        idle()
        // A user who is not premium gets only a toast and no sheet.
        assertEquals("Premium Only", ShadowToast.getTextOfLatestToast())
        assertNull(sheet(a))
        // The premium record expires 86_400_000 ms, one day, from now; the season screen is then
        // launched again before the button is tried.
        Premium.save(app, Premium(true, "1 Month", "premium_1m", System.currentTimeMillis() + 86_400_000L, Premium.TYPE_PLAYSTORE, null, true))
        a = season(1)
        a.findViewById<View>(R.id.btn_download_all).performClick()
        assertTrue(sheet(a) is DownloadAllSheet)
        // the system rebuilds the screen (rotation, process restore): the sheet closes
        assertNull(sheet(restore(a)))
    }

    /** Job 6: a premium-1 episode offers its watch_feathers: too few opens the earn screen, enough are taken and the episode plays. */
    @Test
    fun premiumPlusFeathersSpendsWatchFeathersAndPlays() {
        refreshCatalogue()
        val a = season(1)
        // Episode 10 sits at position 9 and may be off screen, so the list scrolls there and waits
        // until it is laid out.
        list(a, R.id.episodes_list).scrollToPosition(9)
        waitFor("episode 10") { list(a, R.id.episodes_list).layoutManager!!.findViewByPosition(9) != null }
        row(a, 9).findViewById<View>(R.id.card_poster).performClick()
        val sheet = sheet(a) as PremiumPlusFeathersSheet
        // This episode's watch_feathers is 5, which the button label shows.
        assertEquals("Use 5 Premium Feathers", sheet.binding.btnUseFeathers.text)
        // With no feathers, the tap opens EarnFeathersActivity and the episode does not play.
        sheet.binding.btnUseFeathers.performClick()
        started(EarnFeathersActivity::class.java)
        // Adding 7 covers the cost of 5, leaving 7 - 5 = 2 once the episode plays.
        Feathers.addFeathers(app, 7)
        sheet.binding.btnUseFeathers.performClick()
        started(VionPlayerActivity::class.java)
        assertEquals(2, Feathers.getFeathers(app))
        // rebuilt by the system, the sheet closes instead of offering a placeholder item
        row(a, 9).findViewById<View>(R.id.card_poster).performClick()
        // Recreating the activity must drop the sheet that the second click opened.
        assertNull(sheet(restore(a)))
    }

    /** Job 7: several links give one "Player N" button each and the second opens the second link; one link opens the browser at once. */
    @Test
    fun directLinkChooserOpensTheChosenLink() {
        refreshCatalogue()
        // link holds the first URL and des the second; with both set the chooser offers two links,
        // and with des empty it has only one.
        val episode = runBlocking { dao.getEpisode(1)!! }.copy(type = "direct_link", link = "http://one.test/a", des = "http://two.test/b")
        val a = launch(DirectLinkChooseActivity::class.java, Intent().putExtras(episode.toVionItem().toBundle()))
        // Reads the labels of every button added to the container; there must be one "Player N"
        // per link, in order.
        assertEquals(listOf("Player 1", "Player 2"), (0 until a.binding.container.childCount).map { (a.binding.container.getChildAt(it) as TextView).text.toString() })
        a.binding.container.getChildAt(1).performClick()
        assertEquals("http://two.test/b", started(SecretBrowserActivity::class.java).getStringExtra("secret_url"))

        // A single link starts the browser straight away and finishes the chooser without showing
        // buttons.
        val single = launch(DirectLinkChooseActivity::class.java, Intent().putExtras(episode.copy(des = "").toVionItem().toBundle()))
        assertEquals("http://one.test/a", started(SecretBrowserActivity::class.java).getStringExtra("secret_url"))
        assertTrue(single.isFinishing)
    }

    /** Job 5: the More sheet shares the item's link, shows its TV code and reports it; a report without a title sends nothing. */
    @Test
    fun moreSheetSharesShowsTvCodeAndReports() {
        refreshCatalogue()
        val a = season(2)
        // Opens the first row's options sheet anew on each call and returns its root view, because
        // each action below leaves the screen. Here btnPlayOnChromecast shares, btnWatchHere opens
        // the TV screen and btnAddToFavorite opens the report screen, whatever their ids say.
        val options = { row(a, 0).findViewById<View>(R.id.btn_options).performClick(); (sheet(a) as BottomSheetDialogFragment).requireView() }
        options().findViewById<View>(R.id.btnPlayOnChromecast).performClick()
        // The share goes through a chooser that wraps the real intent in EXTRA_INTENT. Its text is
        // the store link carrying the item code e12, the same code the TV screen shows.
        val share = nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.almetor.vionapp&vi=e12", share.getStringExtra(Intent.EXTRA_TEXT))

        options().findViewById<View>(R.id.btnWatchHere).performClick()
        val tv = launch(WatchOnTvActivity::class.java, started(WatchOnTvActivity::class.java))
        assertEquals("e12", tv.binding.tvCode.text)
        // The audio button appears only once the item's language has loaded asynchronously.
        waitFor("the language's audio button") { tv.binding.btnSpeak.visibility == View.VISIBLE }
        tv.binding.btnWatch.performClick()
        started(YoutubePlayerActivity::class.java)

        options().findViewById<View>(R.id.btnAddToFavorite).performClick()
        val r = launch(SendReportActivity::class.java, started(SendReportActivity::class.java))
        waitFor("the item's labels") { r.binding.tvSeasonName.text == "River Town S2" }
        assertEquals("Episode 1", r.binding.itemNameView.text)
        // No title has been entered yet, so sending shows the enter_error_desc toast and starts no
        // activity.
        r.binding.sendButton.performClick()
        idle()
        assertEquals(r.getString(R.string.enter_error_desc), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
        // Registers an activity that resolves a mailto SENDTO intent, so the report has an email
        // app to start.
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        shadowOf(app.packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" } })
        r.binding.email.setText("me@example.com")
        r.binding.title.setText("Broken video")
        r.binding.sendButton.performClick()
        val sent = shadowOf(r).nextStartedActivity
        assertEquals(listOf("me@example.com"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Broken video", sent.getStringExtra(Intent.EXTRA_SUBJECT))
        // Opens the sheet once more so that restore has one to drop.
        options()
        assertNull(sheet(restore(a)))
    }

    /** Jobs 1+3: a show's Seasons and Movies tabs list its seasons and movies; a movie screen shows the movie and plays it. */
    @Test
    fun showTabsAndMovieScreen() {
        refreshCatalogue()
        val a = launch(ShowDetailActivity::class.java, Intent().putExtra("showId", 1).putExtra("showName", "River Town"))
        assertEquals(listOf("Seasons", "Movies"), (0..1).map { a.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Reads the titles of the laid-out rows on a tab's page. It returns an empty list while
        // that page has no view yet, so waitFor can poll it safely.
        val titles = { page: Int ->
            val rv = a.fragments[page].fragment.view?.findViewById<RecyclerView>(R.id.recycler_view)
            (0 until (rv?.childCount ?: 0)).map { rv!!.getChildAt(it).findViewById<TextView>(R.id.txt_title).text.toString() }
        }
        waitFor("the seasons") { titles(0) == listOf("River Town S1", "River Town S2") }
        a.binding.tabLayout.getTabAt(1)!!.select()
        // Selecting the second tab creates the Movies page, whose list must hold the show's two
        // movies.
        waitFor("the movies") { titles(1) == listOf("The Long Road", "English Special") }

        val m = launch(MovieDetailActivity::class.java, Intent().putExtra("movieId", 1))
        waitFor("the movie") { m.binding.txtName.text == "The Long Road" }
        m.binding.btnMore.performClick()
        // For this movie, btnMore plays the 240 link in VionPlayer.
        assertTrue(started(VionPlayerActivity::class.java).getStringExtra("vion_item")!!.contains("vid/movie1_240.mp4"))
    }

    /** Job 4: the home page's Special Movies title opens the list of that language's special movies. */
    @Test
    fun specialMoviesListsTheLanguagesSpecials() {
        refreshCatalogue()
        val home = launch(VisionActivity::class.java, null)
        // The home screen has three tabs once loaded; the second one holds the Special Movies
        // title, text_view.
        waitFor("the tabs") { home.binding.tabLayout.tabCount == 3 }
        home.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        home.findViewById<View>(R.id.text_view).performClick()
        val a = launch(SpecialMoviesActivity::class.java, started(SpecialMoviesActivity::class.java))
        waitFor("the special movies") { a.binding.recyclerView.childCount == 1 }
        // Exactly one special movie, "Especial", is listed for the language.
        assertEquals("Especial", a.binding.recyclerView.getChildAt(0).findViewById<TextView>(R.id.txt_title).text)
    }
}
