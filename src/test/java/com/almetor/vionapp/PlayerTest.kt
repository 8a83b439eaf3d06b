/*
 * Robolectric tests for item routing in MyUtils.handleItemClick, the interstitial pacing, and
 * three players: VionPlayerActivity with a libVLC MediaPlayer, ExoPlayerActivity, and
 * YoutubePlayerActivity. The helpers build items from VionItem.dummy copies and start a player
 * through its own start method. They catch the intent with nextStarted and launch it as a
 * Robolectric activity. Media durations and failures come from ShadowMediaMetadataRetriever, and
 * playback time moves forward by idling the main looper. AdManager keeps its flags in shared
 * fields, so resetAds clears them after each test. The YouTube player is a proxy that records each
 * call made on it.
 */
package com.almetor.vionapp

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabVision.DirectLinkChooseActivity
import com.almetor.vionapp.tabVision.OnlyPremiumSheet
import com.almetor.vionapp.tabVision.PremiumPlusFeathersSheet
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.tabVision.SeasonDetailActivity
import com.almetor.vionapp.tabVision.YoutubePlayerActivity
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity
import com.almetor.vionapp.vionPlayer.ExoPlayerActivity
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.Gson
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.videolan.libvlc.MediaPlayer
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration

class PlayerTest : AppFixture() {

    /**
     * AdManager's flags outlive a single test, so they are reset after each one.
     */
    @After
    fun resetAds() {
        AdManager.initialized = false
        AdManager.lastPlacementId = null
    }

    private fun base1(): String {
        refreshCatalogue()
        waitFor("settings") { BrowserApp.settings != null }
        return BrowserApp.settings!!.base1
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due on the way.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Saves a Premium whose first argument is the given flag; the other arguments stay fixed.
     */
    private fun premium(on: Boolean) = Premium.save(app, Premium(on, "p", "sku", Long.MAX_VALUE, 1, 0L, false))

    /**
     * type sets vionItemType, and kind sets the item's type string; the two names are swapped on
     * purpose. The parent and item ids are both 1, and the name is "Episode 1".
     */
    private fun item(type: Int = 1, link: String = "", basic: String = "", sd: String = "", hd: String = "", premium: Int = 0, kind: String = "vion_player") =
        VionItem.dummy().copy(parent_id = 1, id = 1, name = "Episode 1", type = kind, link = link, basic = basic, sd = sd, hd = hd, premium = premium, vionItemType = type)

    /**
     * A plain set-up activity that the players' start methods can launch from.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * start only records the intent. setup() then runs the player through create, start and
     * resume, and idle() flushes the work it posted. The controller is returned so that tests can
     * pause and stop the player.
     */
    private fun startPlayer(item: VionItem): ActivityController<VionPlayerActivity> {
        VionPlayerActivity.start(host(), item, false)
        val c = Robolectric.buildActivity(VionPlayerActivity::class.java, nextStarted()).setup()
        idle()
        return c
    }

    private fun uri(p: VionPlayerActivity) = p.mediaPlayer!!.media!!.uri.toString()

    private fun seasonScreen() = launch(SeasonDetailActivity::class.java, Intent(app, SeasonDetailActivity::class.java).putExtra("seasonId", 1))

    /**
     * Lays the list out at 1080x4000 so the holder at pos exists, then clicks its poster.
     */
    private fun clickEpisode(screen: Activity, pos: Int) {
        val list = screen.findViewById<RecyclerView>(R.id.episodes_list)
        waitFor("episodes") { list.adapter!!.itemCount > pos }
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.card_poster).performClick()
    }

    /** Job 1: an episode clicked on its season screen plays its relative link at base1; the seek bar shows time and length. */
    @Test
    fun seasonEpisodePlaysAtBase1() {
        val base1 = base1()
        // A 600000 ms (10 min) duration for the clicked episode's link becomes the seek bar's max.
        ShadowMediaMetadataRetriever.addMetadata(base1 + "vid/ep1_240.mp4", METADATA_KEY_DURATION, "600000")
        clickEpisode(seasonScreen(), 0)
        val player = launch(VionPlayerActivity::class.java, nextStarted())
        assertEquals(base1 + "vid/ep1_240.mp4", uri(player))
        idleFor(5000)
        val c = player.binding.controller
        assertEquals(600000, c.seekBar.max)
        // After 5000 ms of idling, progress is expected between 4000 and 5000 ms.
        assertTrue("progress ${c.seekBar.progress}", c.seekBar.progress in 4000..5000)
        assertEquals("240p", c.qualityText.text.toString())
        waitFor("title from Room") { c.titleText.text.toString() == "River Town  S1 E1" }
    }

