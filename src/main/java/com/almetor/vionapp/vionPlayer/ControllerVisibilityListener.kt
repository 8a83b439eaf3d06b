package com.almetor.vionapp.vionPlayer

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

class ControllerVisibilityListener(private val activity: ExoPlayerActivity) : StyledPlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        // Follows j's own state rather than the visibility argument. GONE also frees the layout
        // space of d and c.
        if (activity.binding.j.isFullyVisible) {
            activity.binding.d.visibility = View.VISIBLE
            activity.binding.c.visibility = View.VISIBLE
        } else {
            activity.binding.d.visibility = View.GONE
            activity.binding.c.visibility = View.GONE
        }
    }
}
