/*
 * Plays random episodes of one show through libVLC in a full-screen activity with slide-in side
 * sheets and a controller overlay. onCreate builds the player, wires click listeners and LiveData
 * observers, then calls chooseRandom. chooseRandom loads a random episode for showId off the main
 * thread, sets currentItem, shows only the quality rows that have a URL and posts a path to
 * itemLiveData. The itemLiveData observer prefixes the base URL, starts playback and marks the
 * matching quality row. Further observers on isPlaying, durationLiveData, isLoading and isLocked
 * update the controls, seek once to a saved position and store progress under playbackKey.
 */
package com.almetor.vionapp.vionTV

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.MutableLiveData
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.R
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.hideSystemBars
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityLivetvPlayerBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.vionPlayer.AspectRatioHelper
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import eu.okatrych.rightsheet.RightSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class LiveTvPlayerActivity : AppCompatActivity(), View.OnClickListener {

    companion object {}

    lateinit var binding: ActivityLivetvPlayerBinding
    var isReady = false
    var isQualityChanging = false
    var mediaPlayer: MediaPlayer? = null
    var libVlc: LibVLC? = null
    var leftSheet: RightSheetBehavior<*>? = null
    var rightSheet: RightSheetBehavior<*>? = null
    var settingsSheet: RightSheetBehavior<*>? = null

    val isLoading = MutableLiveData(true)
    val isPlaying = MutableLiveData(false)
    val positionLiveData = MutableLiveData(0L)
    val durationLiveData = MutableLiveData(0L)
    val isLocked = MutableLiveData(false)

    /**
     * Only 3 and 5 change views in setSheetState; the activity starts at 5, which leaves the
     * controller visible.
     */
    private var sheetState = 5
    val itemLiveData = MutableLiveData<String?>()

    var showId: Int = -1

    /**
     * Preferences key for the saved position of currentItem: type 1 with id 42 gives "episode_42",
     * type 2 gives "movie_42", and any other type uses the trimmed basic URL.
     */
    private val playbackKey: String
        get() = when (currentItem?.vionItemType) {
            1 -> "episode_${currentItem?.id}"
            2 -> "movie_${currentItem?.id}"
            else -> "oth_${currentItem?.basic?.trim()}"
        }

    /**
     * One callback instance is shared by all three sheets.
     */
    private val sheetCallback = RightSheetCallback(this)

    /**
     * Guards the one-time seek to the saved position; progress is not saved until it is true, so a
     * fresh item cannot overwrite its stored position with an early time.
     */
    var initialSeekDone = false
    /**
     * Wall-clock time of the last progress write, used to write at most once every 2 seconds.
     */
    var lastProgressSaveTime = 0L

    /**
     * Loads a random episode for showId on the IO dispatcher and applies it on the main thread; if
     * the DAO returns null nothing changes and the current media keeps playing.
     */
    private fun chooseRandom() {
        CoroutineScope(Dispatchers.IO).launch {
            val item = LocalDb.getDao(this@LiveTvPlayerActivity)
                .getRandomVionEpisodeForShow(showId, "vion_player")
            item?.let {
                withContext(Dispatchers.Main) {
                    currentItem = item.toVionItem()

                    // A second IO job fetches the episode row and its language; the title and
                    // language labels are only updated when both are found.
                    CoroutineScope(Dispatchers.IO).launch {
                        val dao = LocalDb.getDao(this@LiveTvPlayerActivity)
                        // Returns without touching the labels when the new item has no id.
                        val itemId = currentItem?.id ?: return@launch
                        val episodes = dao.getEpisode(itemId)
                        episodes?.let {
                            val language = dao.getLanguage(episodes.language)
                            if (language != null)
                            {
                                withContext(Dispatchers.Main){
                                    binding.controller.titleText.text = episodes?.name
                                    binding.controller.languageText.text = language.name
                                }
                            }
                        }
                    }
                    // Each quality row is shown only when its URL is a non-empty string, so the
                    // user can only pick qualities this item has.
                    binding.conBasic.visibility =
                        if (MyUtils.isNotEmptyString(currentItem?.basic)) View.VISIBLE else View.GONE
                    binding.conSd.visibility =
                        if (MyUtils.isNotEmptyString(currentItem?.sd)) View.VISIBLE else View.GONE
                    binding.conHd.visibility =
                        if (MyUtils.isNotEmptyString(currentItem?.hd)) View.VISIBLE else View.GONE
                    binding.conFhd.visibility =
                        if (MyUtils.isNotEmptyString(currentItem?.fhd)) View.VISIBLE else View.GONE


                    currentItem?.let {
                        // The path reaches the player through the itemLiveData observer, which
                        // runs on the main thread after this block.
                        itemLiveData.postValue(MyUtils.pickPlayableUrl(it))
                    }
                }

            }
        }
    }

    /** A new random episode of the channel, from its saved position (on end or error). */
    fun restartPlayback() {
        // Clearing initialSeekDone makes the next item seek to its own saved position once it
        // starts playing.
        initialSeekDone = false
        isQualityChanging = false
        chooseRandom()
    }

    /**
     * Stores the state reported for the sheets; state 3 swaps the controller for the settings
     * sheet and state 5 brings the controller back, while other values change no views.
     */
    fun setSheetState(p: Int) {
        sheetState = p
        when (sheetState) {
            3 -> {
                binding.controller.rootLayout.visibility = View.GONE; binding.settingsSheet.visibility = View.VISIBLE;
            }

            5 -> {
                binding.controller.rootLayout.visibility = View.VISIBLE;
            }
        }
    }

    var currentItem: VionItem? = null

    override fun onClick(v: View?) {
        // While locked every tap is ignored; only btnUnlock, which has its own listener, reacts.
        if (isLocked.value == true) return
        when (v?.id) {
            R.id.video_layout, R.id.controls_layout -> {
                // A tap on the video while a sheet is in state 3 returns all three sheets to state
                // 5 instead of toggling the controller.
                if (sheetState == 3) {
                    sheetState = 5
                    leftSheet?.n(5)
                    rightSheet?.n(5)
                    settingsSheet?.n(5)
                } else
                    if (binding.controller.rootLayout.visibility == View.VISIBLE) {
                        binding.controller.rootLayout.visibility = View.GONE;
                    } else {
                        binding.controller.rootLayout.visibility = View.VISIBLE;
                    }
            }

            R.id.btn_display_setting -> {
                AspectRatioHelper.cycleAspectRatio(this, mediaPlayer, binding.controller.btnDisplaySetting)
            }

            R.id.btn_lock -> {
                // The isLocked observer hides the controller and shows the unlock button.
                isLocked.postValue(true)
            }

            R.id.btn_play_pause -> {
                // The choice follows the observed isPlaying value rather than querying the player.
                if (isPlaying.value == true)
                    mediaPlayer?.pause()
                else
                    mediaPlayer?.play()
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLivetvPlayerBinding.inflate(LayoutInflater.from(this))

        // All three sheets get the same two setup calls with true and the shared sheetCallback.
        leftSheet = RightSheetBehavior.from(binding.leftSheetLayout)
        leftSheet?.l(true)
        leftSheet?.e(sheetCallback)

        rightSheet = RightSheetBehavior.from(binding.rightSheetLayout)
        rightSheet?.e(sheetCallback)
        rightSheet?.l(true)

        settingsSheet = RightSheetBehavior.from(binding.settingsSheet)
        settingsSheet?.e(sheetCallback)
        settingsSheet?.l(true)

        // The settings sheet stays hidden until setSheetState(3) makes it visible.
        binding.settingsSheet.visibility = View.GONE
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, LiveTvPlayerListener(this))
        // -1 is used when the intent carries no show id and is passed unchanged to the
        // random-episode query.
        showId = intent.getIntExtra("show_id", -1)

        binding.progressBar.visibility = View.VISIBLE

        // If the player cannot be created the activity finishes, but the rest of onCreate still
        // runs; every mediaPlayer call below is null-aware and then does nothing.
        try {
            // The option list is built but LibVLC is created with its defaults
            val args = ArrayList<String>().apply {
                add("--no-gnutls-system-trust")
            }
            libVlc = LibVLC(this)
            mediaPlayer = MediaPlayer(libVlc)
        } catch (e: Throwable) {
            finish()
        }


        binding.controller.btnBack.setOnClickListener(ActionClickListener(this, 2))
        binding.videoLayout.setOnClickListener(this)
        binding.controller.controlsLayout.setOnClickListener(this)
        binding.controller.btnDisplaySetting.setOnClickListener(this)
        binding.controller.btnLock.setOnClickListener(this)
        binding.controller.btnPlayPause.setOnClickListener(this)

        // The posted path must be non-null because of the !! below; it is appended to the
        // configured base URL to form the stream address.
        itemLiveData.observe(this) { path ->
            val urlToUse = "${BrowserApp.settings?.base1}${path!!}"
            val media = Media(libVlc, Uri.parse(urlToUse))

            media.addOption(":network-caching")
            mediaPlayer?.media = media
            // libVLC media are reference counted, so the local reference is released once the
            // player has taken the media.
            media.release()
            mediaPlayer?.play()

            // The first URL field equal to the path wins, so when basic and sd hold the same URL
            // the basic row is marked.
            val savedId = when {
                path == currentItem?.basic -> R.id.activity_player_quality_basic
                path == currentItem?.sd -> R.id.activity_player_quality_sd
                path == currentItem?.hd -> R.id.activity_player_quality_hd
                path == currentItem?.fhd -> R.id.activity_player_quality_fhd
                else -> 0
            }
            // Exactly one radio and one row are set for the matched quality, and the label shows
            // 240p, 480p, 720p or 1080p.
            if (savedId != 0) {
                when (savedId) {
                    R.id.activity_player_quality_basic -> {
                        binding.radioBasic.isChecked = true
                        binding.radioSd.isChecked = false
                        binding.radioHd.isChecked = false
                        binding.radioFhd.isChecked = false
                        binding.conBasic.isActivated = true
                        binding.conSd.isActivated = false
                        binding.conHd.isActivated = false
                        binding.conFhd.isActivated = false
                        binding.controller.qualityText.text = "240p"
                    }

                    R.id.activity_player_quality_sd -> {
                        binding.radioBasic.isChecked = false
                        binding.radioSd.isChecked = true
                        binding.radioHd.isChecked = false
                        binding.radioFhd.isChecked = false
                        binding.conBasic.isActivated = false
                        binding.conSd.isActivated = true
                        binding.conHd.isActivated = false
                        binding.conFhd.isActivated = false
                        binding.controller.qualityText.text = "480p"
                    }

                    R.id.activity_player_quality_hd -> {
                        binding.radioBasic.isChecked = false
                        binding.radioSd.isChecked = false
                        binding.radioHd.isChecked = true
                        binding.radioFhd.isChecked = false
                        binding.conBasic.isActivated = false
                        binding.conSd.isActivated = false
                        binding.conHd.isActivated = true
                        binding.conFhd.isActivated = false
                        binding.controller.qualityText.text = "720p"
                    }

                    R.id.activity_player_quality_fhd -> {
                        binding.radioBasic.isChecked = false
                        binding.radioSd.isChecked = false
                        binding.radioHd.isChecked = false
                        binding.radioFhd.isChecked = true
                        binding.conBasic.isActivated = false
                        binding.conSd.isActivated = false
                        binding.conHd.isActivated = false
                        binding.conFhd.isActivated = true
                        binding.controller.qualityText.text = "1080p"
                    }
                }
            } else {
                // With no matching field the rows are deactivated and the label cleared, while the
                // radio buttons keep their previous state.
                binding.conBasic.isActivated = false
                binding.conSd.isActivated = false
                binding.conHd.isActivated = false
                binding.conFhd.isActivated = false
                binding.controller.qualityText.text = ""
            }
            // Any pending quality change ends once the new media has been handed to the player.
            isQualityChanging = false
        }

        isPlaying.observe(this) {
            if (it) {
                binding.controller.btnPlayPause.setImageResource(R.drawable.pause_button)
                if (!initialSeekDone) {
                    // Seeks only when at least 30 seconds remain: saved 100 s gives 130000 ms, so
                    // a 600000 ms stream seeks to 100000 ms while a length of 0 skips the seek;
                    // initialSeekDone is set either way so this runs once per item.
                    val savedSeconds = PlayerPrefs.getPrefs(this).getLong(playbackKey, 0L).toInt()
                    if ((savedSeconds * 1000L + 30_000L) < (mediaPlayer?.length ?: (savedSeconds * 1000L + 40_000L))) {
                        mediaPlayer?.setTime((savedSeconds * 1000).toLong())
                    }
                    initialSeekDone = true
                }
            }
            else {
                binding.controller.btnPlayPause.setImageResource(R.drawable.play_button)

            }
        }

        durationLiveData.observe(this) {
            // Progress is only stored after the initial seek has been handled.
            if (!initialSeekDone) return@observe
            val now = System.currentTimeMillis()
            // Save progress at most once every 2 seconds
            val isGoodTime = (now - lastProgressSaveTime) > 2000L
            if (isGoodTime) {
                try {
                    // The value is stored as seconds and as a percentage of the player length:
                    // 125500 ms with a length of 250000 ms stores 125 and 50.
                    PlayerPrefs.putLong(this, playbackKey, it / 1000L)
                    // Returns before lastProgressSaveTime is updated when there is no player, so
                    // the next value tries again.
                    val duration = mediaPlayer ?: return@observe
                    val progress=(it.toDouble()/duration.length)*100
                    PlayerPrefs.putLong(this, playbackKey+"_percent", progress.toLong())
                } catch (_: Throwable) {
                }
                // Updated even when writing failed, so a failing write is retried at most every 2
                // seconds.
                lastProgressSaveTime = now
            }
        }

        isLoading.observe(this) { loading ->
            if (loading) binding.progressBar.visibility = View.VISIBLE else binding.progressBar.visibility =
                View.INVISIBLE
        }

        isLocked.observe(this) {
            binding.btnUnlock.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                binding.controller.rootLayout.visibility = View.GONE
            } else {
                binding.controller.rootLayout.visibility = View.VISIBLE
            }
        }


        // A separate LiveTvPlayerListener instance receives player events.
        mediaPlayer?.setEventListener(LiveTvPlayerListener(this))


        binding.btnUnlock.setOnClickListener(ActionClickListener(this, 3))
        hideSystemBars(binding.videoLayout)

        // The integer passed to ActionClickListener selects which action it runs for this
        // activity.
        binding.controller.btnAudio.setOnClickListener(ActionClickListener(this, 0))
        binding.controller.btnSubtitle.setOnClickListener(ActionClickListener(this, 1))
        binding.controller.btnSettings.setOnClickListener(ActionClickListener(this, 4))

        // Premium status is loaded once here and passed to the HD and full HD listeners only;
        // basic and SD use ActionClickListener without it.
        val premium = Premium.load(this)

        binding.conBasic.setOnClickListener(ActionClickListener(this, 5))
        binding.conSd.setOnClickListener(ActionClickListener(this, 6))
        binding.conHd.setOnClickListener(QualityClickListener(this, premium, 0))
        binding.conFhd.setOnClickListener(QualityClickListener(this, premium, 1))

        // Starts the first playback; later items come through restartPlayback.
        chooseRandom()

    }


    override fun onDestroy() {
        super.onDestroy()
        try {
            // The player is stopped, detached and released before the LibVLC instance it was
            // created with; errors during teardown are ignored.
            mediaPlayer?.stop()
            mediaPlayer?.detachViews()
            mediaPlayer?.release()
            libVlc?.release()
        } catch (e: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the activity always clears the lock.
        if (isLocked.value == true) {
            isLocked.postValue(false)
        }
        try {
            // The video output is attached to videoLayout on every resume; playback paused in
            // onStop is not restarted here.
            mediaPlayer?.attachViews(binding.videoLayout, null, true, false)
        } catch (e: Throwable) {
        }
    }

    override fun onStop() {
        super.onStop()
        mediaPlayer?.pause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        if (hasFocus) {
            // Regaining focus shows the controller and hides the system bars again, since they can
            // reappear while focus is elsewhere.
            binding.controller.rootLayout.visibility = View.VISIBLE
            hideSystemBars(binding.videoLayout)
        } else {
            binding.controller.rootLayout.visibility = View.GONE
        }
    }
}
