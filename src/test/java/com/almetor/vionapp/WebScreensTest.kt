/*
 * Robolectric tests for the app's web-based screens: the secret browser, both web players, the
 * game screen, the API 25 incognito fallback and the bookmark import. Most tests start a screen
 * through its own static starter from a throwaway host activity, take the intent that starter
 * recorded and launch the target activity with it. They then drive the WebView through Robolectric
 * shadows and read back loaded URLs, headers, window flags and views. Timed behaviour is checked
 * by moving the main looper clock to one second before a deadline and then one second past it.
 * Page and video URLs are built from the vion.server.base property, which
 * CatalogueServer.startLocal sets to the local server's address.
 */
package com.almetor.vionapp

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.preference.PreferenceManager
import bookmarkdata.BookmarkFolders
import bookmarkdata.Bookmarks
import bookmarks.BookmarkModelImpl
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.VionUser
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabBrowser.IncognitoActivity
import com.almetor.vionapp.tabBrowser.adblock.AdBlocker
import com.almetor.vionapp.tabGames.GameBrowserActivity
import com.almetor.vionapp.tabVision.SecretBrowserActivity
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

class WebScreensTest : AppFixture() {
    /**
     * Read on every use; the !! throws when vion.server.base was never set. startLocal stores a
     * base URL that ends in "/", so base + "games/game1.html" is a path the server answers with a
     * small HTML page.
     */
    private val base: String get() = System.getProperty("vion.server.base")!!

    @After
    fun forgetGame() {
        // currentGame is static, so it outlives an activity; clearing it after each test keeps one
        // test's game out of the next.
        GameBrowserActivity.currentGame = null
    }

