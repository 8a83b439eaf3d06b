/*
 * Plays a VionItem's stream with LibVLC under custom overlay controls, quality and speed pickers
 * and four right-side sheets. onCreate decodes the item from the launching intent's JSON, builds
 * the LibVLC instance and player, and then wires its LiveData fields to helper listener classes
 * that each take this activity. The picked URL goes through sourceLinks to SourceSelectedHandler,
 * while playback state, position, duration, lock and error values are handled by their own
 * observers. Those helpers reach back into the public fields, which is why most state here is
 * public and mutable. The activity pauses in onStop and detaches and releases the player in
 * onDestroy.
 */
package com.almetor.vionapp.vionPlayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.StartTvClickListener
import com.almetor.vionapp.common.hideSystemBars
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityVionPlayerBinding
import com.almetor.vionapp.repository.VionItem
import com.almetor.vionapp.tabVision.OfflineSheet

import eu.okatrych.rightsheet.RightSheetBehavior

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer

class VionPlayerActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Observed at the end of onCreate: true calls showController, false calls hideController.
     */
    val controlsVisible = MutableLiveData(false)

    /**
     * Starts true so the loading spinner shows until something posts false; the observer in
     * onCreate maps it straight to progressBar visibility.
     */
    val resumeFlag = MutableLiveData(true)

    /**
     * Observed in onCreate by PlayingStateHandler; onClick also reads it to choose between pause
     * and play.
     */
    val isPlaying = MutableLiveData(false)
    val positionMs = MutableLiveData(0L)
    val durationMs = MutableLiveData(0L)

    /**
     * While true, taps on the video surface or controller area only reveal the unlock button;
     * onResume always clears it.
     */
    val lockedState = MutableLiveData(false)
    /**
     * Observed by ExitOnLinkListener, which hands the item to the web player.
     */
    val errorOccurred = MutableLiveData(false)

    var wasPaused = false
    /**
     * Stays null until onCreate builds it, and also if LibVLC construction throws, so every use
     * goes through a safe call.
     */
    var mediaPlayer: MediaPlayer? = null
    var isFullscreen = false
    var libVlc: LibVLC? = null
    var isSeeking = false

    lateinit var binding: ActivityVionPlayerBinding
    lateinit var vionItem: VionItem
    var isReady = false
    lateinit var name: String
    lateinit var audioSheet: RightSheetBehavior<*>
    lateinit var subtitleSheet: RightSheetBehavior<*>
    lateinit var settingSheet: RightSheetBehavior<*>
    lateinit var speedSheet: RightSheetBehavior<*>

    // state of the side sheets, 5 while they are hidden
    var sheetState = 5

    /**
     * Created only for items of type other than 0 and 3 that have a link and are not explicit;
     * cancelled first thing in onDestroy.
     */
    var timer: PlayerProgressTimer? = null
    /**
     * Typed Any; its observer acts only when the value is a String and libVlc exists.
     */
    val sourceLinks = MutableLiveData<Any>()
    var lastSeekTime = 0L

    val offlineSheet = OfflineSheet()

    /**
     * One callback instance shared by all four side sheets.
     */
    val sheetCallback = SheetStateCallback(this)

    /**
     * Read from the intent, false when absent; it lets an item with no quality URLs still play and
     * hides the loading overlay instead of starting the timer.
     */
    var explicit = false

    /**
     * Frees the player, swallows any release error so finish and the hand-off still run, then
     * reopens the same item in AvensPlayerActivity.
     */
    fun releaseAndExit() {
        try {
            mediaPlayer?.media?.release()
            libVlc?.release()
            // Nulling libVlc keeps onDestroy's later libVlc?.release() from releasing it a second
            // time.
            libVlc = null
            releaseMediaPlayer(this)
        } catch (e: Throwable) {
        }
        finish()

        AvensPlayerActivity.start(this, vionItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVionPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing name becomes an empty title.
        name = intent.getStringExtra("name") ?: ""
        val mediaItem = intent.getStringExtra("vion_item")
        // The item travels as Gson JSON, written by start or startSingleLink below.
        vionItem = Gson().fromJson(mediaItem, VionItem::class.java)
        explicit = intent.getBooleanExtra("explicit", false)

        // Bails out only when all four quality URLs are empty and the launch is not explicit; the
        // return stops onCreate before any sheet or player is set up.
        if (!MyUtils.isNotEmptyString(vionItem.basic)
            &&!MyUtils.isNotEmptyString(vionItem.sd)
            &&!MyUtils.isNotEmptyString(vionItem.hd)
            &&!MyUtils.isNotEmptyString(vionItem.fhd)
        ) {
            if (!explicit) {
                releaseAndExit()
                return
            }
        }

        // Each of the four sheets registers the same sheetCallback and receives the same l(true)
        // call.
        speedSheet = RightSheetBehavior.from(binding.speedSheet)
        speedSheet.e(sheetCallback)
        speedSheet.l(true)

        audioSheet = RightSheetBehavior.from(binding.audioSheet)
        audioSheet.l(true)
        audioSheet.e(sheetCallback)

        subtitleSheet = RightSheetBehavior.from(binding.subtitleSheet)
        subtitleSheet.e(sheetCallback)
        subtitleSheet.l(true)

        settingSheet = RightSheetBehavior.from(binding.settingsSheet)
        settingSheet.e(sheetCallback)
        settingSheet.l(true)


        // Spinner is shown up front; resumeFlag's observer takes over its visibility from here.
        binding.progressBar.visibility = View.VISIBLE
        binding.controller.tvTitle.text = name

        // If this throws, finish is requested but onCreate carries on with libVlc and mediaPlayer
        // still null.
        try {
            val args = arrayListOf<String>(
                "--subsdec-encoding", "UTF-8",
                "--network-caching=50000",
                "--freetype-fontsize=45"     // increase subtitle font size
            )
            libVlc = LibVLC(this, args)
            mediaPlayer = MediaPlayer(libVlc)
        } catch (e: Throwable) {
            finish()
        }

        // UI buttons
        binding.videoLayout.setOnClickListener(this)
        binding.controller.clickArea.setOnClickListener(this)
        binding.controller.btnDisplaySetting.setOnClickListener(this)
        binding.controller.btnBack.setOnClickListener(this)
        binding.controller.btnTogglePlay.setOnClickListener(this)
        binding.controller.btnRewind.setOnClickListener(this)
        binding.controller.btnForward.setOnClickListener(this)
        binding.controller.btnLock.setOnClickListener(this)


        // The libVlc check means a URL posted while the player is missing is ignored.
        sourceLinks.observe(this) {
            val vlc = libVlc
            if (it is String && vlc != null) {
                SourceSelectedHandler(this).invoke(it)
            }
        }


        // postValue is delivered later on the main thread, so the observer registered above
        // receives it; a non-String result is dropped by that observer.
        sourceLinks.postValue(MyUtils.pickPlayableUrl(vionItem))

        // icon, and the saved position resumed once
        isPlaying.observe(this, PlayingStateHandler(this)::invoke)

        // DurationListener receives every duration value the player reports.
        durationMs.observe(this, DurationListener(this)::invoke)

        // label, seek bar, end of the loading gate, and the position saved every 2 s
        positionMs.observe(this, PlaybackTimeListener(this)::invoke)

        resumeFlag.observe(this) {
            binding.progressBar.visibility = if (it!!) View.VISIBLE else View.GONE
        }

        // UnlockButtonListener reacts to each lock change, including the reset done in onResume.
        lockedState.observe(this, UnlockButtonListener(this)::invoke)

        // Seek bar
        binding.controller.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        // Player events feed the LiveData fields above; nothing is registered if the player was
        // not built.
        mediaPlayer?.setEventListener(VionPlayerEventListener(this))
        // a playback error hands the item to the web player
        errorOccurred.observe(this, ExitOnLinkListener(this)::invoke)

        //hide system nav
        binding.lockedController.btnUnlock.setOnClickListener(PlayerMenuClickListener(this, 12))
        // Bars are hidden again whenever the window regains focus.
        hideSystemBars(binding.videoLayout)

        // Each menu button gets its own PlayerMenuClickListener code; the listener decides the
        // action from that code.
        binding.controller.btnAudio.setOnClickListener(PlayerMenuClickListener(this, 0))

        binding.controller.btnSubtitle.setOnClickListener(PlayerMenuClickListener(this, 1))

        binding.controller.btnSettings.setOnClickListener(PlayerMenuClickListener(this, 2))
        binding.controller.btnSpeed.setOnClickListener(PlayerMenuClickListener(this, 3))


        // Each quality option appears only when its URL is non-empty, matching the check at the
        // top of onCreate.
        if (MyUtils.isNotEmptyString(vionItem.basic)) {
            binding.basicOption.visibility = View.VISIBLE
        } else {
            binding.basicOption.visibility = View.GONE
        }
        if (MyUtils.isNotEmptyString(vionItem.sd)) {
            binding.sdOption.visibility = View.VISIBLE
        } else {
            binding.sdOption.visibility = View.GONE
        }
        if (MyUtils.isNotEmptyString(vionItem.hd)) {
            binding.hdOption.visibility = View.VISIBLE
        } else {
            binding.hdOption.visibility = View.GONE
        }
        if (MyUtils.isNotEmptyString(vionItem.fhd)) {
            binding.fhdOption.visibility = View.VISIBLE
        } else {
            binding.fhdOption.visibility = View.GONE
        }

        // Premium state is read once here; only the hd and fhd options receive it, through
        // ResolutionClickListener.
        val premium = Premium.load(this)
        binding.basicOption.setOnClickListener(PlayerMenuClickListener(this, 4))
        binding.sdOption.setOnClickListener(PlayerMenuClickListener(this, 5))
        binding.hdOption.setOnClickListener(ResolutionClickListener(this, premium, 0))
        binding.fhdOption.setOnClickListener(ResolutionClickListener(this, premium, 1))

        // The four speed options share PlayerMenuClickListener with consecutive codes.
        binding.speed05.setOnClickListener(PlayerMenuClickListener(this, 6))

        binding.speed10.setOnClickListener(PlayerMenuClickListener(this, 7))
        binding.speed15.setOnClickListener(PlayerMenuClickListener(this, 8))
        binding.speed20.setOnClickListener(PlayerMenuClickListener(this, 9))

        // Types 0 and 3 get the speed button and no settings sheet or loading overlay; every other
        // type gets the settings button and loses the speed sheet.
        when (vionItem.vionItemType) {
            0, 3 -> {
                binding.controller.rgPlayers.visibility = View.GONE
                binding.controller.btnSettings.visibility = View.GONE
                binding.controller.btnSpeed.visibility = View.VISIBLE
                binding.settingsSheet.visibility = View.GONE

                binding.loadingCon.visibility = View.GONE
            }

            else -> {
                binding.controller.btnSettings.visibility = View.VISIBLE
                binding.controller.btnSpeed.visibility = View.GONE
                binding.speedSheet.visibility = View.GONE


                // Filled by loadNameText for episodes; unused for other types.
                val s = StringBuilder()
                val viewParentId = vionItem.parent_id
                val dao = LocalDb.getDao(this)

                // Title lookups run on the IO dispatcher because they query the local database;
                // types other than 1 and 2 skip them.
                if (vionItem.vionItemType == 1) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // "<show>  S<season> E<episode>"
                        loadNameText(dao, this@VionPlayerActivity, viewParentId, s)
                    }
                } else if (vionItem.vionItemType == 2) {
                    CoroutineScope(Dispatchers.IO).launch {
                        // the show's name, or "<language> Special Movie"
                        loadParentInfo(dao, this@VionPlayerActivity, viewParentId)
                    }
                }

                // With a link, a non-explicit launch keeps the loading overlay clickable and
                // starts the progress timer, while an explicit one hides it; without a link the
                // player radio group is hidden.
                if (MyUtils.isNotEmptyString(vionItem.link)) {
                    if (!explicit) {
                        binding.loadingCon.setOnClickListener(StartTvClickListener(0))

                        timer = PlayerProgressTimer(this)
                        timer!!.start()
                    } else {
                        binding.loadingCon.visibility = View.GONE
                    }
                } else {
                    binding.controller.rgPlayers.visibility = View.GONE
                }
            }
        }
        // The second player choice is offered only when eplay has text.
        if (TextUtils.isEmpty(vionItem.eplay)) {
            binding.controller.rbAvensPlayer2.visibility = View.GONE
        } else {
            binding.controller.rbAvensPlayer2.visibility = View.VISIBLE
        }

        binding.controller.rbAvensPlayer.setOnClickListener(PlayerMenuClickListener(this, 10))
        binding.controller.rbAvensPlayer2.setOnClickListener(PlayerMenuClickListener(this, 11))

        controlsVisible.observe(this) {
            if (it!!) {
                showController()
            } else {
                hideController()
            }
        }

        // offline: a sheet that can't be dismissed for episodes and movies, until the network is back
        BrowserApp.networkState.observe(this, OfflineSheetListener(this)::invoke)


        // Speed 1.0 is marked active at start, as no other speed has been picked.
        binding.speed10.isActivated = true
        binding.speed10Check.isActivated = true


    }


    /**
     * The player radio group shows only for types 1 and 2 with a non-empty link; for example, a
     * type 0 item always has it hidden.
     */
    fun showController() {
        binding.controller.customController.visibility = View.VISIBLE
        binding.controller.rgPlayers.visibility = if (
            (vionItem.vionItemType == 1 ||
                    vionItem.vionItemType == 2) &&
            MyUtils.isNotEmptyString(vionItem.link)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun hideController() {
        binding.controller.customController.visibility = View.GONE
    }

    // key of the item: its id for types 1 and 2, its trimmed basic link otherwise
    fun getItemKey(): String {
        return when (vionItem.vionItemType) {
            1 -> "episode_" + vionItem.id
            2 -> "movie_" + vionItem.id
            else -> "oth_" + vionItem.basic.trim()
        }
    }

    /**
     * The timer is cancelled before release so it stops touching the activity; release work runs
     * on the IO dispatcher after views are detached on the main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()

        try {
            mediaPlayer?.detachViews()

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    releaseOnDestroy(this@VionPlayerActivity)
                    // Skipped when releaseAndExit already nulled libVlc.
                    libVlc?.release()
                } catch (e: Throwable) {
                }
            }
        } catch (e: Throwable) {
        }



    }

    /**
     * A lock left on when the activity went away is cleared on return.
     */
    override fun onResume() {
        super.onResume()
        if (lockedState.value == true) {
            lockedState.postValue(false)
        }
        try {
            // Views are re-attached on every resume; playback is not restarted here, so onStop's
            // pause stays in effect until the user plays.
            mediaPlayer?.attachViews(binding.videoLayout, null, false, false)
        } catch (e: Throwable) {
        }
    }

    /**
     * Pausing on stop keeps audio from running while the activity is not visible.
     */
    override fun onStop() {
        super.onStop()
        try {
            mediaPlayer?.pause()
        } catch (e: Throwable) {
        }
    }

    /**
     * Gaining focus shows the controls and re-hides the system bars; losing it hides the controls.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            showController()
            hideSystemBars(binding.videoLayout)
        } else {
            hideController()
        }
    }

    /**
     * Moves relative to the current time and clamps below at 0: at 5000 ms, seekBy(-10_000) gives
     * -5000, which becomes 0. With no player the base is 0 and setTime is skipped.
     */
    fun seekBy(ms: Long) {

        val newPosition = (mediaPlayer?.time
            ?: 0L) + ms  // `mediaPlayer.time` returns current playback position in ms
        val safePosition = if (newPosition < 0) 0L else newPosition
        try {
            mediaPlayer?.setTime(safePosition)
        } catch (e: Throwable) {
            e.message
        }
    }

    override fun onClick(v: View?) {
        // While locked, the two surface taps only reveal the unlock button; other ids fall through
        // to the normal handling below.
        if (lockedState.value == true && (v?.id == 2131362925 || v?.id == 2131362083)) {
            binding.lockedController.btnUnlock.visibility = View.VISIBLE
            return
        }

        when (v?.id) {
            // video surface and controller area
            2131362925, 2131362083 -> {
                // With sheetState not 3 a tap toggles the controls; otherwise it sets sheetState
                // back to 5 and passes 5 to n on every sheet.
                if (sheetState != 3) {
                    if ((binding.controller.customController.visibility == View.VISIBLE)) hideController()
                    else showController()
                } else {
                    sheetState = 5

                    audioSheet.n(5)
                    subtitleSheet.n(5)
                    settingSheet.n(5)
                    speedSheet.n(5);
                }
            }

            // play / pause
            2131362027 -> if (isPlaying.value == true) mediaPlayer?.pause() else mediaPlayer?.play()
            // rewind
            2131362009 -> {
                // 10_000 ms is 10 s back; seekBy keeps the result at 0 or above.
                seekBy(-10_000)
            }

            // forward
            2131361983 -> seekBy(10_000)
            // back
            2131361961 -> onBackPressed()
            // display setting
            2131361972 -> {
                // AspectRatioHelper cycles to the next ratio and updates the button passed in.
                AspectRatioHelper.cycleAspectRatio(this, mediaPlayer, binding.controller.btnDisplaySetting)
            }

            // lock
            2131361990 -> {
                // Posted rather than set, so the lock observer sees it on a later main-thread
                // pass.
                lockedState.postValue(true)
            }

        }

    }

    companion object {
        /**
         * Puts the title, the explicit flag and the item as JSON, which onCreate reads back under
         * the same keys.
         */
        fun start(context: Context, item: VionItem, explicit: Boolean) {
            val intent = Intent(context, VionPlayerActivity::class.java)
            intent.putExtra("name", item.name)
            intent.putExtra("explicit", explicit)
            intent.putExtra("vion_item", Gson().toJson(item))
            context.startActivity(intent)
        }

        /**
         * No explicit extra is put, so onCreate reads false for items built from a single URL.
         */
        fun startSingleLink(context: Context, url: String, name: String?) {
            val item = VionItem.fromSingleLink(url, name)
            val intent = Intent(context, VionPlayerActivity::class.java)
            intent.putExtra("name", item.name)
            intent.putExtra("vion_item", Gson().toJson(item))
            context.startActivity(intent)
        }
    }
}
