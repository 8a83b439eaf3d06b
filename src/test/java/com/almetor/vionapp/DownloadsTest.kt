/*
 * Tests the download flow from the quality sheets to the Saved screen. DownloadSheet and
 * DownloadAllSheet do not enqueue anything themselves: they start SavedActivity with an intent,
 * which the tests launch. SavedActivity then creates the DownloadManager request and a
 * DownloadInfo row keyed by the URL's hash, which info() reads back. Robolectric's DownloadManager
 * shadow holds the requests, and finish() marks one as complete and writes a file of the given
 * size at the row's localPath, so the Saved pages list real finished downloads. page() switches
 * the pager and advances the clock so the page has time to refresh.
 */
package com.almetor.vionapp

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.inAppBilling.ActivateActivity
import com.almetor.vionapp.repository.DownloadInfo
import com.almetor.vionapp.tabSaved.MoreSavedSheet
import com.almetor.vionapp.tabSaved.SavedActivity
import com.almetor.vionapp.tabSaved.SavedFragment
import com.almetor.vionapp.tabSaved.VhSaved
import com.almetor.vionapp.tabVision.DownloadAllSheet
import com.almetor.vionapp.tabVision.DownloadSheet
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.viewholders.VhEpisode
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class DownloadsTest : AppFixture() {
    private val dm get() = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    /**
     * This getter throws until the settings row has loaded, which is why the helpers wait for
     * BrowserApp.settings before any URL is built.
     */
    private val base get() = BrowserApp.settings!!.base1

    /**
     * Uses the same key as the DAO, the URL's hashCode as a Long; the result stays null until
     * SavedActivity has written the row.
     */
    private fun info(url: String): DownloadInfo? = runBlocking { LocalDb.getDao(app).getDownloadInfo(url.hashCode().toLong()) }

    private fun seasonScreen(refresh: Boolean = true): SeasonDetailActivity {
        // With refresh false the catalogue is reused, so a test can edit rows before the screen
        // reads them.
        if (refresh) refreshCatalogue()
        waitFor("the settings row") { BrowserApp.settings != null }
        val a = launch(SeasonDetailActivity::class.java, Intent(app, SeasonDetailActivity::class.java).putExtra("seasonId", 1).putExtra("seasonName", "River Town S1"))
        // At least ten rows must be loaded before any search for "Episode 10" can succeed.
        waitFor("the episodes") { a.findViewById<RecyclerView>(R.id.episodes_list).adapter!!.itemCount >= 10 }
        return a
    }

    /**
     * Only bound rows have a view holder, so the list is scrolled one position at a time and
     * unbound positions are skipped. It throws when no row has the title.
     */
    private fun downloadButton(a: SeasonDetailActivity, title: String): View {
        val list = a.findViewById<RecyclerView>(R.id.episodes_list)
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            idle()
            val vh = list.findViewHolderForAdapterPosition(i) as VhEpisode? ?: continue
            if (vh.titleText.text.toString() == title) return vh.downloadButton
        }
        throw AssertionError("no row $title")
    }

    private inline fun <reified T> sheet(a: AppCompatActivity): T {
        idle()
        // single() fails when there is no sheet of type T or more than one.
        return a.supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * The extras SavedActivity reads. url is relative and gets base1 prefixed; vionItemType is 1
     * for an episode and 2 for a movie. No feathersCost is set here.
     */
    private fun savedIntent(url: String, name: String, type: Int) = Intent(app, SavedActivity::class.java)
        .putExtra("url", url).putExtra("fileName", name).putExtra("vionItemType", type)
        .putExtra("showId", 1).putExtra("quality", "480p SD").putExtra("thumb", "img/x.png")

    /** Job 1: a free user with enough feathers downloads an SD episode: charged its cost, DownloadManager request for base1 + link, DownloadInfo row, cost recorded. */
    @Test
    fun freeUserDownloadsSdEpisode() {
        // 10 feathers minus the SD cost of 4 leaves 6, as checked below.
        Feathers.addFeathers(app, 10)
        val a = seasonScreen()
        downloadButton(a, "Episode 10").performClick()
        val sheet = sheet<DownloadSheet>(a)
        assertEquals(View.VISIBLE, sheet.binding.conSd.visibility)
        assertEquals(View.VISIBLE, sheet.binding.tvFeathersSd.visibility)
        assertEquals("4", sheet.binding.tvFeathersSd.text.toString())
        // radioFour picks SD, which is why the queued URL ends in _480.
        sheet.binding.radioFour.isChecked = true
        sheet.binding.secondButton.performClick()
        val request = nextStarted()
        assertEquals(SavedActivity::class.java.name, request.component!!.className)

        launch(SavedActivity::class.java, request)
        val url = base + "vid/ep10_480.mp4"
        waitFor("the download row") { info(url) != null }
        val row = info(url)!!
        assertEquals(6, Feathers.getFeathers(app))
        // The DownloadManager request must target base1 plus the relative link.
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(row.downloadId)).uri.toString())
        // The cost paid, 4, is stored in PlayerPrefs under the URL followed by "_cost".
        assertEquals(4, PlayerPrefs.getPrefs(app).getInt(url + "_cost", -1))
        assertEquals(1, row.vionItemType)
        assertEquals("480p SD", row.qualityRes)
        assertEquals("River Town", row.show)
    }

    /** Gates: one feather short opens EarnFeathersActivity (nothing queued); HD for a free user is "Get VIP"; premium: VIP card, no cost; a link already queued is not charged twice. */
    @Test
    fun downloadGatesAndCharges() {
        // 3 feathers is one short of the SD cost of 4.
        Feathers.addFeathers(app, 3)
        val a = seasonScreen()
        downloadButton(a, "Episode 10").performClick()
        val sheet = sheet<DownloadSheet>(a)
        sheet.binding.radioFour.isChecked = true
        sheet.binding.secondButton.performClick()
        assertEquals(EarnFeathersActivity::class.java.name, nextStarted().component!!.className)
        // Running short opens the earn screen and queues nothing.
        assertEquals(0, shadowOf(dm).requestCount)

        // A copy of the item with an HD link: for a free user, the HD choice turns the button into
        // "Get VIP", and tapping it opens ActivateActivity.
        val hd = DownloadSheet(sheet.item.copy(hd = "vid/ep10_720.mp4"))
        hd.show(a.supportFragmentManager, "hd")
        idle()
        assertEquals(View.VISIBLE, hd.binding.conHd.visibility)
        hd.binding.radioThree.isChecked = true
        assertEquals("Get VIP", hd.binding.secondButton.text.toString())
        hd.binding.secondButton.performClick()
        assertEquals(ActivateActivity::class.java.name, nextStarted().component!!.className)

        // A manual VIP record with no expiry: the sheet shows the VIP card, hides the feather
        // price and sends feathersCost 0. That request is never launched, so nothing is charged.
        Premium.save(app, Premium(true, "VIP", null, null, Premium.TYPE_MANUAL, null, null))
        val vip = DownloadSheet(sheet.item)
        vip.show(a.supportFragmentManager, "vip")
        idle()
        assertEquals(View.VISIBLE, vip.binding.vipCard.visibility)
        assertEquals(View.GONE, vip.binding.tvFeathersSd.visibility)
        vip.binding.radioFour.isChecked = true
        vip.binding.secondButton.performClick()
        val request = nextStarted()
        assertEquals(0, request.getIntExtra("feathersCost", -1))

        // After the reset, 3 + 10 = 13 feathers. The first launch charges the intent's
        // feathersCost of 4, leaving 9.
        Premium.reset(app)
        Feathers.addFeathers(app, 10)
        val paid = savedIntent("vid/ep1_480.mp4", "Episode 1", 1).putExtra("feathersCost", 4)
        launch(SavedActivity::class.java, paid)
        waitFor("the first download") { info(base + "vid/ep1_480.mp4") != null }
        // Launching the same intent again must only show a toast: there is no second request and
        // no second charge, so the balance stays at 9.
        launch(SavedActivity::class.java, paid)
        waitFor("the duplicate's toast") { ShadowToast.getTextOfLatestToast() == "Already in your downloads" }
        assertEquals(1, shadowOf(dm).requestCount)
        assertEquals(9, Feathers.getFeathers(app))
        // rebuilt by the system, the sheet closes instead of offering a placeholder item
        downloadButton(a, "Episode 10").performClick()
        // Recreating the activity must drop the DownloadSheet that was just opened.
        assertTrue(restore(a).supportFragmentManager.fragments.none { it is DownloadSheet })
    }

    /** Download All (premium): one request per season episode that has the chosen quality, none charged. */
    @Test
    fun downloadAllQueuesEveryEpisodeWithThatQuality() {
        refreshCatalogue()
        val dao = LocalDb.getDao(app)
        // Episode 2 is inserted again with an empty sd, replacing its row, so Download All has one
        // episode without SD to skip.
        runBlocking { dao.insertEpisodes(listOf(dao.getEpisode(2)!!.copy(sd = ""))) }
        Premium.save(app, Premium(true, "VIP", null, null, Premium.TYPE_MANUAL, null, null))
        Feathers.addFeathers(app, 5)
        val a = seasonScreen(false)
        // The expected URLs are computed after that edit, from every episode of season 1 that
        // still has an SD link.
        val urls = runBlocking { dao.getEpisodes(1) }.filter { it.sd.isNotEmpty() }.map { base + it.sd }
        a.findViewById<View>(R.id.btn_download_all).performClick()
        val sheet = sheet<DownloadAllSheet>(a)
        sheet.binding.radioFour.isChecked = true
        sheet.binding.secondButton.performClick()
        waitFor("every episode with SD queued") { urls.all { info(it) != null } }
        assertEquals(urls.size, shadowOf(dm).requestCount)
        assertNull(info(base + "vid/ep2_480.mp4"))
        assertEquals(1, info(urls[0])!!.vionItemType)
        // Download All for a premium user charges nothing, so the 5 feathers remain.
        assertEquals(5, Feathers.getFeathers(app))
    }

    private fun finish(url: String, size: Long) {
        // Looks up the shadow request through the stored downloadId, so the row must already
        // exist.
        val request = shadowOf(shadowOf(dm).getRequest(info(url)!!.downloadId))
        request.status = DownloadManager.STATUS_SUCCESSFUL
        request.totalSize = size
        request.bytesSoFar = size
        // Writes size zero bytes to the row's localPath, creating its folders; size must fit in an
        // Int.
        File(info(url)!!.localPath).apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(size.toInt()))
    }

    private fun page(a: SavedActivity, n: Int): SavedFragment {
        a.binding.pager.currentItem = n
        idle()
        // The fragment is found by the tag "f" plus the page index, the tag ViewPager2's
        // FragmentStateAdapter gives each page.
        val f = a.supportFragmentManager.findFragmentByTag("f$n") as SavedFragment
        // Advances 3 s so the timed work that fills the page has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return f
    }

    private fun savedWithEpisodeAndMovie(): SavedActivity {
        refreshCatalogue()
        waitFor("the settings row") { BrowserApp.settings != null }
        // The episode download finishes at 2048 bytes and the movie at 4096. The activity returned
        // is the movie launch, so its vionItemType of 2 decides the starting page.
        launch(SavedActivity::class.java, savedIntent("vid/ep1_480.mp4", "Episode 1", 1))
        waitFor("the episode download") { info(base + "vid/ep1_480.mp4") != null }
        finish(base + "vid/ep1_480.mp4", 2048)
        val a = launch(SavedActivity::class.java, savedIntent("vid/movie1_480.mp4", "The Long Road", 2))
        waitFor("the movie download") { info(base + "vid/movie1_480.mp4") != null }
        finish(base + "vid/movie1_480.mp4", 4096)
        return a
    }

    /** Job 2: the Episodes page lists a finished episode download (not the movie), a row plays the file; vionItemType 2 opens the Movies page; unknown size shows 0%. */
    @Test
    fun savedPagesListDownloadsByType() {
        val a = savedWithEpisodeAndMovie()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second after the movie launch the pager must be on page 1, the Movies page.
        assertEquals(1, a.binding.pager.currentItem)

        val episodes = page(a, 0)
        waitFor("the episodes page") { episodes.adapter.itemCount == 1 }
        val row = (episodes.binding.recyclerView.findViewHolderForAdapterPosition(0) as VhSaved).binding
        assertEquals("Episode 1 480p SD", row.tvTitle.text.toString())
        assertEquals("River Town", row.tvShow.text.toString())
        assertTrue(row.tvDetail.text.toString().contains("480p SD"))
        // A finished download hides its progress bar and the empty-list view.
        assertEquals(View.GONE, row.containerProgress.visibility)
        assertEquals(View.GONE, episodes.binding.conEmptyList.visibility)
        row.layoutItem.performClick()
        val play = nextStarted()
        assertEquals(VionPlayerActivity::class.java.name, play.component!!.className)
        // The row plays the local file, named from the title and quality plus ".vion".
        assertTrue(play.getStringExtra("vion_item")!!.contains("Episode 1 480p SD.vion"))

        val running = shadowOf(shadowOf(dm).getRequest(info(base + "vid/movie1_480.mp4")!!.downloadId))
        // The movie is switched back to running with an unknown total of -1. The progress line
        // then shows the bytes so far and 0%, rather than a ratio against -1.
        running.status = DownloadManager.STATUS_RUNNING
        running.totalSize = -1
        running.bytesSoFar = 1000
        val movies = page(a, 1)
        waitFor("the running movie") { movies.adapter.items.singleOrNull()?.status == DownloadManager.STATUS_RUNNING }
        val movie = (movies.binding.recyclerView.findViewHolderForAdapterPosition(0) as VhSaved).binding
        assertEquals("The Long Road 480p SD", movie.tvTitle.text.toString())
        assertEquals(View.VISIBLE, movie.containerProgress.visibility)
        assertEquals("Progress | ${MyUtils.formatFileSize(1000)} | 0%", movie.tvProgress.text.toString())
    }

    /** Job 3: delete from a row's options sheet removes the DownloadManager entry, the file and the Room row; the list empties. */
    @Test
    fun deleteRemovesDownloadFileAndRow() {
        val a = savedWithEpisodeAndMovie()
        val url = base + "vid/ep1_480.mp4"
        // The path and id are captured before deleting, because info() returns null afterwards.
        val file = File(info(url)!!.localPath)
        val downloadId = info(url)!!.downloadId
        val episodes = page(a, 0)
        waitFor("the episodes page") { episodes.adapter.itemCount == 1 }
        (episodes.binding.recyclerView.findViewHolderForAdapterPosition(0) as VhSaved).binding.btnOptions.performClick()
        // firstText is the delete action; it needs the AlertDialog's positive button to confirm.
        sheet<MoreSavedSheet>(a).binding.firstText.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the Room row deleted") { info(url) == null }
        assertFalse(file.exists())
        // Only the episode's request goes; the movie's request must remain.
        assertNull(shadowOf(dm).getRequest(downloadId))
        assertNotNull(shadowOf(dm).getRequest(info(base + "vid/movie1_480.mp4")!!.downloadId))
        // Advancing 2 s lets the page reload and show the empty-list view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor("the list refreshed") { episodes.adapter.itemCount == 0 && episodes.binding.conEmptyList.visibility == View.VISIBLE }
        // rebuilt by the system (rotation, process restore), the options sheet closes
        (page(a, 1).binding.recyclerView.findViewHolderForAdapterPosition(0) as VhSaved).binding.btnOptions.performClick()
        // Recreating the activity must drop the MoreSavedSheet opened on the Movies page.
        assertTrue(restore(a).supportFragmentManager.fragments.none { it is MoreSavedSheet })
    }
}
