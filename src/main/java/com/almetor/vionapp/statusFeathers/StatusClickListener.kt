/*
 * Handles clicks for ShareStatusActivity: action 0 finishes the activity, and any other value
 * pauses the player if it is playing and otherwise calls play.
 */
package com.almetor.vionapp.statusFeathers

import android.view.View

internal class StatusClickListener(
    private val activity: ShareStatusActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {
            activity.finish()
        } else {
            with(activity) {
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                } else {
                    mediaPlayer?.play()
                }
            }
        }
    }
}
