package com.almetor.vionapp.vionPlayer

import android.view.MotionEvent
import android.view.View

class ControllerTouchListener(private val activity: ExoPlayerActivity) : View.OnTouchListener {

    /**
     * Toggles the controller only when the finger lifts. Returning true consumes every event, so the gesture's
     * later events keep reaching this listener.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            if (!activity.binding.controlView.isFullyVisible) {
                activity.binding.controlView.show()
            } else {
                activity.binding.controlView.hide()
            }
        }
        return true
    }
}
