package com.almetor.vionapp.common

import android.app.Activity
import android.view.View
import androidx.core.view.isVisible
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState

/**
 * Sets up a header's cast button once a cast context exists (CastSupport.withCastContext): the
 * button is shown only while a device is available, and a state listener keeps it in step.
 */
class ToolbarLauncher(val activity: Activity, val button: MediaRouteButton) : (CastContext) -> Unit {

    override fun invoke(castContext: CastContext) {
        updateCastState(button, castContext.castState)
        val listener = CastInsetsListener(button, 0)
        if (button.isAttachedToWindow) castContext.addCastStateListener(listener)
        button.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                updateCastState(button, castContext.castState)
                castContext.addCastStateListener(listener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                castContext.removeCastStateListener(listener)
            }
        })
        CastButtonFactory.setUpMediaRouteButton(activity, button)
    }

    companion object {
        @JvmStatic
        fun updateCastState(button: MediaRouteButton, state: Int) {
            button.isVisible = state != CastState.NO_DEVICES_AVAILABLE
        }
    }
}
