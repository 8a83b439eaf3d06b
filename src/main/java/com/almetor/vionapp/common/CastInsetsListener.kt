/*
 * One object serves as both a cast-state listener and a window-insets listener, and kind decides
 * what callback must really be. Cast state changes need a MediaRouteButton. For insets, kind 1
 * passes the work on to a BaseActivity, and any other kind needs a CannotRefreshActivity, or the
 * cast fails.
 */
package com.almetor.vionapp.common

import android.view.KeyEvent
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastStateListener

class CastInsetsListener(val callback: KeyEvent.Callback, val kind: Int): CastStateListener,
    OnApplyWindowInsetsListener {
    override fun onCastStateChanged(newState: Int) {
        ToolbarLauncher.updateCastState((callback as MediaRouteButton), newState)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            1 -> {
                return (callback as BaseActivity).applyWindowInsets(view, insets)
            }
            else -> {
                // Pads the binding root by the combined system-bar and cutout insets, so a 24px
                // status bar gives a top padding of 24. Returning CONSUMED keeps the insets from
                // reaching child views.
                val bars = insets.getInsets(
                    androidx.core.view.WindowInsetsCompat.Type.systemBars()
                            or androidx.core.view.WindowInsetsCompat.Type.displayCutout()
                )

                (callback as CannotRefreshActivity).binding.root.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
