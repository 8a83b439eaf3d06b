/*
 * Shows one Movie, looked up by the integer id that start puts into the launching intent. onCreate
 * wires the buttons to MovieDetailClickListener with fixed indices, reads the movie from LocalDb
 * on the IO dispatcher, then fills the views on the main dispatcher, and closes the screen if no
 * row is found. When a cast context is available, it shows or hides the route button from the cast
 * state and registers a listener. Removing that listener is stored in removeCastListener and run
 * in onDestroy.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.setWindowFlags
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityMovieDetailBinding
import com.almetor.vionapp.repository.Movie
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cast.CastSupport

class MovieDetailActivity : BaseActivity() {

    companion object {
        fun start(context: Context, movie: Movie) {
            val intent = Intent(context, MovieDetailActivity::class.java).apply {
                putExtra("movieId", movie.id)
            }
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityMovieDetailBinding
    var movieId = -1
    var movie: Movie? = null
    private var removeCastListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWindowFlags()

        // A missing extra reads as 0, not the -1 field default; an id with no stored row then ends
        // in finish below.
        movieId = intent.getIntExtra("movieId", 0)

        binding.btnBack.setOnClickListener(MovieDetailClickListener(this, 0))
        binding.btnWatchList.setOnClickListener(MovieDetailClickListener(this, 1))
        binding.btnMore.setOnClickListener(MovieDetailClickListener(this, 2))
        binding.btnTrailer.setOnClickListener(MovieDetailClickListener(this, 3))
        binding.btnTesting.setOnClickListener(TestingClickListener(1))
        binding.btnPlay.setOnClickListener(MovieDetailClickListener(this, 4))

        // The query runs off the main thread; views are touched only inside the
        // withContext(Dispatchers.Main) block below.
        CoroutineScope(Dispatchers.IO).launch {
            // Dapatkan Item
            movie = LocalDb.getDao(this@MovieDetailActivity).getMovie(movieId)
            // With no stored movie there is nothing to show, so the activity finishes before any
            // view is filled.
            if (movie == null) {
                finish()
                return@launch
            }
            withContext(Dispatchers.Main) {
                val genre = movie?.genre ?: ""

                binding.txtName.text = movie?.name
                binding.txtDes.text = movie?.des

                if (!MyUtils.isNotEmptyString(movie?.trailer)) {
                    binding.btnTrailer.visibility = View.GONE
                }

                // Any type other than "vion_player", a null type included, leaves the play button
                // dimmed to 30% opacity and disabled.
                if (movie?.type != "vion_player") {
                    // Jika bukan vion_player maka, matikan tombol tonton disini
                    binding.btnPlay.isEnabled = false
                    binding.btnPlay.alpha = 0.3f;
                }

                movie?.let { item ->
                    MyUtils.loadImage(binding.ivThumb, item, false)
                    MyUtils.loadImage(binding.ivCover, item, true)
                }
            }
        }

        // The block receives the cast context. updateRouteButton runs once with the current state.
        // The listener's removal is kept as a lambda, so onDestroy can undo the registration
        // without the activity holding castContext in a field.
        CastSupport.withCastContext(this) { castContext ->
            // Cast support
            updateRouteButton(castContext.castState)
            val castListener = ActivityListeners(this)
            castContext.addCastStateListener(castListener)
            removeCastListener = { castContext.removeCastStateListener(castListener) }
            CastButtonFactory.setUpMediaRouteButton(this, binding.mediaRouteButton)
        }

        AdManager.showBanner(this, "vMovieDetailNative", binding.nativeAdView)

    }

    /**
     * Only CastState.NO_DEVICES_AVAILABLE hides the route button; every other state, such as
     * connecting or connected, shows it.
     */
    fun updateRouteButton(castState: Int) {
        binding.mediaRouteButton.visibility =
            if (castState == CastState.NO_DEVICES_AVAILABLE) View.GONE else View.VISIBLE
    }

    /**
     * Removing the listener before super.onDestroy stops the cast context from keeping a listener
     * that points at this destroyed activity. Nulling the field means the removal cannot run
     * twice.
     */
    override fun onDestroy() {
        removeCastListener?.invoke()
        removeCastListener = null
        super.onDestroy()
    }


}
