package tasks

import android.view.View
import com.almetor.vionapp.common.BaseActivity
import com.almetor.vionapp.vionPlayer.AvensPlayer2Activity
import com.almetor.vionapp.vionPlayer.AvensPlayerActivity

/**
 * Hides the web players' overlay controls: kind 2 for an AvensPlayer2Activity, any other kind for
 * an AvensPlayerActivity.
 */
class HideControlsTask(private val activity: BaseActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        val binding = when (kind) {
            2 -> (activity as AvensPlayer2Activity).binding
            else -> (activity as AvensPlayerActivity).binding
        }
        binding.controller.innerController.visibility = View.GONE
    }
}
