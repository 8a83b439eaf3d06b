/*
 * Drives a time-based loading bar for three player screens from a CountDownTimer, turning elapsed
 * time into a 0 to 100 percentage on each tick. The mode picks the screen: 0 casts to
 * AvensPlayer2Activity, 1 to AvensPlayerActivity and anything else to VionPlayerActivity, so the
 * mode must match the activity's real type or the cast throws.
 */
package com.almetor.vionapp.vionPlayer

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.common.BaseActivity

class PlayerProgressTimer private constructor(private val activity: AppCompatActivity, private val mode: Int, millisInFuture: Long, countDownInterval: Long): CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Modes 0 and 1 run 2500 ms with 5 ms ticks, while the VionPlayerActivity form fixes mode 2
     * with 16000 ms and 100 ms ticks.
     */
    constructor(activity: BaseActivity, mode: Int) : this(activity,mode,2500,5)
    constructor(activity: VionPlayerActivity) : this(activity,2, 16000,100)
    override fun onFinish() {

        // The bar is set to 100 here because the last tick can come before time runs out, and in
        // mode 2 the player is then released and closed unless the user is seeking.
        when (mode) {
            0 -> {
                val activity1 = activity as AvensPlayer2Activity
                activity1.binding.loadingProgress.progress = 100
            }
            1 -> {
                val activity1 = activity as AvensPlayerActivity
                activity1.binding.loadingProgress.progress = 100
            }
            else -> {
                val activity1 = activity as VionPlayerActivity
                activity1.binding.loadingProgress.progress = 100
                if (!activity1.isSeeking)
                    activity1.releaseAndExit()
            }
        }


    }

    override fun onTick(millisUntilFinished: Long) {
        var current: Int
        // This must equal the duration given to the constructor or the percentage drifts, e.g.
        // mode 2 with 12000 ms left gives (16000-12000)*100/16000 = 25.
        val maxVal: Int = if (mode == 0 || mode == 1) 2500 else 16000

        when (mode) {
            0 -> {
                current = ((maxVal - millisUntilFinished) * 100 / maxVal).toInt()
                val activity1 = activity as AvensPlayer2Activity
                activity1.binding.loadingProgress.progress = current
                activity1.binding.loadingText.text = "Avens Player Content Loading... $current%"
                // With 100 ms left, 2400*100/2500 = 96 passes this test and hides the loading
                // overlay.
                if (current > 95) {
                    val loadingCon = activity1.binding.loadingCon
                    loadingCon.visibility = View.GONE
                }
            }
            1 -> {
                current = ((maxVal - millisUntilFinished) * 100 / maxVal).toInt()
                val activity1 = activity as AvensPlayerActivity
                activity1.binding.loadingProgress.progress = current
                activity1.binding.loadingText.text = "Avens Player Content Loading... $current%"
                if (current > 95) {
                    val loadingCon = activity1.binding.loadingCon
                    loadingCon.visibility = View.GONE
                }
            }
            else -> {
                current = ((maxVal - millisUntilFinished) * 100 / maxVal).toInt()
                val activity1 = activity as VionPlayerActivity
                activity1.binding.loadingProgress.progress = current
                activity1.binding.loadingText.text = "Content Loading... $current%"
            }
        }

    }
}
