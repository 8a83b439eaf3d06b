/*
 * Runs one of three jobs, picked by mode, when posted as a Runnable. Mode 0 shows a Unity ad for
 * SeasonDetailActivity. Mode 1 only casts the activity to SeasonDetailActivity. Any other mode
 * calls refreshList on VisionActivity in a new IO coroutine.
 */
package com.almetor.vionapp.tabVision

import com.unity3d.ads.UnityAds
import com.almetor.vionapp.ads.AdManager
import com.almetor.vionapp.ads.AdShowListener
import com.almetor.vionapp.common.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BaseActivityRunnable(private val activity: BaseActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val seasonActivity = activity as SeasonDetailActivity
                // The ad is shown only when AdManager is initialized and has a non-null
                // lastPlacementId; otherwise the run does nothing.
                if (AdManager.initialized) {
                    AdManager.lastPlacementId?.let { placementId ->
                        UnityAds.show(seasonActivity, placementId, AdShowListener(seasonActivity)) }
                }
            }
            1 -> activity as SeasonDetailActivity
            else -> (activity as VisionActivity).apply { CoroutineScope(Dispatchers.IO).launch { refreshList() } }
        }
    }
}
