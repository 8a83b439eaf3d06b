/*
 * Runs the games tab screen: trending, newly added and grid lists filled from the local database,
 * a banner ad, and the player's feathers and energy counts. onCreate binds the layout and attaches
 * the adapters first, then reads all three lists on an IO coroutine and hands them to the adapters
 * on the main thread. The counters are read again each time the screen resumes rather than once at
 * creation. onEventReceived posts a PostedAction that clicks the first bottom-nav tab after a
 * delay.
 */
package com.almetor.vionapp.tabGames

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.Feathers
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityGamesBinding
import com.almetor.vionapp.tabGames.adapter.GamesGridAdapter
import com.almetor.vionapp.tabGames.adapter.GamesVAdapter
import com.almetor.vionapp.tabGames.adapter.TrendingGamesAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GamesActivity : BaseActivity() {

    /**
     * Assigned in onCreate and public because PostedAction reaches into binding.bottomNav from
     * outside this class.
     */
    lateinit var binding: ActivityGamesBinding
    /**
     * The adapters are built with the activity so they exist before onCreate attaches them and
     * before the database coroutine sets their items.
     */
    val trendingAdapter = TrendingGamesAdapter()
    val newlyAddedAdapter = GamesVAdapter()
    val gamesAdapter = GamesGridAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        NavHelper.setupBottomNav(this, binding.bottomNav.btmNavContainer)

        binding.trendingList.adapter = trendingAdapter
        binding.newlyAddedList.adapter = newlyAddedAdapter
        binding.gamesGrid.adapter = gamesAdapter

        BrowserApp.settings?.energy_pop_reward
        BrowserApp.settings?.feathers_pop_reward

        // Both tabs share one listener type, told apart only by the index passed in.
        binding.tabFirst.setOnClickListener(GamesClickListener(this, 0))
        binding.tabSecond.setOnClickListener(GamesClickListener(this, 1))

        // The three DAO queries run one after another off the main thread, and their results are
        // applied together in a single main-thread block.
        CoroutineScope(Dispatchers.IO).launch {
            val db = LocalDb.getDatabase(this@GamesActivity).dao()

            val trending = db.loadGames()
            val newlyAdded = db.loadGameList()
            val games = db.loadGameItems()

            withContext(Dispatchers.Main) {

                // When the trending query returns nothing, the adapter is not touched and keeps
                // whatever items it started with.
                if (trending.isNotEmpty()) {
                    trendingAdapter.items = trending

                }else{
                    binding.trendingEmpty.visibility = View.GONE
                }

                if (newlyAdded.isNotEmpty()) {
                    newlyAddedAdapter.items = newlyAdded

                }else{
                    binding.newlyEmpty.visibility = View.GONE
                }

                // Unlike the two lists above, the grid is assigned even when the query returned an
                // empty list.
                gamesAdapter.items = games
            }
        }

        // The banner request does not wait for the database load, so the ad can appear before the
        // lists are filled.
        AdManager.showBanner(this, "gBelowTrendingNative", binding.adContainer)
    }

    override fun onResume() {
        super.onResume()
        binding.feathersText.text = Feathers.getFeathers(this).toString()
        binding.energyText.text = Energy.getEnergy(this).toString()
    }

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        // System bars and display cutout are combined so content clears both, for example a notch
        // taller than the status bar.
        val insets = windowInset.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // Returning CONSUMED stops these insets from being passed on to child views, which would
        // otherwise pad a second time.
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * ACTION_CLICK_NAV reaches PostedAction's fallback branch, which casts its activity to
     * GamesActivity, so only this activity may be passed with it.
     */
    override fun onEventReceived() {
        // Clicks the bottom navigation tab after one second
        Handler(mainLooper).postDelayed(PostedAction(this, PostedAction.ACTION_CLICK_NAV), 1000)
    }
}
