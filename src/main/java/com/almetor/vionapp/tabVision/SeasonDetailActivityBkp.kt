/*
 * Shows one season's episodes, read from the local database, with the season name as the title.
 * launch looks the season up on a background thread and adds its name to the caller's intent, so
 * this screen receives it as an extra. onCreate loads the episodes in an IO coroutine, hands them
 * to the adapter on the main thread, and may scroll to and highlight a requested episode. A
 * main-looper handler runs updateIcons 800 ms after each resume and is cleared on pause, and the
 * load job is cancelled on destroy.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySpecialMoviesBinding
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.tabVision.adapters.EpisodesAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonDetailActivityBkp : BaseActivity() {
    companion object {
        const val DEFAULT_SEASON_ID = 0

        // Looks up the episode's season name before starting the given intent
        fun launch(context: Context, episode: Episode, intent: Intent) {
            // The query runs off the main thread; when no season matches, the intent still starts
            // but without a seasonName extra, so the title is empty.
            CoroutineScope(Dispatchers.IO).launch {
                val season = LocalDb.getDatabase(context).dao().getSeason(episode.season_id)
                if (season != null) intent.putExtra("seasonName", season.name)
                context.startActivity(intent)
            }
        }
    }

    lateinit var binding: ActivitySpecialMoviesBinding
    var seasonId: Int = -1
    var seasonName: String = ""
    val episodesAdapter = EpisodesAdapter()
    lateinit var handler: Handler
    private var episodesJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialMoviesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no seasonId extra the screen loads season DEFAULT_SEASON_ID, which is 0.
        seasonId = intent.getIntExtra("seasonId", DEFAULT_SEASON_ID)
        seasonName = intent.getStringExtra("seasonName") ?: ""
        val scrollToEpisodeId: Int = intent.getIntExtra("scrollToEpisodeId", -1)

        val toolbar = binding.toolbar.layoutToolbar
        NavHelper.setupHeaderButtons(this, toolbar)
        findViewById<TextView>(R.id.tvTitle).text = seasonName
        binding.recyclerView.adapter = episodesAdapter

        // Kept in episodesJob so onDestroy can cancel a load that is still running after the
        // activity is gone.
        episodesJob = CoroutineScope(Dispatchers.IO).launch {
            val episodes = LocalDb.getDao(this@SeasonDetailActivityBkp)
                .getEpisodesOfSeason(seasonId)
            withContext(Dispatchers.Main) {
                episodesAdapter.updateItems(episodes)

                if (scrollToEpisodeId != -1) {
                    // indexOfFirst returns -1 when no episode has that id, for example id 42
                    // missing from the list, and then nothing scrolls.
                    val where =
                        episodes.indexOfFirst { it.id == scrollToEpisodeId }
                    if (where != -1 && where < episodes.size)
                        binding.recyclerView.post {
                            binding.recyclerView.scrollToPosition(where)
                            // highlight the episode once it has been laid out
                            binding.recyclerView.post {
                                binding.recyclerView.layoutManager?.findViewByPosition(where)?.let {
                                    it.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.highlight))
                                }
                            }
                        }
                }
            }
        }

        // onCreate always runs before onResume, so this lateinit handler is set before onResume
        // uses it.
        handler = Handler(mainLooper)
    }

    override fun onResume() {
        super.onResume()
        // Clearing first means repeated resumes leave only one pending updateIcons call.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            updateIcons()

        }, 800)
    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    override fun onDestroy() {
        episodesJob?.cancel()
        super.onDestroy()
    }
}
