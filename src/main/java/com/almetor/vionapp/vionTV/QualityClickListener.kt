/*
 * Switches the live stream to its hd source for index 0 or its fhd source for any other index, but
 * only for users whose premium status is true.
 */
package com.almetor.vionapp.vionTV

import android.view.View
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.showMessage

class QualityClickListener(
    private val activity: LiveTvPlayerActivity,
    private val premium: Premium,
    private val index: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(index){
            0 -> {
                // The same-source check comes first, so choosing the quality already playing does
                // nothing, not even the Vip Only message. A switch also clears initialSeekDone.
                if  (activity.itemLiveData.value != activity.currentItem?.hd) {
                    if (premium.status) {
                        activity.itemLiveData.postValue(activity.currentItem?.hd)
                        activity.initialSeekDone = false
                    } else {
                        activity.showMessage("Vip Only")
                    }
                }
            }
            else -> {
                if  (activity.itemLiveData.value != activity.currentItem?.fhd) {
                    if (premium.status) {
                        activity.itemLiveData.postValue(activity.currentItem?.fhd)
                        activity.initialSeekDone = false
                    } else {
                        activity.showMessage("Vip Only")
                    }
                }
            }
        }

    }
}
