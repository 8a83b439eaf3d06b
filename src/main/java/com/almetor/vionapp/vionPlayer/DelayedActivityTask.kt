/*
 * Runs a deferred action on an activity chosen by kind: 0 finishes an AvensPlayer2Activity, and
 * any kind other than 0 or 1 acts on a VionPlayerActivity.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.common.hideSystemBars

class DelayedActivityTask(val activity: AppCompatActivity, val kind: Int) : Runnable {
    override fun run() {
        val target = activity
        when (kind) {
            0 -> (target as AvensPlayer2Activity).finish()
            1 -> (target as AvensPlayer2Activity).apply {
            }

            else -> (target as VionPlayerActivity).apply {
                // Hides the custom controller and unlock button, clears wasPaused, then hides the
                // system bars over the video layout.
                binding.controller.customController.visibility = View.GONE
                binding.lockedController.btnUnlock.visibility = View.GONE
                wasPaused = false
                target.hideSystemBars(this.binding.videoLayout)
            }
        }
    }
}
