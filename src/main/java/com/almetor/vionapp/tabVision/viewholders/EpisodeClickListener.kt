package com.almetor.vionapp.tabVision.viewholders

import android.view.View

/**
 * Helper class for episode button click listener
 */
class EpisodeClickListener(
    val callback: (Int, View) -> Unit,
    val holder: VhEpisode,
    // 0: episode item, 1: download button, 2: options button
    val index: Int,
) : View.OnClickListener {
    /**
     * The position is read at click time and is NO_POSITION (-1) when the holder is unbound.
     */
    override fun onClick(v: View) {
        callback(holder.adapterPosition, v)
    }
}
