/*
 * Shows the TV code sent by the more sheet and loads the item's language from the local database
 * on an IO coroutine. If that language exists, the speak button gets a listener on the main
 * thread, and it is made visible when the language has audio. The close and watch buttons share
 * one listener class, told apart by type.
 */
package com.almetor.vionapp.tabVision

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.setWindowFlags
import com.almetor.vionapp.database.LocalDb
import com.almetor.vionapp.databinding.ActivityWatchOnTvBinding
import com.almetor.vionapp.repository.Language
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WatchOnTvActivity : BaseActivity() {
    
    companion object

    /**
     * Created with the activity. onPause pauses it and onDestroy releases it, each inside a try
     * block, because MediaPlayer.pause throws IllegalStateException when the player's state does
     * not allow it.
     */
    val mediaPlayer = MediaPlayer()
    lateinit var binding: ActivityWatchOnTvBinding

    override fun applyWindowInsets(root: View, windowInset: WindowInsetsCompat): WindowInsetsCompat {
        val inset = windowInset.getInsets(WindowInsetsCompat.Type.systemBars()
                or WindowInsetsCompat.Type.displayCutout())
        binding.root.setPadding(inset.left, inset.top, inset.right, inset.bottom)
        // Returning CONSUMED stops the insets from reaching child views, so only the root is
        // padded for the system bars and display cutout.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWatchOnTvBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setWindowFlags()

        binding.tvCode.text = intent.getStringExtra("tvcode")
        // -1 is the fallback when no language id was sent, and the database lookup then runs with
        // -1.
        val id = intent.getIntExtra("language_id", -1)

        binding.btnClose.setOnClickListener(WatchOnTvClickListener(this, 0))
        binding.btnWatch.setOnClickListener(WatchOnTvClickListener(this, 1))


        CoroutineScope(Dispatchers.IO).launch {
            val lang: Language? = LocalDb.getDao(this@WatchOnTvActivity).getLanguage(id)
            if (lang != null) {
                withContext(Dispatchers.Main) {
                    if (MyUtils.isNotEmptyString(lang.audio)){
                        binding.btnSpeak.visibility = View.VISIBLE
                    }
                    binding.btnSpeak.setOnClickListener(MultiClickListener(1, this@WatchOnTvActivity, lang))
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            mediaPlayer.pause()
        }catch (_: Throwable){}
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer.release()
        }catch (_: Throwable){}
    }
}
