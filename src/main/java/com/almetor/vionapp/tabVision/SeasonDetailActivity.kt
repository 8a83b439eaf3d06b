/*
 * Shows one season's detail screen, keyed by the season id in the launching intent. onCreate reads
 * the extras, then an IO coroutine loads the episodes, the season, its show and that show's movies
 * from LocalDb. A main-thread block then fills the views, hides sections that have no data and can
 * scroll to one episode and animate it. The loaded episode list is kept in a field so the
 * download-all action can use it later. onResume schedules a redraw of the episode rows plus a
 * delayed runnable, and onDestroy cancels the load and any pending callbacks.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.NavHelper
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivitySeasonInfoBinding
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.tabVision.adapters.EpisodesAdapter
import com.almetor.vionapp.tabVision.adapters.HomeVAdapter
import com.almetor.vionapp.vionPlayer.VionPlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SeasonDetailActivity : BaseActivity() {

    private lateinit var binding: ActivitySeasonInfoBinding
    /**
     * Holds -1 only until onCreate runs; after that it holds the "seasonId" extra, which becomes 0
     * when the extra is missing.
     */
    private var seasonId: Int = -1
    private var seasonName: String = ""
    private lateinit var handler: Handler
    /**
     * Stays null until the IO load assigns it, so a download-all request made before the load ends
     * does nothing.
     */
    private var episodes: List<Episode>? = null
    private var loadJob: Job? = null
    /**
     * Does nothing until onCreate assigns it; afterwards it passes both strings unchanged to
     * MyUtils.downloadAllEpisodes along with the loaded episodes.
     */
    var downloadAll: (String, String) -> Unit = { _, _ -> }

    private val episodesAdapter = EpisodesAdapter()
    private val moviesAdapter = HomeVAdapter()

    /**
     * Pads the root by the union of the system-bar and display-cutout insets, then returns
     * CONSUMED so child views do not apply the same insets again.
     */
    override fun applyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
        )

        binding.root.setPadding(
            systemBars.left,
            systemBars.top,
            systemBars.right,
            systemBars.bottom
        )

        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySeasonInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        seasonId = intent.getIntExtra("seasonId", 0)
        seasonName = intent.getStringExtra("seasonName") ?: ""
        // -1 means no scroll target; any other value is matched against episode ids once the list
        // loads.
        val scrollToEpisodeId = intent.getIntExtra("scrollToEpisodeId", -1)

        val header = binding.layoutToolbar.layoutToolbar
        NavHelper.setupHeaderButtons(
            this,
            header,
        )

        findViewById<TextView>(R.id.screenTitle).text = seasonName

        binding.episodesList.adapter = episodesAdapter
        binding.moviesList.adapter = moviesAdapter

        binding.btnDownloadAll.setOnClickListener(ObjectClickListener(this, 0))
        downloadAll = { qualityKey, quality ->
                episodes?.let { episodes ->
                    MyUtils.downloadAllEpisodes(this, episodes, qualityKey, quality)
                }
        }

        // All database reads run off the main thread; when the season is not found, -1 is used as
        // the show id for the show and movie lookups.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            val list = LocalDb.getDao(this@SeasonDetailActivity).getEpisodes(seasonId)
            episodes = list

            val season = LocalDb.getDao(this@SeasonDetailActivity).getSeason(seasonId)
            val show = LocalDb.getDao(this@SeasonDetailActivity).getShow(season?.show_id ?: -1)

            val movies = LocalDb.getDao(this@SeasonDetailActivity).getMoviesByShowId(season?.show_id ?: -1)

            // Index of the first episode offering any quality, -1 if none does
            val selectedIndex = list.indexOfFirst { episode ->
                MyUtils.isNotEmptyString(episode.basic) || MyUtils.isNotEmptyString(episode.sd)
                        || MyUtils.isNotEmptyString(episode.hd) || MyUtils.isNotEmptyString(episode.fhd)
            }

            // Views may only be touched on the main thread, so every binding update happens inside
            // this block.
            withContext(Dispatchers.Main) {

                binding.moreFromTitle.text = "More from " + show?.name
                binding.seasonText.text = season?.season

                binding.seriesText.text = season?.series
                binding.ratingText.text = season?.rating

                // This also hides the trailer button when the season is null, because the nullable
                // trailer is checked directly.
                if (!MyUtils.isNotEmptyString(season?.trailer)) {
                    binding.btnTrailer.visibility = View.GONE
                }

                // The button is hidden only when no episode has a basic, sd, hd or fhd link.
                if (selectedIndex == -1) {
                    binding.btnDownloadAll.visibility = View.GONE
                }

                if (season != null) {
                    MyUtils.loadImage(binding.ivThumb, season, false)
                }

                binding.btnTrailer.setOnClickListener {
                    onTrailerClicked(season, this@SeasonDetailActivity)
                }

                // When the show has no movies, the whole special-movies section is hidden rather
                // than showing an empty list.
                if (movies.isNotEmpty()) moviesAdapter.updateItems(movies)
                else binding.specialMoviesContainer.visibility = View.GONE

                episodesAdapter.updateItems(list)

                // Example: episodes with ids 5, 8 and 12 and a target of 12 give index 2, so the
                // list scrolls to row 2 and that row is then animated.
                if (scrollToEpisodeId != -1) {
                    val scrollToEpisodeIndex =
                        list.indexOfFirst { it.id == scrollToEpisodeId }
                    if (scrollToEpisodeIndex != -1 && scrollToEpisodeIndex < list.size) {
                        // Posting defers the scroll until the list has processed the adapter
                        // update made just above.
                        binding.episodesList.post {
                            binding.episodesList.scrollToPosition(scrollToEpisodeIndex)
                            // Animate once the scrolled item has been laid out
                            binding.episodesList.post {
                                animateItemAt(this@SeasonDetailActivity, scrollToEpisodeIndex)
                            }
                        }
                    }
                }

            }

        }

        // This is created at the end of onCreate, and onResume, which runs after onCreate, relies
        // on it being set.
        handler = Handler(mainLooper)
    }

    override fun onResume() {
        super.onResume()
        // Clearing earlier posts first keeps repeated resumes from stacking up redraws and
        // runnables.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            handler.removeCallbacksAndMessages(null)
            // No table keeps a "recent video" (getRecentVideoVion/updateInfo/resumeInfo never
            // existed): the rows are redrawn so they show their current state.
            episodesAdapter.notifyDataSetChanged()
        }, 1000)
        // An interstitial loaded before playback shows once the user is back here
        handler.postDelayed(BaseActivityRunnable(this, 0), 500)
    }

    /**
     * Cancelling the job lets the main-thread update be skipped if the activity is destroyed
     * before the load finishes.
     */
    override fun onDestroy() {
        loadJob?.cancel()
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * The season's ttype chooses the player: 0 opens VionPlayerActivity, 1 opens
     * YoutubePlayerActivity and 2 opens SecretBrowserActivity. Any other value, or a null season,
     * opens nothing, and a null season gives an empty link.
     */
    fun onTrailerClicked(season: Season?, activity: SeasonDetailActivity) {
        val title = "Trailer | ${season?.name}"
        val type = season?.ttype
        val link = season?.trailer ?: ""

        when (type) {
            0 -> VionPlayerActivity.startSingleLink(activity, link, title)
            1 -> YoutubePlayerActivity.start(activity, link, title)
            2 -> SecretBrowserActivity.start(activity, link, title)
        }
    }

    companion object {

        /**
         * Passes both the id and the name, so the screen title is known without a database lookup.
         */
        fun launchFromSeason(context: Context, season: Season) {
            val intent = Intent(context, SeasonDetailActivity::class.java).apply {
                putExtra("seasonId", season.id)
                putExtra("seasonName", season.name)
            }
            context.startActivity(intent)
        }

        /**
         * Adds seasonName only when the season exists in the database; otherwise the title stays
         * empty. The activity starts only after the lookup, back on the main thread, with the
         * context that was passed in.
         */
        fun launchFromEpisode(context: Context, episode: Episode) {
            val intent = Intent(context, SeasonDetailActivity::class.java).apply {
                putExtra("seasonId", episode.season_id)
                putExtra("scrollToEpisodeId", episode.id)
            }

            // Get season name in background (IO thread)
            CoroutineScope(Dispatchers.IO).launch {
                val db = LocalDb.getDatabase(context)
                val season = db.dao().getSeason(episode.season_id)

                season?.let {
                    intent.putExtra("seasonName", it.name)
                }

                withContext(Dispatchers.Main) { context.startActivity(intent) }
            }
        }
    }

    /**
     * Returns without animating when the row at that index has no laid-out view, for example when
     * it is still off screen.
     */
    private fun animateItemAt(
        activity: SeasonDetailActivity,
        index: Int
    ) {
        val layoutManager = activity.binding.episodesList.layoutManager
        val view = layoutManager?.findViewByPosition(index) ?: return

        val animation = AnimationUtils.loadAnimation(view.context, R.anim.overshoot_bounce)
        view.startAnimation(animation)
    }

}
