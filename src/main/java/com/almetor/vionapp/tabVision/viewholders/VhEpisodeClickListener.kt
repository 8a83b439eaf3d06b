/*
 * A stateless singleton usable wherever an (Int, View) -> Unit callback taking an episode id is
 * expected.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.View

internal object VhEpisodeClickListener : ((Int, View) -> Unit) {
    override fun invoke(episodeId: Int, view: View) {
        // Clicks are ignored.
    }
}
