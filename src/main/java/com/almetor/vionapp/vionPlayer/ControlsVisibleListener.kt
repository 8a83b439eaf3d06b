/*
 * Shows the overlay only for true while controlsVisible is not true; otherwise hides it, keeping
 * its layout space.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

class ControlsVisibleListener(val activity: VionPlayerActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b && activity.controlsVisible.value != true) activity.binding.overlay.visibility = View.VISIBLE
        else activity.binding.overlay.visibility = View.INVISIBLE
    }
}