    /** handleItemClick/playItem: premium gates, direct links, YouTube. */
    @Test
    fun playItemRoutes() {
        val screen = seasonScreen() as AppCompatActivity
        // For a user without premium, premium 1 opens PremiumPlusFeathersSheet and premium 2 opens
        // OnlyPremiumSheet. Neither starts an activity.
        MyUtils.handleItemClick(screen, item(premium = 1)); idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is PremiumPlusFeathersSheet })
        MyUtils.handleItemClick(screen, item(premium = 2)); idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is OnlyPremiumSheet })
        assertNull(shadowOf(app).peekNextStartedActivity())
        // Once premium is on, the same premium 2 item with a basic link goes straight to the
        // player.
        premium(true)
        MyUtils.handleItemClick(screen, item(premium = 2, basic = "vid/a.mp4"))
        assertEquals(VionPlayerActivity::class.java.name, nextStarted().component!!.className)
        // A direct_link item of vionItemType 1 opens the chooser with the item in its extras;
        // vionItemType 2 opens SecretBrowserActivity instead.
        MyUtils.handleItemClick(screen, item(kind = "direct_link", link = "https://example.com/p"))
        val chooser = nextStarted()
        assertEquals(DirectLinkChooseActivity::class.java.name, chooser.component!!.className)
        assertEquals("https://example.com/p", VionItem.fromBundle(chooser.extras)!!.link)
        MyUtils.handleItemClick(screen, item(type = 2, kind = "direct_link", link = "https://example.com/p"))
        assertEquals(SecretBrowserActivity::class.java.name, nextStarted().component!!.className)
        // For a youtube item, the link travels in the "secret_url" extra.
        MyUtils.handleItemClick(screen, item(kind = "youtube", link = "abc123"))
        val yt = nextStarted()
        assertEquals(YoutubePlayerActivity::class.java.name, yt.component!!.className)
        assertEquals("abc123", yt.getStringExtra("secret_url"))
    }

    /** A non-premium play loads an interstitial (shown back on the season screen) at most every 5 minutes; none for premium. */
    @Test
    fun interstitialAtMostEveryFiveMinutes() {
        base1()
        // The controller is kept so that pause and resume can act out the return from the player.
        val c = Robolectric.buildActivity(SeasonDetailActivity::class.java, Intent(app, SeasonDetailActivity::class.java).putExtra("seasonId", 1)).setup()
        // The first play by a user without premium starts loading an ad, which sets
        // AdManager.initialized.
        clickEpisode(c.get(), 0); nextStarted(); idle()
        assertTrue(AdManager.initialized)
        // Coming back to the season screen and idling 600 ms shows the ad. That clears initialized
        // and stores the time it was shown.
        c.pause().resume(); idleFor(600)
        assertFalse(AdManager.initialized)
        assertTrue(PlayerPrefs.getPrefs(app).getLong("showedEpisodesInter", 0) > 0)
        // A second play within five minutes loads no ad.
        clickEpisode(c.get(), 0); nextStarted(); idle()
        assertFalse(AdManager.initialized)
        // The stored time is moved back just over five minutes, so the next play loads again.
        fiveMinutesPass()
        clickEpisode(c.get(), 0); nextStarted(); idle()
        assertTrue(AdManager.initialized)
        AdManager.initialized = false
        // With premium on, no ad loads even after the window has passed.
        premium(true)
        fiveMinutesPass()
        clickEpisode(c.get(), 0); nextStarted(); idle()
        assertFalse(AdManager.initialized)
    }

    private fun fiveMinutesPass() {
        val prefs = PlayerPrefs.getPrefs(app)
        // Subtracts 300_001 ms, one more than five minutes, from the stored show time. If nothing
        // is stored, the result is negative, which still counts as long ago.
        PlayerPrefs.putLong(app, "showedEpisodesInter", prefs.getLong("showedEpisodesInter", 0) - 300_001)
    }

    /** Without basic the sd link plays; HD is "Vip Only" for non-premium users and switches for premium ones. */
    @Test
    fun hdIsVipOnly() {
        val base1 = base1()
        // With no basic link, the sd link is the one that plays.
        val episode = item(sd = "vid/ep1_480.mp4", hd = "vid/ep1_720.mp4")
        val free = startPlayer(episode).get()
        assertEquals(base1 + "vid/ep1_480.mp4", uri(free))
        assertEquals("480p", free.binding.controller.qualityText.text.toString())
        // For a user without premium, tapping HD only toasts "Vip Only" and keeps the 480p link.
        free.binding.hdOption.performClick(); idle()
        assertEquals("Vip Only", ShadowToast.getTextOfLatestToast())
        assertEquals(base1 + "vid/ep1_480.mp4", uri(free))
        premium(true)
        // A new player is started after premium is turned on, and there the HD tap switches to the
        // 720p link.
        val paid = startPlayer(episode).get()
        paid.binding.hdOption.performClick(); idle()
        assertEquals(base1 + "vid/ep1_720.mp4", uri(paid))
        assertEquals("720p", paid.binding.controller.qualityText.text.toString())
    }

    /** The controls: play/pause, ±10 s (not below 0), speed, aspect ratio, lock/unlock, the audio track picked in its sheet. */
    @Test
    fun playerControls() {
        val url = base1() + "vid/ep1_240.mp4"
        ShadowMediaMetadataRetriever.addMetadata(url, METADATA_KEY_DURATION, "600000")
        // Marking the media as having audio gives the audio sheet its track entries.
        ShadowMediaMetadataRetriever.addMetadata(url, METADATA_KEY_HAS_AUDIO, "yes")
        val p = startPlayer(item(basic = "vid/ep1_240.mp4")).get()
        val c = p.binding.controller
        val mp = p.mediaPlayer!!
        idleFor(3000)
        c.btnTogglePlay.performClick(); idle()
        assertFalse(mp.isPlaying)
        val t = mp.time
        // Forward adds exactly 10_000 ms to the current time t.
        c.btnForward.performClick()
        assertEquals(t + 10_000, mp.time)
        // Two rewinds from t + 10_000 would reach t - 10_000. That is below 0 because t is about
        // 3000, so the time stops at 0.
        c.btnRewind.performClick(); c.btnRewind.performClick()
        assertEquals(0L, mp.time)
        p.binding.speed15.performClick()
        assertEquals(1.5f, mp.rate)
        assertTrue(p.binding.speed15.isActivated && !p.binding.speed10.isActivated)
        // Two presses move the aspect setting from its starting scale to SURFACE_16_9.
        c.btnDisplaySetting.performClick(); c.btnDisplaySetting.performClick()
        assertEquals(MediaPlayer.ScaleType.SURFACE_16_9, mp.videoScale)
        // Locking hides the controller, and a tap on the video does not bring it back until
        // btnUnlock is pressed.
        c.btnLock.performClick(); idle()
        assertEquals(View.GONE, c.customController.visibility)
        p.binding.videoLayout.performClick()
        assertEquals(View.GONE, c.customController.visibility)
        p.binding.lockedController.btnUnlock.performClick(); idle()
        assertEquals(View.VISIBLE, c.customController.visibility)
        // The sheet's list is laid out by hand so its holders exist. It holds two entries, and
        // choosing the first sets audioTrack to -1.
        c.btnAudio.performClick()
        val list = p.binding.rvAudioTracks
        list.measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 600, 1000)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
        assertEquals(-1, mp.audioTrack)
    }

    /** An item with no links goes to the web player at once, without starting the engine. */
    @Test
    fun noLinksOpensWebPlayer() {
        // The item has only a web link and no basic, sd or hd link, so the activity finishes
        // during setup without creating a mediaPlayer.
        val player = startPlayer(item(link = "https://example.com/e1")).get()
        assertTrue(player.isFinishing)
        assertNull(player.mediaPlayer)
        assertEquals(AvensPlayerActivity::class.java.name, nextStarted().component!!.className)
    }

    /** A stream that plays keeps the player past the 16 s loading gate; a playback error on an episode with a link opens the web player. */
    @Test
    fun errorHandsOffToWebPlayer() {
        val base1 = base1()
        ShadowMediaMetadataRetriever.addMetadata(base1 + "vid/ep1_240.mp4", METADATA_KEY_DURATION, "600000")
        val playing = startPlayer(item(link = "https://example.com/e1", basic = "vid/ep1_240.mp4")).get()
        // 17 s is past the 16 s loading gate, so a stream that plays keeps the activity open with
        // the loading view hidden.
        idleFor(17_000)
        assertFalse(playing.isFinishing)
        assertEquals(View.GONE, playing.binding.loadingCon.visibility)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // The shadow retriever throws for bad.mp4. Because this item also has a link, the error
        // hands off to AvensPlayerActivity.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(base1 + "vid/bad.mp4"), IllegalArgumentException("bad"))
        val failing = startPlayer(item(link = "https://example.com/e1", basic = "vid/bad.mp4")).get()
        assertTrue(failing.isFinishing)
        assertEquals(AvensPlayerActivity::class.java.name, nextStarted().component!!.className)
    }

    /** The position is saved under the item's key as it plays and resumed next time, unless under 30 s would remain. */
    @Test
    fun positionSavedAndResumed() {
        val base1 = base1()
        ShadowMediaMetadataRetriever.addMetadata(base1 + "vid/ep1_240.mp4", METADATA_KEY_DURATION, "600000")
        // The real episode 1 from Room is used, so progress is saved under "episode_1".
        val episode = runBlocking { LocalDb.getDao(app).getEpisode(1) }!!.toVionItem()
        val first = startPlayer(episode)
        idleFor(5000)
        // Clearing lastSeekTime lets the next tick save. After 5 s that save should store 4 or 5
        // seconds.
        first.get().lastSeekTime = 0L
        idleFor(250)
        assertTrue(PlayerPrefs.getPrefs(app).getLong("episode_1", 0) in 4..5)
        first.pause().stop()
        // A saved 100 s resumes at 100_000 ms or later, and the seek bar follows once a second has
        // passed.
        PlayerPrefs.putLong(app, "episode_1", 100)
        val second = startPlayer(episode)
        assertTrue(second.get().mediaPlayer!!.time >= 100_000)
        idleFor(1000)
        assertTrue(second.get().binding.controller.seekBar.progress >= 100_000)
        second.pause().stop()
        // Saving 590 s of a 600 s video leaves 10 s, which is under 30, so playback starts near 0
        // instead.
        PlayerPrefs.putLong(app, "episode_1", 590)
        assertTrue(startPlayer(episode).get().mediaPlayer!!.time < 10_000)
    }

    /** A downloaded file plays from its path through the hand-built intent; a season trailer through startSingleLink at base1. */
    @Test
    fun downloadedFileAndTrailer() {
        val base1 = base1()
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Episode 1.mp4")
        // Sixteen bytes are enough to make the file exist in the app's Downloads folder.
        file.writeBytes(ByteArray(16))
        val local = VionItem.fromLocalFilePath(file.path, "Episode 1")
        // The intent is built by hand with only the name and the item as Gson JSON. The file URI
        // plays at once, with the loading view hidden.
        val player = launch(VionPlayerActivity::class.java, Intent(app, VionPlayerActivity::class.java)
            .putExtra("name", local.name).putExtra("vion_item", Gson().toJson(local)))
        assertEquals(Uri.fromFile(file).toString(), uri(player))
        assertEquals(true, player.isPlaying.value)
        assertEquals(View.GONE, player.binding.loadingCon.visibility)
        val screen = seasonScreen()
        // The trailer button gets its listener only after the season has loaded, so the test waits
        // for it.
        waitFor("trailer button") { screen.findViewById<View>(R.id.btn_trailer).hasOnClickListeners() }
        screen.findViewById<View>(R.id.btn_trailer).performClick()
        val trailer = launch(VionPlayerActivity::class.java, nextStarted())
        assertEquals(base1 + "vid/trailer1.mp4", uri(trailer))
        assertEquals("Trailer | River Town S1", trailer.binding.controller.tvTitle.text.toString())
    }

    /** Job 2: ExoPlayerActivity plays the item's HLS link; the -10 s / +10 s buttons seek; the Vion player button switches with explicit. */
    @Test
    fun exoPlayerPlaysHlsAndSeeks() {
        // The HLS manifest sits on the test server named by the vion.server.base system property.
        val link = System.getProperty("vion.server.base") + "live/index.m3u8"
        // extractedLink is set so that it, not the basic link, is what ExoPlayer plays with the
        // M3U8 MIME type.
        val episode = item(basic = "vid/a.mp4").also { it.extractedLink = link }
        val c = Robolectric.buildActivity(ExoPlayerActivity::class.java, Intent(app, ExoPlayerActivity::class.java).putExtras(episode.toBundle())).setup()
        val exo = c.get()
        val media = exo.player!!.currentMediaItem!!.localConfiguration!!
        assertEquals(Uri.parse(link), media.uri)
        assertEquals(MimeTypes.APPLICATION_M3U8, media.mimeType)
        // In this layout btnSubtitle acts as +10 s (30_000 to 40_000), and each btnAudio press
        // acts as -10 s (40_000 to 20_000).
        exo.player!!.seekTo(30_000)
        exo.binding.btnSubtitle.performClick()
        assertEquals(40_000, exo.player!!.currentPosition)
        exo.binding.btnAudio.performClick()
        exo.binding.btnAudio.performClick()
        assertEquals(20_000, exo.player!!.currentPosition)
        // Switching to the Vion player finishes this screen and starts VionPlayerActivity with
        // explicit set to true.
        exo.binding.rbVionPlayer.performClick()
        assertTrue(exo.isFinishing)
        val vion = nextStarted()
        assertEquals(VionPlayerActivity::class.java.name, vion.component!!.className)
        assertTrue(vion.getBooleanExtra("explicit", false))
        // The controller is taken through pause, stop and destroy at the end of the test.
        c.pause().stop().destroy()
    }

    /**
     * Each call is recorded as the method name followed by its argument list, for example
     * "seekTo[52.0]". Methods returning boolean get false, and all others get null.
     */
    private val calls = mutableListOf<String>()
    private val youTube = Proxy.newProxyInstance(YouTubePlayer::class.java.classLoader, arrayOf(YouTubePlayer::class.java)) { _, m, args ->
        calls += m.name + (args?.toList() ?: emptyList<Any>())
        if (m.returnType == java.lang.Boolean.TYPE) false else null
    } as YouTubePlayer

    private fun youtubeScreen(): YoutubePlayerActivity {
        YoutubePlayerActivity.start(host(), "abc123", "Trailer")
        return launch(YoutubePlayerActivity::class.java, nextStarted())
    }

    /** Job 3: once the YouTube player is ready, the screen loads its video. */
    @Test
    fun youtubeLoadsTheVideo() {
        val screen = youtubeScreen()
        assertEquals("Trailer", screen.binding.controller.titleText.text.toString())
        screen.onReady(youTube)
        // Once onReady is called, the only call is loadVideo with the id and a start of 0.0.
        assertEquals(listOf("loadVideo[abc123, 0.0]"), calls)
    }

    /** The YouTube controls: +10 s / -10 s from the current second, replay after the end, lock keeps back from leaving. */
    @Test
    fun youtubeControls() {
        val screen = youtubeScreen()
        val c = screen.binding.controller
        screen.onReady(youTube)
        // The current second is set to 42 before calls is cleared, so the seeks below are taken
        // from 42.
        screen.onCurrentSecond(youTube, 42f); idle()
        calls.clear()
        // In this layout fullscreenButton seeks +10 (52) and forwardButton seeks -10 (32). After
        // ENDED, the play/pause icon seeks to 0 and then plays.
        c.fullscreenButton.performClick()
        c.forwardButton.performClick()
        screen.onStateChange(youTube, PlayerConstants.PlayerState.ENDED); idle()
        c.playPauseIcon.performClick()
        assertEquals(listOf("seekTo[52.0]", "seekTo[32.0]", "seekTo[0.0]", "play[]"), calls)
        // chooseAnchor locks the screen, so back only toasts "Locked". chooseButton unlocks it,
        // and back then finishes.
        c.chooseAnchor.performClick()
        screen.onBackPressed(); idle()
        assertEquals("Locked", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.binding.chooseButton.performClick()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** A saved fraction above 0.5 seeks there and toasts "Resumed"; at or below it, or from 0.99 (finished), plays from the start; an error toasts and finishes. */
    @Test
    fun youtubeResumesAndFinishesOnError() {
        // A saved fraction of 0.6 of a 100 s video resumes by seeking to 60 s on the first
        // onCurrentSecond.
        PlayerPrefs.getPrefs(app).edit().putFloat("abc123", 0.6f).commit()
        val screen = youtubeScreen()
        screen.onReady(youTube)
        screen.onVideoDuration(youTube, 100f)
        screen.onCurrentSecond(youTube, 1f); idle()
        assertTrue(calls.toString(), calls.any { it.startsWith("seekTo[60.0") })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Resumed"))
        // VIDEO_NOT_FOUND shows the api_error text and finishes the screen.
        screen.onError(youTube, PlayerError.VIDEO_NOT_FOUND); idle()
        assertEquals(app.getString(R.string.api_error), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        // 0.5 is not above the threshold, and 0.995 counts as finished. Neither causes any seek.
        for (saved in listOf(0.5f, 0.995f)) {
            PlayerPrefs.getPrefs(app).edit().putFloat("abc123", saved).commit()
            calls.clear()
            val again = youtubeScreen()
            again.onReady(youTube)
            again.onVideoDuration(youTube, 100f)
            again.onCurrentSecond(youTube, 1f); idle()
            assertFalse(calls.toString(), calls.any { it.startsWith("seekTo") })
        }
    }
}
