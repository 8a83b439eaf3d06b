/*
 * Robolectric tests that walk the live TV flow from the language list to a channel and into the
 * live player, then check which stream plays, where it resumes, how progress is saved and that
 * playback moves on. Each test first calls base1, which reloads the catalogue and returns the
 * server prefix that episode links are built on. nightShiftLinks maps each candidate episode id to
 * its full URL, because the live player picks the episode itself and the tests can only check that
 * the result is one of these. row lays a list out before a click so that its view holders exist.
 */
package com.almetor.vionapp

import android.content.Intent
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import com.almetor.vionapp.vionTV.ChannelsAdapter
import com.almetor.vionapp.vionTV.LiveTvPlayerActivity
import com.almetor.vionapp.vionTV.StartTVActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.time.Duration

class LiveTvTest : AppFixture() {

    /**
     * Waits until the refreshed catalogue has set BrowserApp.settings, so the !! below depends on
     * that wait having succeeded.
     */
    private fun base1(): String {
        refreshCatalogue()
        waitFor("settings") { BrowserApp.settings != null }
        return BrowserApp.settings!!.base1
    }

    /**
     * Waits until the adapter has more than pos items, then measures and lays the list out at a
     * fixed 1080x2000. Without a layout pass the RecyclerView creates no view holders under
     * Robolectric, and findViewHolderForAdapterPosition would return null.
     */
    private fun row(list: RecyclerView, pos: Int, id: Int): View {
        waitFor("rows") { list.adapter!!.itemCount > pos }
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /** Night Shift's episodes (show 2), as the live player picks among them. */
    private fun nightShiftLinks(base1: String) = runBlocking { LocalDb.getDao(app).getEpisodes(3) }.associate { it.id to base1 + it.basic }

    /** Job 4: languages, the picked language's channels, a channel opens the live player on one of its episodes at base1. */
    @Test
    fun channelOfPickedLanguagePlays() {
        // The links are keyed by episode id, so the test can check whichever episode the player
        // chooses.
        val links = nightShiftLinks(base1())
        val screen = launch(StartTVActivity::class.java, Intent(app, StartTVActivity::class.java))
        val languages = screen.findViewById<RecyclerView>(R.id.languages_list)
        waitFor("languages") { languages.adapter!!.itemCount == 3 }
        row(languages, 0, R.id.language_name).performClick()
        val channels = screen.findViewById<RecyclerView>(R.id.channels_list)
        waitFor("channels") { channels.adapter!!.itemCount == 2 }
        assertEquals(listOf("River Town", "Night Shift"), (channels.adapter as ChannelsAdapter).shows.map { it.name })
        // Position 1 is Night Shift, going by the order asserted on the line above.
        row(channels, 1, R.id.container).performClick()
        // The click only records the start intent, and the test relaunches that intent itself
        // below.
        val intent = nextStarted()
        assertEquals(LiveTvPlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("show_id", -1))
        val tv = launch(LiveTvPlayerActivity::class.java, intent)
        waitFor("a channel episode") { tv.mediaPlayer?.media != null }
        // The player picks the episode, and its id selects the expected URL from links.
        val id = tv.currentItem!!.id
        assertEquals(links[id], tv.mediaPlayer!!.media!!.uri.toString())
        // The test waits for the language label, then compares the title with the episode's name
        // from Room.
        waitFor("its title") { tv.binding.controller.languageText.text.toString() == "English" }
        assertEquals(runBlocking { LocalDb.getDao(app).getEpisode(id) }!!.name, tv.binding.controller.titleText.text.toString())
    }

    /** The saved position of the picked episode is resumed and saved as it plays; at its end another episode starts. */
    @Test
    fun resumesSavesAndGoesOn() {
        val links = nightShiftLinks(base1())
        // Every candidate episode gets a 140000 ms duration and a saved position of 100 s.
        // Whichever one the player picks therefore resumes with 40 s left.
        links.forEach { (id, url) ->
            ShadowMediaMetadataRetriever.addMetadata(url, METADATA_KEY_DURATION, "140000")
            PlayerPrefs.putLong(app, "episode_$id", 100)
        }
        val tv = launch(LiveTvPlayerActivity::class.java, Intent(app, LiveTvPlayerActivity::class.java).putExtra("show_id", 2))
        // Positions are saved in seconds and player time is in milliseconds, so a saved 100
        // becomes 100_000.
        waitFor("resumed") { (tv.mediaPlayer?.time ?: 0) >= 100_000 }
        val first = tv.mediaPlayer!!.media
        val looper = shadowOf(Looper.getMainLooper())
        // After 3 s of playback the position is about 103 s.
        looper.idleFor(Duration.ofSeconds(3))
        // Clearing lastProgressSaveTime lets the next progress tick save instead of being held
        // back, and the 250 ms idle gives that tick time to run.
        tv.lastProgressSaveTime = 0L
        looper.idleFor(Duration.ofMillis(250))
        assertTrue(PlayerPrefs.getPrefs(app).getLong("episode_${tv.currentItem!!.id}", 0) >= 103)
        // 103 s plus 40 s passes the 140 s end, so the episode finishes.
        looper.idleFor(Duration.ofSeconds(40))
        // The test compares by reference because the next episode is a new media object.
        waitFor("another episode") { tv.mediaPlayer!!.media !== first && tv.isPlaying.value == true }
        assertTrue(links.containsValue(tv.mediaPlayer!!.media!!.uri.toString()))
    }
}
