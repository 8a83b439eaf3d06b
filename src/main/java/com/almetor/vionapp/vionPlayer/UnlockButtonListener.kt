/*
 * True shows the unlock button and hides the controller; false hides the button and shows the
 * controller.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

class UnlockButtonListener(val activity: VionPlayerActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        activity.binding.lockedController.btnUnlock.visibility = if (b) View.VISIBLE else View.GONE
        if (b) activity.hideController()
        else activity.showController()
    }
}
