/*
 * Clears a player's cache periodically: each run clears once, then reposts itself on the
 * activity's mainHandler unless the activity is finishing or destroyed.
 */
package com.almetor.vionapp.vionPlayer

import com.almetor.vionapp.common.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CacheClearTask(val activity: BaseActivity, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (activity as AvensPlayer2Activity).let { CoroutineScope(Dispatchers.Main).launch { clearCacheTask(it) } }
                if (activity.isFinishing || activity.isDestroyed) return
                // 600000 ms gives a ten-minute interval.
                activity.mainHandler.postDelayed(this, 600000)
            }
            else -> {
                (activity as AvensPlayerActivity).clearCacheNow()
                if (activity.isFinishing || activity.isDestroyed) return
                activity.mainHandler.postDelayed(this, 600000)
            }
        }
    }
}
