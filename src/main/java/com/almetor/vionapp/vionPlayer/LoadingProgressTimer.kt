/*
 * Drives the loading progress bar and label of three player screens from a countdown, with kind
 * choosing which activity host is cast to. The secondary constructors set the pairing:
 * VionPlayerActivity runs 16 s in 100 ms ticks as kind 2, and a caller-chosen kind runs 2.5 s in 5
 * ms ticks. Nothing runs until start is called.
 */
package com.almetor.vionapp.vionPlayer

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.almetor.vionapp.common.BaseActivity

class LoadingProgressTimer private constructor(
    val kind: Int,
    val host: AppCompatActivity,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * host is cast to AvensPlayer2Activity for kind 0 and to AvensPlayerActivity for kind 1; any
     * other kind takes the VionPlayerActivity branch.
     */
    constructor(host: BaseActivity, kind: Int) : this(kind, host, 2500L, 5L)

    constructor(activity: VionPlayerActivity) : this(2, activity, 16000L, 100L)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val end = 2500L
                // Percent elapsed: with 1000 ms left, (2500 - 1000) * 100 / 2500 = 60.
                val p = ((end - millisUntilFinished) * 100 / 2500L).toInt()
                (host as AvensPlayer2Activity).apply {
                    binding.loadingProgress.progress = p
                    binding.loadingText.text = "Avens Player Content Loading... $p%"
                    // The overlay is hidden once past 95%, because onFinish only sets the bar to
                    // 100 for this kind.
                    if (p > 95) binding.loadingCon.visibility = View.GONE
                }
            }
            1 -> {
                val end = 2500L
                val p = ((end - millisUntilFinished) * 100 / 2500L).toInt()
                (host as AvensPlayerActivity).apply {
                    binding.loadingProgress.progress = p
                    binding.loadingText.text = "Avens Player Content Loading... $p%"
                    if (p > 95) binding.loadingCon.visibility = View.GONE
                }
            }
            else -> {
                // With 4000 ms left, (16000 - 4000) * 100 / 16000 = 75.
                val p = ((16000L - millisUntilFinished) * 100 / 16000L).toInt()
                val activity = host as VionPlayerActivity
                activity.binding.loadingProgress.progress = p
                activity.binding.loadingText.text = "Content Loading... $p%"
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> (host as AvensPlayer2Activity).binding.loadingProgress.progress = 100
            1 -> (host as AvensPlayerActivity).binding.loadingProgress.progress = 100
            else -> {
                val activity = host as VionPlayerActivity
                activity.binding.loadingProgress.progress = 100
                // The loadingDone check keeps onLoadingDone from running again if loading finished
                // before the 16 s ran out.
                if (!activity.loadingDone) activity.onLoadingDone()
            }
        }
    }
}
