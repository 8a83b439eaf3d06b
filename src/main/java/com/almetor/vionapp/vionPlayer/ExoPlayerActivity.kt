/*
 * Plays one HLS stream for an item passed in the launching intent, with a custom control bar,
 * audio and subtitle buttons and a row of player-choice radio buttons. onCreate reads the item
 * from the intent extras, fills the name and the show, season or movie caption from the local
 * database on an IO coroutine, and wires click, touch and visibility listeners. The ExoPlayer is
 * built in onStart from API 24 or in onResume below it, and released in the matching onStop or
 * onPause, so the player field is null whenever no player exists.
 */
package com.almetor.vionapp.vionPlayer

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.hideSystemBars
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityCatchupExoPlayerBinding
import com.almetor.vionapp.repository.VionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExoPlayerActivity : BaseActivity() {

    companion object {}

    lateinit var binding : ActivityCatchupExoPlayerBinding
    /**
     * Nullable because the lifecycle methods release it and set it to null; onResume tests it for
     * null to decide whether to build a new one.
     */
    var player: ExoPlayer? = null
    var hasStarted = false
    lateinit var vionItem: VionItem
    /**
     * Read from the "playerNumber" extra with a default of 0; only 1 and 2 check a radio button,
     * so any other value leaves none of the two checked.
     */
    private var playerNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCatchupExoPlayerBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)

        // The !! throws if fromBundle returns null, so the activity cannot start without a valid
        // item.
        vionItem = VionItem.fromBundle(intent.extras)!!

        // Hide the quality selector when no quality link is available
        if (
            !MyUtils.isNotEmptyString(vionItem.basic)
                && !MyUtils.isNotEmptyString(vionItem.sd)
                && !MyUtils.isNotEmptyString(vionItem.hd)
                && !MyUtils.isNotEmptyString(vionItem.fhd)
        ) {
            binding.rbVionPlayer.visibility = View.GONE
        }

        val playerView = binding.playerView
        hideSystemBars(playerView)

        binding.playerView.setOnTouchListener(ControllerTouchListener(this))
        binding.controlView.addVisibilityListener(ControllerVisibilityListener(this))

        binding.btnAudio.setOnClickListener(PlayerControlClickListener(this, 0))
        binding.btnSubtitle.setOnClickListener(PlayerControlClickListener(this, 1))

        binding.tvName.text = vionItem.name

        // Filled on the IO coroutine and read on Main only after every append has run, so the
        // caption is set once, complete.
        val stringBuilder = StringBuilder()

        val dao = LocalDb.getDao(this)

        // For type 1, with show "Alpha", season 2 and episode 5, the caption becomes "Alpha  S2
        // E5", with two spaces because both the show name and the season prefix add one.
        if(vionItem.vionItemType == 1 )
        {
            CoroutineScope(Dispatchers.IO).launch {
                val episode = dao.getEpisode(vionItem.id)
                val season = dao.getSeason(vionItem.parent_id)

                season?.let {
                    val show = dao.getShow(it.show_id)
                    stringBuilder.append(show?.name + " ")
                }
                // When the season row is missing, neither the show name nor the season number is
                // added, but the episode number still can be.
                season?.no?.let { stringBuilder.append(" S" + it) }
                episode?.no?.let { stringBuilder.append(" E" + it) }


                withContext(Dispatchers.Main){
                    binding.tvShowInfo.text = stringBuilder.toString()
                }

            }
        }else if(vionItem.vionItemType == 2) {
           with(CoroutineScope(Dispatchers.IO)){
               launch{
                 val movie = dao.getMovie(vionItem.id)
                   // A movie marked special 1 is captioned with its language name plus " Special
                   // Movie"; any other movie is captioned with the show found by the item's
                   // parent_id.
                   if(movie != null && movie.special == 1){
                       val language = dao.getLanguage(movie.language)
                       withContext(Dispatchers.Main){
                           binding.tvShowInfo.text = language?.name + " Special Movie"
                       }
                   }else{
                       val show = dao.getShow(vionItem.parent_id)
                       withContext(Dispatchers.Main){
                           binding.tvShowInfo.text = show?.name
                       }
                   }
               }
           }
        }

        playerNumber = intent.getIntExtra("playerNumber", 0)
        if (playerNumber == 1) binding.rbAvensPlayer1.isChecked = true

        if (playerNumber == 2) binding.rbAvensPlayer2.isChecked = true

        // TextUtils.isEmpty is true for both null and "", so the second player choice appears only
        // when eplay has text.
        binding.rbAvensPlayer2.visibility = if (TextUtils.isEmpty(vionItem.eplay)) View.GONE else View.VISIBLE

        // The integer tells the shared listener class which control fired: 0 and 1 above, 2 to 5
        // here.
        binding.rbVionPlayer.setOnClickListener(PlayerControlClickListener(this, 2))
        binding.rbAvensPlayer1.setOnClickListener(PlayerControlClickListener(this, 3))
        binding.rbAvensPlayer2.setOnClickListener(PlayerControlClickListener(this, 4))
        binding.ivExternal.setOnClickListener(PlayerControlClickListener(this, 5))
    }

    override fun onDestroy() {
        // Playback is stopped before release so no audio continues while the player is torn down.
        player?.playWhenReady = false
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first centre press while the controls are hidden only reveals them and is consumed;
        // once they are fully visible the key goes on to the default handling.
        if (!binding.controlView.isFullyVisible && keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            binding.controlView.show()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            player?.release()
            player = null
        }
    }

    /**
     * On API 24 and above onStart has normally built the player already, so the null test keeps a
     * second one from being created.
     */
    override fun onResume() {
        super.onResume()
        // Below API 24 the player is created here and released in onPause. From API 24 that pairing
        // moves to onStart and onStop, because in multi-window mode the activity can stay visible
        // while paused.
        if (Util.SDK_INT < 24 || player == null) initializePlayer()
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the player is created on every start. Below 24 it is created in onResume.
        if (Util.SDK_INT >= 24) initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            player?.release()
            player = null
        }
    }

    /**
     * Regaining focus, for example after a dialog closes, hides the system bars again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemBars(binding.playerView)
    }

    private fun initializePlayer() {

        // Every call builds a new player, so callers invoke this only after any previous one has
        // been released and nulled.
        val localPlayer =  ExoPlayer.Builder(this).build()

        binding.playerView.player = localPlayer

        binding.controlView.setPlayer(localPlayer)

        // The M3U8 MIME type marks the link as HLS, so ExoPlayer handles it as an HLS stream
        // whatever the URL ends with.
        val mediaItem = MediaItem.Builder()
            .setUri(vionItem.extractedLink)
            .setMimeType(MimeTypes.APPLICATION_M3U8).build()



        localPlayer.apply {
            setMediaItem(mediaItem)
            prepare()
            playWhenReady = true
            addListener(PlayerEventListener(this@ExoPlayerActivity, this))
        }

        // The field is assigned only after the player is prepared and its listener attached.
        player = localPlayer
    }
}
