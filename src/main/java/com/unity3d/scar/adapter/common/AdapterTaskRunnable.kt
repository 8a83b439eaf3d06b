/*
 * A Runnable whose work is chosen by kind: 1 steps a GameLoadingActivity's progress bar and then
 * enables its start button, 4 runs a wrapped Runnable at background thread priority, and other
 * kinds do nothing. The secondary constructor always builds kind 1 with the activity as payload.
 */
package com.unity3d.scar.adapter.common

import android.os.Process
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.LoadingClickListener

class AdapterTaskRunnable(val kind: Int, val owner: Any, val payload: Any) : Runnable {

    constructor(activity: GameLoadingActivity, premium: Premium) : this(1, premium, activity)

    override fun run() {
        when (kind) {
            1 -> {
                (payload as GameLoadingActivity).run {
                    // Each step adds one and reposts this runnable after 10 ms; from 0 it takes
                    // 101 steps, about a second, before the else branch runs.
                    if (loadingStep < 101) {
                        loadingStep = ++loadingStep
                        binding.progressBar.progress = loadingStep
                        handler.postDelayed(this@AdapterTaskRunnable, 10L)
                    }
                    else {
                        BrowserApp.settings?.energy_for_game
                        binding.progressBar.progressTintList = resources.getColorStateList(2131099819)
                        binding.statusText.text = "Start Playing"
                        binding.startButton.setOnClickListener(LoadingClickListener(this, 1))
                    }
                }
            }
            4 -> {
                try {
                    // A failure to lower the priority is swallowed so the payload still runs.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                }
                catch (_: Throwable) {}
                (payload as Runnable).run()
            }
        }
    }
}
