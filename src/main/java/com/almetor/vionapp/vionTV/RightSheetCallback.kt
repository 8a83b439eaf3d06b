/*
 * Forwards every state change of the right sheet to the activity, and reports state 5 once the
 * slide offset drops to zero or below.
 */
package com.almetor.vionapp.vionTV

import android.view.View
import eu.okatrych.rightsheet.RightSheetBehavior

class  RightSheetCallback(private val activity: LiveTvPlayerActivity): RightSheetBehavior.a_2(){
    override fun a(rightSheet: View, slideOffset: Float) {
        // 5: hidden
        if (slideOffset <= 0){
            activity.setSheetState(5)
        }
    }


    override fun b(newState: Int, rightSheet: View) {
        activity.setSheetState(newState)
    }
}
