/*
 * The mode picks what a click does: 0 closes the player, 1 and 2 close it and reopen the same
 * vionItem in another player, and any other mode reveals the inner controls.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import tasks.HideControlsTask

class PlayerClickListener(private val activity: AvensPlayerActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.finish()
                VionPlayerActivity.start(activity,activity.vionItem, true)
            }
            2 -> {
                activity.finish()
                AvensPlayer2Activity.ActivityLauncher.launch(activity,activity.vionItem)
            }
            else -> {
                val controller = activity.binding.controller
                val innerController = controller.innerController
                innerController.visibility = View.VISIBLE
                // Dropping every pending callback first means each tap restarts a single 6-second
                // hide instead of stacking several.
                activity.hiderHandler.removeCallbacksAndMessages(null)
                activity.hiderHandler.postDelayed(HideControlsTask(activity, 3), 6000L)
            }
        }
    }
}
