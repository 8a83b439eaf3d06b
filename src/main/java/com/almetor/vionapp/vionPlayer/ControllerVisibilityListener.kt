package com.almetor.vionapp.vionPlayer

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView

class ControllerVisibilityListener(private val activity: ExoPlayerActivity) : StyledPlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        // Follows the controller's own state rather than the visibility argument. GONE also frees the
        // layout space of the top bar and the player choice.
        if (activity.binding.controlView.isFullyVisible) {
            activity.binding.topBar.visibility = View.VISIBLE
            activity.binding.rgPlayers.visibility = View.VISIBLE
        } else {
            activity.binding.topBar.visibility = View.GONE
            activity.binding.rgPlayers.visibility = View.GONE
        }
    }
}
