/*
 * Switches the player to the hd link (mode 0) or the fhd link (any other mode) when a resolution
 * is tapped. The switch happens only while premium.status is true; otherwise a "Vip Only" message
 * is shown. A switch posts the new link to sourceLinks and clears isReady, the same way the menu
 * listener does for basic and sd.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import com.almetor.vionapp.common.Premium
import com.almetor.vionapp.common.showMessage

class ResolutionClickListener(private val activity: VionPlayerActivity, private val premium:Premium,private val mode: Int ) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                // When the link is already active, nothing happens, even for non-premium users, so
                // no message is shown in that case.
                if (activity.sourceLinks.value != activity.vionItem.hd){
                    if (premium.status){
                        activity.sourceLinks.postValue(activity.vionItem.hd)
                        activity.isReady = false
                    }
                    else {
                        activity.showMessage("Vip Only")
                    }
                }
            }

            else -> {
                if (activity.sourceLinks.value   != activity.vionItem.fhd){
                    if (premium.status){
                        activity.sourceLinks.postValue(activity.vionItem.fhd)
                        activity.isReady = false
                    }
                    else {
                        activity.showMessage("Vip Only")
                    }
                }
            }
        }
    }
}
