/*
 * Routes a view click to an action picked by the kind code given at construction, casting the
 * target to the type that kind expects.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import android.widget.TextView
import tasks.HideControlsTask

/**
 * Kinds 0 to 3 need an AvensPlayer2Activity target and any other kind an AspectRatioFrag; a
 * mismatch makes the cast throw.
 */
class ActivityClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val t = target
        when (kind) {
            0 -> (t as AvensPlayer2Activity).finish()
            // Kinds 1 and 2 close this screen and reopen the same vionItem in another player
            // activity.
            1 -> (t as AvensPlayer2Activity).apply { finish(); VionPlayerActivity.start(this, vionItem, true) }
            2 -> (t as AvensPlayer2Activity).apply { finish(); AvensPlayerActivity.start(this, vionItem) }
            3 -> (t as AvensPlayer2Activity).apply {
                binding.controller.innerController.visibility = View.VISIBLE; hiderHandler.removeCallbacksAndMessages(null)
                // Clearing pending callbacks first leaves only one hide task, which runs six
                // seconds after the latest tap.
                hiderHandler.postDelayed(HideControlsTask(this, 2), 6000)
            }

            else -> (t as AspectRatioFrag).selectRatio((v as TextView).text.toString(), true)
        }
    }
}
