package com.almetor.vionapp.statusFeathers

import android.view.View

/**
 * An OnClickListener whose action selects what is applied on the player in the listener's onClick function.
 *
 * @property action 0 applies Activity.finish on click, any other value plays the video if it is paused and pauses it otherwise
 */
class ShareStatusClickListener(private val activity: ShareStatusActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // With no mediaPlayer, a non-zero action does nothing: isPlaying is not true and play() is
        // skipped.
        when (action) {
            0 -> {
                activity.finish()
            }

            else -> if (activity.mediaPlayer?.isPlaying == true) activity.mediaPlayer?.pause() else activity.mediaPlayer?.play()
        }
    }
}
