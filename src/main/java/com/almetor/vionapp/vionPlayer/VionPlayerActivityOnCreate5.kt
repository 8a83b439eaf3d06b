/*
 * Makes the control overlay visible only when opening while unlocked. Otherwise it is set
 * INVISIBLE, so it keeps its layout space.
 */
package com.almetor.vionapp.vionPlayer

import android.view.View

internal class VionPlayerActivityOnCreate5(@JvmField val activity: VionPlayerActivity) : Function1<Boolean, Unit> {
    override fun invoke(opening: Boolean) {
        if (opening && (activity.lockState.value != true))
            activity.getBinding().overlay.visibility = View.VISIBLE
        else
            activity.getBinding().overlay.visibility = View.INVISIBLE
    }
}