    /**
     * A plain, fully set-up Activity that only serves as the context for the static starters;
     * Robolectric records the activity it starts, which nextStarted then returns.
     */
    private fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Advances the main looper's fake clock by d, running every delayed task that falls due within
     * that span.
     */
    private fun idleFor(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /**
     * Defaults to false when unset; the player tests expect it to be true while a player screen is
     * up and false again after it is destroyed.
     */
    private fun playerMode() = PreferenceManager.getDefaultSharedPreferences(app).getBoolean("player_mode", false)

    /**
     * A minimal sub-resource GET request with no headers, for calling shouldInterceptRequest
     * directly; only the URL varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Job 1: start(ctx, url, title) opens the local page in the tab; back walks the page history, then closes. */
    @Test
    fun secretBrowserLoadsPageAndBackWalksHistory() {
        val url = base + "games/game1.html"
        SecretBrowserActivity.start(host(), url, "Block Drop")
        val a = launch(SecretBrowserActivity::class.java, nextStarted())
        val web = shadowOf(a.currentTab!!.webView)
        assertEquals(url, web.lastLoadedUrl)
        // The page is loaded with an extra "DNT: 1" header, which the shadow records alongside the
        // URL.
        assertEquals("1", web.lastAdditionalHttpHeaders["DNT"])
        assertEquals("Block Drop", a.binding.textView.text.toString())
        // Two history entries make the first back click call goBack (one recorded invocation)
        // instead of closing; the second click then finishes the screen.
        web.pushEntryToHistory(url)
        web.pushEntryToHistory(base + "games/game2.html")
        a.binding.imageViewBack.performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(a.isFinishing)
        a.binding.imageViewBack.performClick()
        assertTrue(a.isFinishing)
    }

    /** Job 1 rules: no URL toasts and closes; the screen closes itself after 12 minutes, not before. */
    @Test
    fun secretBrowserEmptyUrlAndTwelveMinuteExit() {
        SecretBrowserActivity.start(host(), "", null)
        val empty = launch(SecretBrowserActivity::class.java, nextStarted())
        // With an empty URL the toast shows at once, but the finish is delayed, so it is checked
        // only after 500 ms of clock.
        assertEquals("Exiting", ShadowToast.getTextOfLatestToast())
        idleFor(Duration.ofMillis(500))
        assertTrue(empty.isFinishing)

        SecretBrowserActivity.start(host(), base + "games/game1.html", null)
        val a = launch(SecretBrowserActivity::class.java, nextStarted())
        // At 11:59 the screen is still open and one more second closes it, so the exit timer fires
        // at the 12-minute mark.
        idleFor(Duration.ofMinutes(12).minusSeconds(1))
        assertFalse(a.isFinishing)
        idleFor(Duration.ofSeconds(1))
        assertTrue(a.isFinishing)
    }

    /** Job 1: on API 25 and below the page goes to the incognito screen and the browser closes. */
    @Test
    fun secretBrowserOnApi25OpensIncognitoActivity() {
        val url = base + "games/game1.html"
        SecretBrowserActivity.start(host(), url, null)
        val intent = nextStarted()
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is swapped only for create(), which is where this branch runs, and is restored
        // in finally so later tests see the real level even if create throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 25)
        val a = try { Robolectric.buildActivity(SecretBrowserActivity::class.java, intent).create().get() } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
        val next = nextStarted()
        assertEquals(IncognitoActivity::class.java.name, next.component!!.className)
        assertEquals(url, next.dataString)
        assertTrue(a.isFinishing)
    }

    /** Job 1: an item with block_ads 1 gets listed hosts an empty answer; others, and items without it, pass. */
    @Test
    fun secretBrowserBlocksAdHostsOnlyWhenAsked() {
        val page = base + "games/game1.html"
        // The VionItem overload of start; block_ads = 1 turns on host blocking for this tab.
        SecretBrowserActivity.start(host(), VionItem.dummy().copy(name = "Ads", link = page, block_ads = 1))
        val a = launch(SecretBrowserActivity::class.java, nextStarted())
        assertEquals(page, shadowOf(a.currentTab!!.webView).lastLoadedUrl)
        // The check polls until AdBlocker reports a known ad host, so the host list is in place
        // before any request is tested.
        waitFor("the hosts list") { AdBlocker.isAd(Uri.parse("https://doubleclick.net/")) }
        val client = shadowOf(a.currentTab!!.webView).webViewClient
        val blocked = client.shouldInterceptRequest(a.currentTab!!.webView!!, request("https://ad.doubleclick.net/x.js"))
        assertNotNull(blocked)
        // A non-null response whose stream returns -1 on its first read is an empty answer for the
        // blocked host.
        assertEquals(-1, blocked!!.data.read())
        // Null leaves the WebView to load the request itself, as it does for the game page.
        assertNull(client.shouldInterceptRequest(a.currentTab!!.webView!!, request(page)))

        SecretBrowserActivity.start(host(), VionItem.dummy().copy(link = page, block_ads = 0))
        val b = launch(SecretBrowserActivity::class.java, nextStarted())
        val plain = shadowOf(b.currentTab!!.webView).webViewClient
        // The same ad URL passes when block_ads is 0.
        assertNull(plain.shouldInterceptRequest(b.currentTab!!.webView!!, request("https://ad.doubleclick.net/x.js")))
    }

    /** Job 1: a page's full-screen video covers the window immersive and gives the view back once; landscape hides the bar. */
    @Test
    fun secretBrowserFullscreenVideoAndLandscape() {
        SecretBrowserActivity.start(host(), base + "games/game1.html", null)
        val a = launch(SecretBrowserActivity::class.java, nextStarted())
        val chrome = shadowOf(a.currentTab!!.webView).webChromeClient
        val video = FrameLayout(a)
        var hidden = 0
        // Counts onCustomViewHidden calls, so the test can check that the callback runs exactly
        // once on exit.
        val callback = WebChromeClient.CustomViewCallback { hidden++ }
        chrome.onShowCustomView(video, callback)
        // The video view is attached directly to the window's decor view, so it covers the whole
        // screen.
        assertTrue(video.parent === a.window.decorView)
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        chrome.onHideCustomView()
        assertEquals(1, hidden)
        assertNull(video.parent)
        assertTrue(a.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0)

        // A copy of the current configuration with the orientation set to landscape, passed to
        // onConfigurationChanged without recreating the activity.
        a.onConfigurationChanged(Configuration(a.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        assertEquals(View.GONE, a.binding.adContainer.visibility)
        assertTrue(a.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY != 0)
    }

    /** Job 2: drops cookies, loads item.link in player mode, hides the overlay after 6 s, shows the subtitle from Room, restores the mode. */
    @Test
    fun avensPlayerPlaysLinkAndRestoresPlayerMode() {
        refreshCatalogue()
        // Episode 1 comes from Room after the refresh; its link is swapped for the server's
        // placeholder MP4, whose header bytes are not a playable video.
        val item = runBlocking { LocalDb.getDao(app).getEpisode(1) }!!.toVionItem().copy(link = base + "vid/ep1_480.mp4")
        // The cookie is set before start, so the null cookie asserted below shows that the screen
        // removed it.
        CookieManager.getInstance().setCookie(item.link, "seen=1")
        // A signed-in user, stored as Gson JSON under "user" in the default preferences, is in
        // place before the player starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("user", Gson().toJson(VionUser("debug", "d@example.com", "1"))).commit()
        AvensPlayerActivity.start(host(), item)
        val controller = Robolectric.buildActivity(AvensPlayerActivity::class.java, nextStarted()).setup()
        val a = controller.get()
        assertNull(CookieManager.getInstance().getCookie(item.link))
        assertEquals(item.link, shadowOf(a.lightningView!!.webView).lastLoadedUrl)
        assertTrue(playerMode())
        assertEquals(View.VISIBLE, a.binding.controller.innerController.visibility)
        // The subtitle is filled in after launch, so the test polls; it joins the show name and
        // the season and episode numbers, with two spaces between them.
        waitFor("the subtitle") { a.binding.controller.subtitleText.text.toString() == "River Town  S1 E1" }
        // Six seconds of clock hide both the controller overlay and the loading cover.
        idleFor(Duration.ofSeconds(6))
        assertEquals(View.GONE, a.binding.controller.innerController.visibility)
        assertEquals(View.GONE, a.binding.loadingCon.visibility)
        // Ten more minutes bring the cache-clearing toast.
        idleFor(Duration.ofMinutes(10))
        assertEquals("Clearing Browser Cache", ShadowToast.getTextOfLatestToast())
        // Destroying the screen sets player_mode back to false.
        controller.pause().stop().destroy()
        assertFalse(playerMode())
    }

    /** Job 2: the player switch reopens the item in web player 2; an empty link toasts "Exiting" and closes. */
    @Test
    fun avensPlayerSwitchesAndEmptyLinkExits() {
        val item = VionItem.dummy().copy(name = "Ep", link = base + "vid/ep1_480.mp4", eplay = base + "games/game2.html")
        AvensPlayerActivity.start(host(), item)
        val a = launch(AvensPlayerActivity::class.java, nextStarted())
        // Choosing player 2 finishes this screen and opens AvensPlayer2Activity with the item's
        // eplay URL as "secret_url".
        a.binding.controller.rbAvensPlayer2.performClick()
        assertTrue(a.isFinishing)
        val next = nextStarted()
        assertEquals(AvensPlayer2Activity::class.java.name, next.component!!.className)
        assertEquals(item.eplay, next.getStringExtra("secret_url"))

        // An empty link takes the same toast-then-delayed-finish path as the secret browser.
        AvensPlayerActivity.start(host(), item.copy(link = ""))
        val empty = launch(AvensPlayerActivity::class.java, nextStarted())
        assertEquals("Exiting", ShadowToast.getTextOfLatestToast())
        idleFor(Duration.ofMillis(500))
        assertTrue(empty.isFinishing)
    }

    /** Job 3: loads item.eplay with no cache in a private tab, clears the WebView and app cache after 5 minutes. */
    @Test
    fun avensPlayer2LoadsEplayWithoutCacheAndClearsIt() {
        // The link is empty here, yet player 2 still loads, because it plays eplay rather than
        // link.
        val item = VionItem.dummy().copy(name = "Ep", link = "", eplay = base + "games/game2.html")
        AvensPlayer2Activity.launch(host(), item)
        val controller = Robolectric.buildActivity(AvensPlayer2Activity::class.java, nextStarted()).setup()
        val a = controller.get()
        val webView: WebView = a.browserView!!.webView!!
        assertEquals(item.eplay, shadowOf(webView).lastLoadedUrl)
        assertEquals(WebSettings.LOAD_NO_CACHE, webView.settings.cacheMode)
        assertTrue(playerMode())
        // A file in the app cache directory; its removal shows the app cache was wiped along with
        // the WebView cache.
        val cached = File(app.cacheDir, "page.bin").apply { writeText("x") }
        // Nothing is cleared at 4:59; at 5:00 clearCache runs and includes disk files.
        idleFor(Duration.ofMinutes(5).minusSeconds(1))
        assertFalse(shadowOf(webView).wasClearCacheCalled())
        idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(webView).didClearCacheIncludeDiskFiles())
        assertFalse(cached.exists())
        controller.pause().stop().destroy()
        assertFalse(playerMode())
    }

    /** Job 4: the game plays in an incognito tab; Collect comes when the count ends (its last shown second is 0:01) and adds the reward once. */
    @Test
    fun gameCollectAddsRewardOnceAfterCountdown() {
        refreshCatalogue()
        val game = runBlocking { LocalDb.getDao(app).loadGames() }.first { it.id == 1 }
        // Set before launch because the game screen reads the static field instead of an intent
        // extra.
        GameBrowserActivity.currentGame = game
        val a = launch(GameBrowserActivity::class.java, Intent(app, GameBrowserActivity::class.java))
        assertEquals(game.link, shadowOf(a.tabsManager.currentTab!!.webView).lastLoadedUrl)
        assertTrue(a.tabsManager.currentTab!!.isIncognito)
        val before = Feathers.getFeathers(a)
        assertEquals(View.VISIBLE, a.binding.countdownContainer.visibility)
        assertEquals(View.GONE, a.binding.btnCollectReward.visibility)
        // Two seconds past the countdown lets it end; for example, a reward_countdown of 30 moves
        // the clock 32 s.
        idleFor(Duration.ofSeconds(game.reward_countdown + 2L))
        assertEquals(View.GONE, a.binding.countdownContainer.visibility)
        assertEquals(View.VISIBLE, a.binding.btnCollectReward.visibility)
        // After the count ends the timer text stays at "0:01", the last second it showed.
        assertEquals("0:01", a.binding.tvTimer.text.toString())
        // Collect opens an AlertDialog, and the reward is granted only through its positive
        // button.
        a.binding.btnCollectReward.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // The Collect button hides right after confirming, so it can't be pressed a second time.
        assertEquals(View.GONE, a.binding.btnCollectReward.visibility)
        idleFor(Duration.ofSeconds(3))
        // Three seconds later the balance has grown by exactly one reward, and the on-screen coin
        // text matches the stored value.
        assertEquals(before + game.reward, Feathers.getFeathers(a))
        assertEquals((before + game.reward).toString(), a.binding.coinsText.text.toString())
    }

    /** Game screen and web player 1: leaving a page's full-screen video takes the video off the window. */
    @Test
    fun gameAndPlayerFullscreenExitLeaveNothingOverTheWindow() {
        // A hand-built Game, so this test needs no catalogue refresh.
        GameBrowserActivity.currentGame = Game(1, 1, "Game 1", "img/game1.png", "", base + "games/game1.html", 1, 10, 30, 1, 0)
        val game = launch(GameBrowserActivity::class.java, Intent(app, GameBrowserActivity::class.java))
        AvensPlayerActivity.start(host(), VionItem.dummy().copy(name = "Ep", link = base + "vid/ep1_480.mp4"))
        val player = launch(AvensPlayerActivity::class.java, nextStarted())
        // The same show-then-hide check runs on the game tab's WebView and on player 1's WebView.
        for ((a, web) in listOf(game to game.tabsManager.currentTab!!.webView!!, player to player.lightningView!!.webView!!)) {
            val video = FrameLayout(a)
            // The trailing lambda is a CustomViewCallback that does nothing.
            shadowOf(web).webChromeClient.onShowCustomView(video) {}
            assertTrue(video.parent === a.window.decorView)
            shadowOf(web).webChromeClient.onHideCustomView()
            assertNull(video.parent)
        }
    }

    /** The app's start imports the shipped bookmarks once; adding a list keeps one row per URL. */
    @Test
    fun bookmarksImportedOnceWithoutDuplicateUrls() {
        // Cast to the implementation for addBookmarkList; the wait lets the startup import finish,
        // leaving 3 rows.
        val model = (app as BrowserApp).bookmarkModel as BookmarkModelImpl
        waitFor("the bookmark import") { model.count().blockingGet() == 3L }
        val root = BookmarkFolders.fromName("")
        // Two entries are added but the count goes from 3 only to 4: an entry whose URL is already
        // stored adds no row.
        model.addBookmarkList(listOf(
            Bookmarks.BookmarkEntry("https://www.google.com/", "Google again", 5, root),
            Bookmarks.BookmarkEntry(base, "Local", 3, root)))
        assertEquals(4L, model.count().blockingGet())
    }

    /** API 25 fallback screen: opens the intent's URL incognito and wipes cookies, cache and the tab's data when closed. */
    @Test
    fun incognitoActivityClearsItsData() {
        val url = base + "games/game3.html"
        CookieManager.getInstance().setCookie(url, "seen=1")
        val cached = File(app.cacheDir, "page.bin").apply { writeText("x") }
        // The URL comes in as the intent's data, not as an extra.
        val controller = Robolectric.buildActivity(IncognitoActivity::class.java, Intent(app, IncognitoActivity::class.java).setData(Uri.parse(url))).setup()
        val webView = controller.get().tabsManager.currentTab!!.webView!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // Tearing the screen down must clear the WebView's cache and history, the cookie set above
        // and the file in the app cache.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(webView).wasClearCacheCalled() && shadowOf(webView).wasClearHistoryCalled())
        assertNull(CookieManager.getInstance().getCookie(url))
        assertFalse(cached.exists())
    }
}
