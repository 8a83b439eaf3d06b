/*
 * Keeps the player controller's visibility in step with a right-side sheet and records the sheet's
 * latest state on the activity as sheetState.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View
import eu.okatrych.rightsheet.RightSheetBehavior

class SheetStateCallback(val activity:VionPlayerActivity):RightSheetBehavior.a_2() {
    override fun a(rightSheet: View, slideOffset: Float) {
        // A slide offset at or below zero is recorded as state 5 and shows the controller, the
        // same result b gives for state 5.
        if (slideOffset <= 0f) {
            activity.sheetState = 5
            activity.showController()
        }
    }

    override fun b(newState: Int, rightSheet: View) {
        activity.sheetState = newState
        when (newState) {
            // State 3 hides the controller and 5 shows it; other states are only stored.
            3 -> activity.hideController()
            5 -> {
                activity.showController()
            }
        }
    }
}
