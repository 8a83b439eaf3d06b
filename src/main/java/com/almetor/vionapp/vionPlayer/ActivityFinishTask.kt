package com.almetor.vionapp.vionPlayer

/**
 * Mode 0 finishes the activity. Every other mode leaves it running and ends its fullscreen video.
 */
class ActivityFinishTask(private val activity: AvensPlayerActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.exitFullscreen()
            }
        }
    }
}
