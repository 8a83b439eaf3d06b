package com.unity3d.scar.adapter.common

import android.app.Activity
import android.os.Process
import app.factory.SwitchingAdapter
import com.almetor.vionapp.BrowserApp
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.tabGames.GameLoadingActivity
import com.almetor.vionapp.tabGames.LoadingClickListener
import com.google.common.collect.ImmutableList
import connectivity.NetworkMonitor
import connectivity.NetworkStateListener
import connectivity.ReceiverStateListener
import tracking.Action
import tracking.Callbacks
import tracking.ListenerAction
import tracking.Tracker
import kotlin.math.max
import kotlin.math.min

/**
 * kind selects the job. owner and payload are cast per kind, so a mismatched pair throws
 * ClassCastException.
 */
class AdapterTaskRunnable(val kind: Int, val owner: Any, val payload: Any) : Runnable {

    /**
     * Loading-screen job (kind 1): owner is the premium object and payload is the activity.
     */
    constructor(activity: GameLoadingActivity, premium: Premium) : this(1, premium, activity)

    override fun run() {
        when (kind) {
            0 -> (owner as ScarAdapter).adHandler.show(payload as Activity)
            1 -> {
                (payload as GameLoadingActivity).run {
                    // Re-posts itself every 10 ms until loadingStep reaches 101. From 0 that is
                    // 101 steps, about one second.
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
            2 -> (owner as NetworkMonitor).connectivity.unregisterNetworkCallback(payload as NetworkStateListener)
            3 -> (owner as NetworkMonitor).context.unregisterReceiver(payload as ReceiverStateListener)
            4 -> {
                // A failure to lower the thread priority is ignored, and the payload still runs.
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
                }
                catch (_: Throwable) {}
                (payload as Runnable).run()
            }
            else -> {
                (owner as Tracker).run {
                    now = (clock as SwitchingAdapter).currentTimeNanos()
                    // Each bucket's spare counters are zeroed and then swapped in as current, so
                    // the old current becomes spare.
                    for (namedBucket in store.buckets.values) {
                        namedBucket.spare.first.set(0)
                        namedBucket.spare.second.set(0)
                        val tmp = namedBucket.current
                        namedBucket.current = namedBucket.spare
                        namedBucket.spare = tmp
                    }
                    val builder = ImmutableList.builder<Action>()
                    (payload as Callbacks).run {
                        if (primaryListener != null) {
                            builder.add(ListenerAction(this, 1))
                        }
                        if (secondaryListener != null) {
                            builder.add(ListenerAction(this, 0))
                        }
                    }
                    // The primary listener's action is added first, so it performs before the
                    // secondary one.
                    for (action in builder.build()) {
                        action.perform(store, now)
                    }
                    store.run {
                        val now = now
                        for (namedBucket in buckets.values) {
                            // A bucket that is not ready loses one level per run, never going
                            // below zero.
                            if (! namedBucket.isReady) {
                                namedBucket.level = if (namedBucket.level == 0) 0 else namedBucket.level - 1
                            }
                            if (namedBucket.isReady) {
                                val max = max(namedBucket.config.base, namedBucket.config.cap)
                                // A ready bucket resets once now passes offset plus base*level,
                                // capped at the larger of base and cap. For example, base 10, cap
                                // 50 and level 3 give offset+30.
                                if (now > namedBucket.offset + min(namedBucket.config.base * namedBucket.level, max)) {
                                    namedBucket.reset()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
