/*
 * Shows a waiting screen before a game starts: its name, thumbnail, energy balance and energy
 * cost. It then hands the loading sequence to AdapterTaskRunnable, which is posted on a
 * main-looper Handler. The game is never sent in the Intent. start() stores it in the companion
 * field first, and onCreate reads it from there. Premium status decides whether the VIP card or
 * the energy button and cost are shown. A tooltip over the energy button appears until it is
 * marked as shown. onDestroy removes anything still queued on the handler, so the runnable never
 * fires after the screen has closed.
 */
package com.almetor.vionapp.tabGames

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import com.unity3d.scar.adapter.common.AdapterTaskRunnable
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.common.Energy
import com.almetor.vionapp.common.MyUtils
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.setWindowFlags
import com.almetor.vionapp.databinding.ActivityGameLoadingBinding
import com.almetor.vionapp.repository.Game
import com.almetor.vionapp.vionPlayer.PlayerPrefs
import tooltip.TooltipBuilder

class GameLoadingActivity : BaseActivity() {

    lateinit var binding: ActivityGameLoadingBinding

    var loadingStep: Int = 0
    /**
     * The handler is assigned only after a game is found, so it stays uninitialised when onCreate
     * returns early.
     */
    lateinit var handler: Handler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setWindowFlags()


        // The game arrives only through the static field set by start(). When it is null (a
        // restore after process death), the screen closes and handler is never initialised.
        val game = pendingGame
        if (game == null) {
            finish()
            return
        }
        handler = Handler(mainLooper)
        val subscriptionStatus = Premium.load(this)
        binding.tvName.text = game.name
        MyUtils.loadImage(binding.ivThumb, game, true)
        binding.btnGetEnergy.setOnClickListener{
            binding.btnGetEnergy.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            // The click is passed to a LoadingClickListener created with ACTION_GET_PP, together
            // with the button as the clicked view.
            LoadingClickListener(this, LoadingClickListener.ACTION_GET_PP).onClick(it)
        }
        binding.tvEnergy.setText(Energy.getEnergy(this).toString())
        // The cost is shown as a negative number. If settings are not loaded it shows "-0".
        binding.tvCost.setText("-" + (BrowserApp.settings?.energy_for_game ?: 0))

        // starts the loading sequence shortly after the screen is shown
        val runnable = AdapterTaskRunnable(this, subscriptionStatus)
        // Because it is posted rather than run directly, onDestroy can still cancel it if the
        // screen closes within those 10 ms.
        handler.postDelayed(runnable, 10)


        // The same status object is handed to the runnable above, so the layout shown here and the
        // loading sequence both follow one premium check.
        if (subscriptionStatus.status) {
            binding.vipCard.visibility = View.VISIBLE
            binding.tvPlayerTitle.text = "You're VIP Member"
            binding.btnGetEnergy.visibility = View.GONE
            binding.tvCost.visibility = View.GONE
        } else {
            binding.vipCard.visibility = View.GONE
            binding.tvPlayerTitle.text = "Play Power"
            binding.btnGetEnergy.visibility = View.VISIBLE
            binding.tvCost.visibility = View.VISIBLE
        }

        if (PlayerPrefs.shouldShowHint(this,"start_game_earn_energy")) {
            val tooltip = TooltipBuilder(this)
            tooltip.anchorView = binding.btnGetEnergy
            tooltip.text="Click to earn Play Powers"
            tooltip.gravity=Gravity.TOP
            tooltip.dismissOnClick=true
            tooltip.withShadow=false
            tooltip.build().show()
            // The hint is marked right after it is shown, so it is not shown again whether or not
            // the user taps it.
            PlayerPrefs.markHintShown(this,"start_game_earn_energy")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the early finish in onCreate, the handler was never assigned, and reading a
        // lateinit property then throws. This catch absorbs that exception.
        try {
            // A null token removes every callback and message queued on this handler, including
            // the pending loading runnable.
            handler.removeCallbacksAndMessages(null)
        } catch (ex: Throwable) {

        }
    }

    companion object {
        /**
         * This holds the last game passed to start() for as long as the process lives. A new
         * activity instance picks it up in onCreate.
         */
        var pendingGame: Game? = null
        fun start(context: Context, game: Game) {
            // This must be set before startActivity, because onCreate reads it and finishes at
            // once if it is null.
            pendingGame = game
            val intent = Intent(context, GameLoadingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
