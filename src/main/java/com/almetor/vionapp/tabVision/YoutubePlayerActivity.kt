/*
 * Plays a YouTube video full screen, with its own overlay controller in place of YouTube's
 * controls. start packs a String link, a Promotion or a VionItem into intent extras, and onCreate
 * reads them back and starts the player view with this activity as its listener. Player callbacks
 * are posted into three LiveData fields. The observers registered in onCreate turn those values
 * into the seek bar, time labels, curtain and buffering spinner, and also save and restore a
 * resume position. player stays null until onReady, so seeks attempted before that do nothing.
 */
package com.almetor.vionapp.tabVision

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.BUFFERING
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.ENDED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.almetor.vionapp.R
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityYoutubePlayerBinding
import com.almetor.vionapp.repository.Episode
import com.almetor.vionapp.repository.Promotion
import com.almetor.vionapp.repository.Season
import com.almetor.vionapp.repository.Show
import com.almetor.vionapp.repository.VionItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YoutubePlayerActivity : BaseActivity(), YouTubePlayerListener {
    companion object {
        /**
         * Fills the extras from the item's type. A String is used as the link itself, and title
         * becomes its name. A Promotion prefers thumb and falls back to logo when thumb is empty.
         * A VionItem prefers cover over thumb and is the only type that sets itemType. Any other
         * type leaves empty strings and -1 ids.
         */
        fun start(context: Context, item: Any, title: String?) {
            item.toString()

            val intent = Intent(context, YoutubePlayerActivity::class.java)

            var name = ""
            var secretUrl = ""
            var coverUrl = ""
            var itemId = -1
            var itemType = -1

            when (item) {
                is String -> {
                    secretUrl = item
                    name = title ?: ""
                }

                is Promotion -> {
                    name = item.name
                    secretUrl = item.video_link
                    itemId = item.id
                    coverUrl = if (item.thumb.isNotEmpty()) item.thumb else item.logo
                }

                is VionItem -> {
                    name = item.name
                    secretUrl = item.link
                    itemId = item.id
                    itemType = item.vionItemType
                    coverUrl = if (item.cover.isNotEmpty()) item.cover else item.thumb
                }
            }

            // These keys must match the getStringExtra and getIntExtra calls in onCreate.
            intent.putExtra("name", name)
            intent.putExtra("cover", coverUrl)
            intent.putExtra("secret_url", secretUrl)
            intent.putExtra("itemId", itemId)
            intent.putExtra("itemType", itemType)

            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityYoutubePlayerBinding

    /**
     * Set in onReady; it is null before then, so the safe-call seekTo in the resume step is
     * skipped.
     */
    var player: YouTubePlayer? = null
    /**
     * Set true on ENDED and false on PLAYING by the state observer.
     */
    var ended = false
    /**
     * Guards the delayed hideTitle post so that each second tick does not queue another one.
     */
    var titleHideScheduled = false
    var controlsHideScheduled = false
    lateinit var handler: Handler
    /**
     * False until the first tick with a positive second. It keeps the save step from overwriting
     * the stored fraction before the restore step has read it.
     */
    var resumeRestored = false
    var locked = false

    var title = ""
    var secretUrl = ""
    var coverUrl = ""
    var itemId = -1
    var itemType = -1

    /**
     * Starts at PAUSED, so the observer shows the curtain and the play icon before the player
     * reports any state.
     */
    val playerState = MutableLiveData<PlayerConstants.PlayerState>(PlayerConstants.PlayerState.PAUSED)
    val duration = MutableLiveData(0f)
    val currentSecond = MutableLiveData(0f)

    /**
     * A constant true, so the title cover is always hidden after 3000 ms rather than 700 ms.
     */
    val longTitleHide = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityYoutubePlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        handler = Handler(mainLooper)

        title = intent.getStringExtra("name") ?: ""
        secretUrl = intent.getStringExtra("secret_url") ?: ""
        coverUrl = intent.getStringExtra("cover") ?: ""
        itemId = intent.getIntExtra("itemId", -1)
        itemType = intent.getIntExtra("itemType", -1)

        MyUtils.loadImage(binding.ivCover, coverUrl, false)
        binding.controller.titleText.text = title

        // Lets the player view receive this activity's lifecycle events.
        lifecycle.addObserver(binding.youtubePlayerView)

        // These are IFrame player parameters: no related videos, captions off by default,
        // annotations off (3) and YouTube's own controls hidden (0), so the custom controller is
        // the only one on screen.
        val options = IFramePlayerOptions.Builder()
            .rel(0)
            .ccLoadPolicy(0)
            .ivLoadPolicy(3)
            .controls(0)
            .build()
        binding.youtubePlayerView.initialize(this, options)

        // Each control gets the same listener class with this activity and a distinct code.
        binding.controller.lockButton.setOnClickListener(PlayerControlClickListener(this, 0))

        binding.backButton.setOnClickListener(PlayerControlClickListener(this, 1))

        binding.controller.customController.setOnClickListener(PlayerControlClickListener(this, 2))

        binding.controller.fullscreenButton.setOnClickListener(PlayerControlClickListener(this, 3))

        binding.controller.forwardButton.setOnClickListener(PlayerControlClickListener(this, 4))

        binding.controller.playPauseIcon.setOnClickListener(PlayerControlClickListener(this, 5))

        currentSecond.observe(this, Observer { second: Float ->
            val duration = this.duration.value ?: 0f
            // Progress as a fraction of the length. For example, second 150 of a 600 s duration
            // gives 0.25, which sets the seek bar to 25.
            val current = second / duration

            binding.controller.seekBar.progress = (current * 100).toInt()

            // Writes the elapsed time, converted to milliseconds, into durationText; the total
            // length goes into currentTime in the duration observer.
            binding.controller.durationText.text = MyUtils.formatDuration((second * 1000).toLong())

            // Covers the last two seconds. With a duration of 600, second 598.5 passes because
            // 600.5 >= 600. The cover and curtain come back, and clearing the flag lets a new hide
            // be scheduled.
            if (second > 0 && duration > 0 && second + 2 >= duration) {
                titleHideScheduled = false
                binding.titleHider.visibility = VISIBLE
                binding.curtain.visibility = VISIBLE
            }

            if (binding.titleHider.visibility == VISIBLE && second > 0) {
                if (!titleHideScheduled) {
                    // Drops every pending callback and message on the view's handler before
                    // posting. If the view has no handler, both calls are skipped.
                    binding.titleHider.handler?.removeCallbacksAndMessages(null)
                    titleHideScheduled = true
                    if (longTitleHide) {
                        binding.titleHider.handler?.postDelayed({ hideTitle() }, 3000L)
                    } else {
                        binding.titleHider.handler?.postDelayed({ hideTitle() }, 700L)
                    }
                }
            }

            // While the flag is false, one tick sets it and hides the controller 4 s later. Later
            // ticks skip this until something clears the flag.
            if (!controlsHideScheduled) {
                controlsHideScheduled = true
                handler.postDelayed({ hideCustomController() }, 4000L)
            }

            if (resumeRestored) { //save to resume
                // Stores the played fraction, not seconds, under the video link as the key, so the
                // restore step can scale it by the current duration.
                PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat(secretUrl, current.toFloat()).apply()
            }

            if (second > 0) {
                if (!resumeRestored) {
                    val resume = PreferenceManager.getDefaultSharedPreferences(this)
                            .getFloat(secretUrl, 0f)
                    // A saved 0.6 on a 600 s video gives sec = 360.
                    val sec = duration * resume

                    // A seek happens only when the saved fraction is above 0.5 and below 0.99 (a
                    // finished video starts over). Otherwise playback starts from the beginning, and
                    // the flag below still marks the restore as done.
                    if (resume > 0.5f && resume < 0.99f) {
                        player?.seekTo(sec)
                        MyUtils.showToast(this, "Resumed ${MyUtils.formatDuration((sec * 1000).toLong())}")
                    }

                    resumeRestored = true
                }
            }
        })

        binding.controller.seekBar.setOnSeekBarChangeListener(PlayerSeekBarListener(this))

        duration.observe(this, Observer { d: Float ->
            binding.controller.currentTime.text = MyUtils.formatDuration((d * 1000).toLong())
        })

        playerState.observe(this, Observer { st ->
            when (st) {
                BUFFERING -> {
                    binding.pbBuffering.visibility = VISIBLE
                }

                PLAYING -> {
                    ended = false
                    binding.pbBuffering.visibility = GONE
                    binding.curtain.visibility = GONE
                    binding.controller.playPauseIcon.setImageResource(R.drawable.ic_pause_circle_outline_24)
                }

                PAUSED -> {
                    binding.pbBuffering.visibility = GONE
                    binding.curtain.visibility = VISIBLE
                    binding.controller.playPauseIcon.setImageResource(R.drawable.ic_play_circle_outline_24)
                }

                ENDED -> {
                    ended = true
                }

                else -> {
                    binding.curtain.visibility = VISIBLE
                }
            }
        })

        binding.controller.chooseAnchor.setOnClickListener(PlayerControlClickListener(this, 6))

        binding.chooseButton.setOnClickListener(PlayerControlClickListener(this, 7))

        // Runs after layout, once the anchor has a position, so the button is placed over the
        // anchor's measured x and y.
        binding.controller.chooseAnchor.post {
            binding.chooseButton.x = binding.controller.chooseAnchor.x
            binding.chooseButton.y = binding.controller.chooseAnchor.y
        }

        //videoTitle
        val dao = LocalDb.getDao(this)
        val nameBuilder = StringBuilder()

        when (itemType) {
            1 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    val episode: Episode? = dao.getEpisode(itemId)
                    val season: Season? = episode?.season_id?.let { dao.getSeason(it) }
                    season?.show_id?.let {
                        val show: Show? = dao.getShow(it)
                        // Together with the space in front of S, this gives, for example, "Demo
                        // S2 E5" for season 2, episode 5.
                        nameBuilder.append(show?.name + " ")
                    }
                    season?.no?.let { nameBuilder.append(" S" + it) }
                    episode?.no?.let { nameBuilder.append(" E" + it) }

                    // View text may only be set on the main thread, so the result is handed back
                    // there.
                    withContext(Dispatchers.Main) {
                        binding.controller.videoTitle.text = nameBuilder.toString()
                    }
                }
            }

            2 -> {
                CoroutineScope(Dispatchers.IO).launch {
                    val movie = dao.getMovie(itemId)
                    val show: Show? = movie?.show_id?.let { dao.getShow(it) }
                    withContext(Dispatchers.Main) {
                        binding.controller.videoTitle.text = show?.name
                    }
                }
            }
        }

        MyUtils.showToast(this, "Loading Please wait")
    }

    override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlaybackQuality) {
        // The when is exhaustive over the enum; UNKNOWN and DEFAULT clear the label.
        binding.controller.qualityText.text = when (playbackQuality) {
            PlaybackQuality.UNKNOWN, PlaybackQuality.DEFAULT -> ""
            PlaybackQuality.SMALL -> "144P"
            PlaybackQuality.MEDIUM -> "360P"
            PlaybackQuality.LARGE -> "480P"
            PlaybackQuality.HD720 -> "HD 720P"
            PlaybackQuality.HD1080 -> "HD 1080P"
            PlaybackQuality.HIGH_RES -> "HD"
        }
    }

    override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlaybackRate) {}

    /**
     * Any player error shows the message and closes the screen.
     */
    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
        MyUtils.showYoutubeError(this)
        finish()
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {}

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        // postValue is used because these callbacks may come off the main thread. If several
        // values arrive before dispatch, only the last one reaches the observers.
        currentSecond.postValue(second)
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        this.duration.postValue(duration)
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {}

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        // Observers see only the last state posted before each dispatch.
        playerState.postValue(state)
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {}

    override fun onReady(youTubePlayer: YouTubePlayer) {
        player = youTubePlayer

        // secretUrl is passed as the video id, starting at 0 s. The library loads the video when
        // the lifecycle is resumed and only cues it otherwise.
        youTubePlayer.loadOrCueVideo(lifecycle, secretUrl, 0f)
    }

    fun hideTitle() {
        // The duration starts at 0 and stays so until the player reports it. A length of 2 s or
        // less keeps the cover shown.
        if (duration.value!! > 2) {
            binding.titleHider.visibility = GONE
        }
    }

    /** First of the two quick title-hide steps: the curtain over the video, once it plays. */
    fun hideTitleFirst() {
        // While buffering or paused, the curtain stays up.
        if (playerState.value == PLAYING) binding.curtain.visibility = GONE
    }

    /** Second step: the title cover, whatever the duration. */
    fun hideTitleSecond() {
        binding.titleHider.visibility = GONE
    }

    /**
     * Only hides the controller; this code shows it again nowhere.
     */
    fun hideCustomController() {
        binding.controller.customController.visibility = GONE
    }

    override fun onBackPressed() {
        // While locked is true, back is blocked and only a toast is shown.
        if (!locked) {
            super.onBackPressed()
        } else {
            MyUtils.showToast(this, "Locked")
        }
    }

}
