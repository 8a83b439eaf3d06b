/*
 * Robolectric tests of the games tab: the lists GamesActivity builds from games inserted into
 * Room, its balance and earn buttons, the loading screen reached from a card, and the hand-off to
 * GameBrowserActivity. Games pass between these screens through the static fields
 * GameLoadingActivity.pendingGame and GameBrowserActivity.currentGame, so resetGames clears both
 * after each test. loadingScreen must set pendingGame before launching, and then gives the screen
 * two seconds of main-looper time to finish its progress run.
 */
package com.almetor.vionapp

import android.content.Intent
import android.os.Looper
import android.view.View
import com.almetor.vionapp.ads.EarnFeathersActivity
import com.almetor.vionapp.ads.EarnPlayPowersActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.tabGames.GameBrowserActivity
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.GamesActivity
import com.almetor.vionapp.tabGames.viewholders.VhGridGame
import com.almetor.vionapp.tabGames.viewholders.VhTrendingGame
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class GamesTest : AppFixture() {
    /**
     * Only id and trending vary. Games 1 and 3 get trending 1, so the trending list expects ids
     * [1, 3], while all three games appear in the grid and the newly added list.
     */
    private fun game(id: Int, trending: Int) = Game(id, id, "Game $id", "img/game$id.png", "", "http://localhost/g$id.html", 1, 10 * id, 30, trending, 0)

    private fun gamesScreen(): GamesActivity {
        // runBlocking makes the DAO insert finish before the screen launches. The wait then holds
        // until the grid adapter reports all three games.
        runBlocking { LocalDb.getDao(app).insertGames(listOf(game(1, 1), game(2, 0), game(3, 1))) }
        val a = launch(GamesActivity::class.java, Intent(app, GamesActivity::class.java))
        waitFor("the game lists") { a.gamesAdapter.itemCount == 3 }
        return a
    }

    private fun loadingScreen(game: Game): GameLoadingActivity {
        GameLoadingActivity.pendingGame = game
        val a = launch(GameLoadingActivity::class.java, Intent(app, GameLoadingActivity::class.java))
        // Two seconds are enough for the progress run to end, leaving the bar at 101 and the text
        // "Start Playing".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return a
    }

    /**
     * Both fields are static and would otherwise carry a game into the next test, where the "no
     * pending game" case expects null.
     */
    @After
    fun resetGames() {
        GameLoadingActivity.pendingGame = null
        GameBrowserActivity.currentGame = null
    }

    /** Job 1: the Room games fill the three lists, a free user gets the banner, the balances and earn buttons work, broadcast "18" reopens the tab. */
    @Test
    fun gamesTabListsRoomGamesAndRefreshesOnBroadcast() {
        Feathers.addFeathers(app, 7)
        Energy.addEnergy(app, 3)
        val a = gamesScreen()
        assertEquals(listOf(1, 3), a.trendingAdapter.items.map { it.id })
        // Newly added orders the same three games by descending id here: [3, 2, 1].
        assertEquals(listOf(3, 2, 1), a.newlyAddedAdapter.items.map { it.id })
        assertEquals(View.VISIBLE, a.binding.trendingEmpty.visibility)
        assertEquals(1, a.binding.adContainer.childCount)
        assertEquals("Game 1", (a.binding.gamesGrid.findViewHolderForAdapterPosition(0) as VhGridGame).subtitle.text.toString())
        assertEquals("7", a.binding.feathersText.text.toString())
        // Compared with the stored energy rather than 3, as the test does not assume the starting
        // energy is zero.
        assertEquals(Energy.getEnergy(app).toString(), a.binding.energyText.text.toString())

        // tabFirst leads to earning Play Powers and tabSecond to earning feathers, each by
        // starting the matching activity.
        a.binding.tabFirst.performClick()
        assertEquals(EarnPlayPowersActivity::class.java.name, nextStarted().component!!.className)
        a.binding.tabSecond.performClick()
        assertEquals(EarnFeathersActivity::class.java.name, nextStarted().component!!.className)

        // Action "18" makes the screen start a new GamesActivity and finish itself. The 1100 ms of
        // looper time allows for any delay before that happens.
        app.sendBroadcast(Intent("18"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals(GamesActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(a.isFinishing)
    }

    /** Job 2: a card opens the loading screen for its game; after the progress run Start opens the game. */
    @Test
    fun cardOpensLoadingScreenThenStartOpensGame() {
        val games = gamesScreen()
        (games.binding.trendingList.findViewHolderForAdapterPosition(1) as VhTrendingGame).clickView.performClick()
        assertEquals(GameLoadingActivity::class.java.name, nextStarted().component!!.className)
        val game = GameLoadingActivity.pendingGame!!
        assertEquals(3, game.id)

        val a = loadingScreen(game)
        assertEquals("Game 3", a.binding.tvName.text.toString())
        assertEquals(101, a.binding.progressBar.progress)
        assertEquals("Start Playing", a.binding.statusText.text.toString())
        a.binding.startButton.performClick()
        assertEquals(GameBrowserActivity::class.java.name, nextStarted().component!!.className)
        // The browser must receive the very same Game object through currentGame, not an equal
        // copy.
        assertSame(game, GameBrowserActivity.currentGame)
        assertTrue(a.isFinishing)

        // restored with no pending game (after process death): the screen closes instead of staying empty
        GameLoadingActivity.pendingGame = null
        assertTrue(launch(GameLoadingActivity::class.java, Intent(app, GameLoadingActivity::class.java)).isFinishing)
    }

    /** The cost in Play Powers shows for a free user (with the button to earn them); a premium user sees the VIP card and no cost. */
    @Test
    fun loadingScreenShowsCostOrVipCard() {
        // The settings row is loaded before the loading screen launches, since its cost display is
        // checked right after.
        refreshCatalogue()
        waitFor("the settings row") { BrowserApp.settings != null }
        val free = loadingScreen(game(1, 1))
        assertEquals(View.GONE, free.binding.vipCard.visibility)
        assertEquals(View.VISIBLE, free.binding.tvCost.visibility)
        assertEquals("-1", free.binding.tvCost.text.toString())
        free.binding.btnGetEnergy.performClick()
        assertEquals(EarnPlayPowersActivity::class.java.name, nextStarted().component!!.className)

        // A saved TYPE_MANUAL premium switches the same screen to the VIP card and hides both the
        // cost and the button to earn Play Powers.
        Premium.save(app, Premium(true, "VIP", null, null, Premium.TYPE_MANUAL, null, null))
        val vip = loadingScreen(game(1, 1))
        assertEquals(View.VISIBLE, vip.binding.vipCard.visibility)
        assertEquals(View.GONE, vip.binding.tvCost.visibility)
        assertEquals(View.GONE, vip.binding.btnGetEnergy.visibility)
        assertEquals("You're VIP Member", vip.binding.tvPlayerTitle.text.toString())
    }
}
