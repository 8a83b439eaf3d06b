package com.almetor.vionapp.vionPlayer

/**
 * Only mode 0 finishes the activity. Every other mode leaves it running.
 */
class ActivityFinishTask(private val activity: AvensPlayerActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                activity.javaClass
            }
        }
    }
}
