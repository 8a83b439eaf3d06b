/*
 * A Runnable that calls one of the activity's hide methods when posted with a delay. Action 0
 * calls hideTitleFirst, 1 calls hideTitleSecond and 2 calls hideCustomController. Any other code,
 * such as the 3 posted by PlayerControlClickListener, calls hideTitle.
 */
package com.almetor.vionapp.tabVision

class PlayerDelayedTask(val activity: YoutubePlayerActivity, val action: Int) : Runnable {

    override fun run() {
        val ac = action
        val act = activity
        when (ac) {
            0 -> {
                act.hideTitleFirst()
                return
            }
            1 -> {
                act.hideTitleSecond()
                return
            }
            2 -> {
                act.hideCustomController()
                return
            }
            else -> {
                act.hideTitle()
                return
            }
        }
    }
}
