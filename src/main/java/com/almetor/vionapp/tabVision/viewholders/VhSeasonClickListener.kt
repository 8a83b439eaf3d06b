/*
 * A stateless singleton usable wherever an (Int, View) -> Unit callback taking a season id is
 * expected.
 */
package com.almetor.vionapp.tabVision.viewholders

import android.view.View

internal object VhSeasonClickListener : ((Int, View) -> Unit) {
    override fun invoke(seasonId: Int, view: View) {
        // Clicks are ignored.
    }
}
