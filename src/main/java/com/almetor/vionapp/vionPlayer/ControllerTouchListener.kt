package com.almetor.vionapp.vionPlayer

import android.view.MotionEvent
import android.view.View

class ControllerTouchListener(private val activity: ExoPlayerActivity) : View.OnTouchListener {

    /**
     * Toggles j only when the finger lifts. Returning true consumes every event, so the gesture's
     * later events keep reaching this listener.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            if (!activity.binding.j.isFullyVisible) {
                activity.binding.j.show()
            } else {
                activity.binding.j.hide()
            }
        }
        return true
    }
}
