/*
 * The integer kind picks what a click does, and target is cast to the type that action needs (an
 * AvensPlayer2Activity or an AspectRatioFrag), so pairing a kind with the wrong target throws
 * ClassCastException on click.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import android.widget.TextView

/**
 * kind: 0 = finish, 1 = switch to VionPlayer, 2 = switch to AvensPlayer,
 * 3 = show the controller, any other = pick the clicked aspect ratio
 */
class ClickHandler(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as AvensPlayer2Activity).finish()
            1 -> {
                val activity = target as AvensPlayer2Activity
                activity.finish()
                VionPlayerActivity.start(activity, activity.item, true)
            }
            2 -> {
                val activity = target as AvensPlayer2Activity
                activity.finish()
                AvensPlayerActivity.start(activity, activity.item)
            }
            3 -> {
                val activity = target as AvensPlayer2Activity
                activity.binding.controller.innerController.visibility = View.VISIBLE
                activity.hiderHandler.removeCallbacksAndMessages(null)
                // Clearing all pending messages first restarts the hide delay, so repeated taps
                // keep the controller up for 6000 ms after the last one.
                activity.hiderHandler.postDelayed(HiderTasks.Task(2), 6000)
            }
            else -> {
                val frag = target as AspectRatioFrag
                // The ratio is named by the clicked view's label text, so v must be a TextView.
                frag.selectRatio((v as TextView).text.toString(), true)
            }
        }
    }
}
