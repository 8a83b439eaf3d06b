/*
 * Dispatches taps on the player screen's controls by an action code fixed at construction. Each
 * code reads and writes YoutubePlayerActivity state directly, such as locked, ended, the two
 * hide-scheduled flags, the player and its handlers. Code 0 goes back, 1 shows the controller and
 * 2 hides it. Codes 3 and 4 seek ten seconds forward and back, 5 toggles play, pause or replay, 6
 * locks, and any other code unlocks.
 */
package com.almetor.vionapp.tabVision

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants

class PlayerControlClickListener(val activity: YoutubePlayerActivity, val action: Int)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        val act = activity
        val ac = action
        when (ac) {
            0 -> {
                act.onBackPressed()
                return
            }
            1 -> {
                // While locked, a tap does not bring the controller back.
                if(act.locked) return
                act.binding.controller.customController.visibility = View.VISIBLE
                // Clearing every pending message on the activity's handler cancels any scheduled
                // hide, so the flag is reset to match the now-empty queue.
                act.handler.removeCallbacksAndMessages(null)
                act.controlsHideScheduled = false
                return
            }
            2 -> {
                act.hideCustomController()
                return
            }
            3 -> {
                // If currentSecond has no value, no seek happens; at 42 seconds the target is 52,
                // and action 4 gives 32.
                val second = act.currentSecond.value?.plus(10)
                if(second != null) act.player?.seekTo(second)
                return
            }
            4 -> {
                val second = act.currentSecond.value?.minus(10)
                if(second != null) act.player?.seekTo(second)
                return
            }
            5 -> {
                // After playback ended, play restarts from zero instead of resuming at the end.
                if(act.ended) {
                    act.ended = false
                    act.player?.seekTo(0.toFloat())
                    act.player?.play()
                }
                else if (act.playerState.value == PlayerConstants.PlayerState.PLAYING) {
                    // Pausing shows the curtain and the title, and cancels any pending title hide
                    // so the title stays up while paused.
                    act.binding.curtain.visibility = View.VISIBLE
                    act.binding.titleHider.handler?.removeCallbacksAndMessages(null)
                    act.titleHideScheduled = false
                    act.binding.titleHider.visibility = View.VISIBLE
                    act.player?.pause()
                }
                else{
                    act.player?.play()
                    act.binding.titleHider.handler?.removeCallbacksAndMessages(null)
                    // Resuming posts PlayerDelayedTask action 3, which falls to its else branch
                    // and calls hideTitle after 500 ms.
                    act.binding.titleHider.handler?.postDelayed(PlayerDelayedTask(act, 3), 500)
                }
                return
            }
            6 -> {
                act.locked = true
                // Locking shows chooseButton and hides the controller; code 1 is then ignored
                // until an unlock.
                act.binding.chooseButton.visibility = View.VISIBLE
                act.hideCustomController()
                return
            }
            else -> {
                // Every code other than 0–6 lands here, so any unknown action unlocks and hides
                // chooseButton.
                act.locked = false
                act.binding.chooseButton.visibility = View.INVISIBLE
                return
            }
        }
    }
}
